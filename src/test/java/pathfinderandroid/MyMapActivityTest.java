/*
 * Drives the map screen through its views. Marker views are found by the unit's name in their
 * content description and then clicked. Activities that were started are read from the shadow's
 * queue. The location test sends a GPS fix through the shadow LocationManager and checks that the
 * marker at that position is no longer shifted.
 */
package pathfinderandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cz.belrolin.pathfinder.R;
import skeleton.pathfinder.android.MyMapActivity;

@RunWith(RobolectricTestRunner.class)
public class MyMapActivityTest
{
	MyMapActivity activity;
	List<Unit> units;

	@Before
	public void open()
	{
		activity = Robolectric.buildActivity(MyMapActivity.class).setup().get();
		units = Unit.load(activity);
	}

	// The map shows each unit's marker with the unit's name as its content description
	View marker(int index)
	{
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText matches contained text regardless of case, so a name that appears
		// inside another unit's name would find two views and fail the size check.
		activity.getWindow().getDecorView().findViewsWithText(found, units.get(index).name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		assertEquals(1, found.size());
		return found.get(0);
	}

	String next()
	{
		// getNextStartedActivity removes the intent it returns, so each call sees the next
		// activity started.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tappingAUnitsMarkerOpensThatUnit()
	{
		for (int i = 0; i < units.size(); i++)
			marker(i);
		marker(2).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(skeleton.pathfinder.android.UnitActivity.class.getName(), intent.getComponent().getClassName());
		// 2 is the third marker added, and OnCreate keyed it to index 2.
		assertEquals(2, intent.getIntExtra("unit", -1));
	}

	@Test
	public void legendAndInfoButtonsOpenTheirScreens()
	{
		activity.findViewById(R.id.legend_entry_button).performClick();
		assertEquals(skeleton.pathfinder.android.LegendActivity.class.getName(), next());
		activity.findViewById(R.id.info_entry_button).performClick();
		assertEquals(skeleton.pathfinder.android.InfoActivity.class.getName(), next());
	}

	@Test
	public void myLocationWantsAFixThenMovesTheMapThere()
	{
		// There is no fix yet: OnResume found no last known GPS location.
		activity.findViewById(R.id.my_location_button).performClick();
		assertEquals(activity.getString(R.string.GPS_eror), ShadowToast.getTextOfLatestToast());
		View marker = marker(3);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(units.get(3).latitude);
		fix.setLongitude(units.get(3).longitude);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// Runs the queued listener call, so onLocationChanged has set fix before the second click.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.my_location_button).performClick();
		// A marker's shift is its distance from the camera target, so zero on both axes means the
		// camera now stands on unit 3, where the fix was placed.
		assertEquals(0, marker.getTranslationX(), 0.01);
		assertEquals(0, marker.getTranslationY(), 0.01);
	}
}
