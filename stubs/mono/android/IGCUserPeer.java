// Stand-in for the Mono for Android runtime: the Java peer of a managed object, which keeps the references it is given.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
