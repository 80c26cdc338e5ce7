/*
 * Acts as the Java peer of a managed activity. Loading the class binds native n_onCreate to a
 * managed handler, construction activates the matching managed object, and each onCreate call from
 * Android passes straight across. The reference list keeps Java objects reachable for the managed
 * side until it asks to drop them.
 */
package skeleton.pathfinder.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InfoActivity extends Activity implements IGCUserPeer {
	/**
	 * One entry per line in name:JNI signature:handler form; every native method below needs its
	 * own entry.
	 */
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed implementations of the native methods with the Mono runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("Skeleton.Pathfinder.Android.InfoActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				InfoActivity.class, __md_methods);
	}

	// Creates the managed peer only when this exact class is instantiated, not a subclass
	public InfoActivity() throws Throwable
	{
		if (getClass() == InfoActivity.class) {
			TypeManager.Activate("Skeleton.Pathfinder.Android.InfoActivity, PathfinderAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		n_onCreate(savedInstanceState);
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
}
