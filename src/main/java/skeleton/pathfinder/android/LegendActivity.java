/*
 * Bridges a managed activity into Android. The static block binds native n_onCreate at class load,
 * so it is ready before any constructor runs, and onCreate simply forwards to that binding. The
 * peer also holds a list of Java objects that the managed side asks it to keep referenced.
 */
package skeleton.pathfinder.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LegendActivity extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed implementations of the native methods with the Mono runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("Skeleton.Pathfinder.Android.LegendActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				LegendActivity.class, __md_methods);
	}

	// Creates the managed peer only when this exact class is instantiated, not a subclass
	public LegendActivity() throws Throwable
	{
		if (getClass() == LegendActivity.class) {
			TypeManager.Activate("Skeleton.Pathfinder.Android.LegendActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object o)
	{
		// The list is created on first use, so a peer that never receives references allocates
		// none; clearing empties it but keeps the list object.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
