package pathfinderandroid;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import cz.belrolin.pathfinder.R;
import mono.android.Peer;

// The legend: each points image that the units use, with the region of the first unit that uses it
public class LegendActivity extends Peer<skeleton.pathfinder.android.LegendActivity>
{
	public void OnCreate(Bundle bundle) throws Throwable
	{
		base("onCreate", bundle);
		Handle.setContentView(R.layout.legend);
		LinearLayout list = (LinearLayout) Handle.findViewById(R.id.list);
		Set<Integer> shown = new HashSet<>();
		for (Unit unit : Unit.load(Handle)) {
			if (shown.add(unit.points)) {
				TextView row = new TextView(Handle);
				row.setText(unit.region);
				row.setCompoundDrawablesWithIntrinsicBounds(unit.points, 0, 0, 0);
				list.addView(row);
			}
		}
	}
}
