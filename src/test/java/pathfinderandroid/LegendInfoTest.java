/*
 * Checks the legend and info screens. The legend must list one row per distinct points image, in
 * order of first use, with that image drawn on the left of the row. The info screen must show the
 * labelled version.
 */
package pathfinderandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cz.belrolin.pathfinder.R;
import skeleton.pathfinder.android.InfoActivity;
import skeleton.pathfinder.android.LegendActivity;

@RunWith(RobolectricTestRunner.class)
public class LegendInfoTest
{
	@Test
	public void legendHasARowForEachPointsImageWithItsFirstRegion()
	{
		LegendActivity activity = Robolectric.buildActivity(LegendActivity.class).setup().get();
		ViewGroup list = (ViewGroup) activity.findViewById(R.id.list);
		// The units use three points images, one for each region, in this order
		String[] regions = {"North Region", "River Region", "Hill Region"};
		// There are three rows because LegendActivity adds a row only for a points id it has not
		// already seen.
		assertEquals(regions.length, list.getChildCount());
		for (int i = 0; i < regions.length; i++) {
			TextView row = (TextView) list.getChildAt(i);
			assertEquals(regions[i], row.getText().toString());
			// Index 0 of getCompoundDrawables is the left drawable, which LegendActivity sets from
			// the unit's points id.
			assertNotNull(row.getCompoundDrawables()[0]);
		}
	}

	@Test
	public void infoShowsTheVersion()
	{
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		// The text is version_label, one space, then the app's versionName.
		assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
	}
}
