/*
 * Checks that the start screen shows the loading text, starts MyMapActivity from OnCreate and is
 * finishing once paused.
 */
package pathfinderandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cz.belrolin.pathfinder.R;
import skeleton.pathfinder.android.MyMapActivity;
import skeleton.pathfinder.android.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest
{
	@Test
	public void showsLoadingOpensTheMapAndFinishesOnPause()
	{
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		StartActivity start = controller.get();
		assertEquals(start.getString(R.string.loading_text), ((TextView) start.findViewById(R.id.loading_text)).getText().toString());
		// setup() has already run OnCreate, so the map's intent is the first activity started.
		assertEquals(MyMapActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		controller.pause();
		// isFinishing turns true because OnPause called finish.
		assertTrue(start.isFinishing());
	}
}
