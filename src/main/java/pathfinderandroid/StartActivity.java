package pathfinderandroid;

import android.content.Intent;
import android.os.Bundle;

import cz.belrolin.pathfinder.R;
import mono.android.Peer;

// The launcher's screen: shows the loading text and opens the map
public class StartActivity extends Peer<skeleton.pathfinder.android.StartActivity>
{
	public void OnCreate(Bundle bundle) throws Throwable
	{
		base("onCreate", bundle);
		Handle.setContentView(R.layout.start);
		Handle.startActivity(new Intent(Handle, skeleton.pathfinder.android.MyMapActivity.class));
	}

	// The start screen closes once the map is up
	public void OnPause() throws Throwable
	{
		base("onPause");
		Handle.finish();
	}
}
