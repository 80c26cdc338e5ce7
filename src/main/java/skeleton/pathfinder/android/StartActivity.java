/*
 * Hosts a managed activity's onCreate and onPause in Java by forwarding each to a native method
 * bound at class load. Construction creates the managed counterpart only for this exact class. A
 * lazily created list keeps objects referenced from Java until the managed side clears it.
 */
package skeleton.pathfinder.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class StartActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed implementations of the native methods with the Mono runtime
	static
	{
		// Two entries, each in name:JNI signature:handler form and ending in a newline, matching
		// the two natives declared below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onPause:()V:GetOnPauseHandler\n";
		mono.android.Runtime.register("Skeleton.Pathfinder.Android.StartActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				StartActivity.class, __md_methods);
	}

	// Creates the managed peer only when this exact class is instantiated, not a subclass
	public StartActivity() throws Throwable
	{
		if (getClass() == StartActivity.class) {
			TypeManager.Activate("Skeleton.Pathfinder.Android.StartActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void onPause()
	{
		n_onPause();
	}

	@Override
	public void monodroidAddReference(Object o)
	{
		if (refList == null) {
			refList = new ArrayList<>();
		}
		// Duplicates are kept, as each add appends without checking.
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

	private native void n_onPause();
}
