// Stand-in for the Mono for Android runtime: binds the wrappers' natives to the managed peers through libmonodroid (stubs/monodroid.c).
package mono.android;

public class Runtime
{
	static
	{
		System.loadLibrary("monodroid");
	}

	// Each line of methods is name:JNI signature:handler; a handler the library lacks leaves its native unbound.
	public static native void register(String managedType, Class<?> nativeClass, String methods);
}
