/*
 * Runs the app's launch as a screenshot pass. It starts StartActivity from a launcher intent and
 * saves its screen. It then opens MyMapActivity with the intent the start screen sent and saves
 * that screen as well. Native graphics mode makes the saved PNGs real renderings.
 */
package pathfinderandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import skeleton.pathfinder.android.MyMapActivity;
import skeleton.pathfinder.android.StartActivity;

// The start: opens the app as the launcher does and saves each screen to target/screens/
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
	@Test
	public void start() throws Exception
	{
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, launcher).setup();
		save(start.get(), "start");
		// This is the intent StartActivity's OnCreate started, so the map opens exactly as the
		// start screen asked.
		Intent next = shadowOf(start.get()).getNextStartedActivity();
		// Acts as the start screen losing the foreground; its OnPause then finishes it.
		start.pause();
		save(Robolectric.buildActivity(MyMapActivity.class, next).setup().get(), "map");
	}

	static void save(Activity activity, String name) throws Exception
	{
		View view = activity.getWindow().getDecorView();
		// setup() has laid the view out; a zero width or height would make createBitmap throw
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and mkdirs creates target/screens when it
		// is missing.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file);
	}
}
