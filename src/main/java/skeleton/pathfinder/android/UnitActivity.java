/*
 * Forwards onCreate and onPause from Android to a managed activity through natives bound when the
 * class loads. Class initialization runs the static block before any instance can call them.
 * Managed code may also pin Java objects through the reference list and release them in one call.
 */
package skeleton.pathfinder.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class UnitActivity extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed implementations of the native methods with the Mono runtime
	static
	{
		// Lists name, JNI signature and handler for n_onCreate and n_onPause, one per
		// newline-terminated line.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onPause:()V:GetOnPauseHandler\n";
		mono.android.Runtime.register("Skeleton.Pathfinder.Android.UnitActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				UnitActivity.class, __md_methods);
	}

	// Creates the managed peer only when this exact class is instantiated, not a subclass
	public UnitActivity() throws Throwable
	{
		if (getClass() == UnitActivity.class) {
			TypeManager.Activate("Skeleton.Pathfinder.Android.UnitActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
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
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Clearing before any add does nothing, because the list is still null.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onPause();
}
