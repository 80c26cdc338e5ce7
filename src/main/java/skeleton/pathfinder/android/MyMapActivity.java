/*
 * Forwards three lifecycle callbacks of a support-library FragmentActivity (onCreate, onResume and
 * onPause) to managed handlers bound when the class loads. The constructor activates the managed
 * object for this exact type. monodroidAddReference and monodroidClearReferences let the managed
 * side pin Java objects and later release them all at once.
 */
package skeleton.pathfinder.android;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyMapActivity extends FragmentActivity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed implementations of the native methods with the Mono runtime
	static
	{
		// Three newline-terminated name:JNI signature:handler entries, one for each native
		// declared at the end of the class.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\n";
		mono.android.Runtime.register("Skeleton.Pathfinder.Android.MyMapActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				MyMapActivity.class, __md_methods);
	}

	// Creates the managed peer only when this exact class is instantiated, not a subclass
		public MyMapActivity() throws Throwable
		{
			if (getClass() == MyMapActivity.class) {
				TypeManager.Activate("Skeleton.Pathfinder.Android.MyMapActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
						"", this, new Object[0]);
			}
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		n_onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		// No super call is made here; the lifecycle work is left entirely to the managed handler.
		n_onResume();
	}

	@Override
	public void onPause() {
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
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onPause();

	private native void n_onResume();
}
