// Stand-in for the Mono for Android runtime: creates the managed peer of a Java object and finds it again.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
	static final Map<Object, Peer<?>> peers = Collections.synchronizedMap(new WeakHashMap<>());

	// typeName is "Namespace.Type, Assembly, ...": the managed class is <assembly in lower case>.<Type>.
	@SuppressWarnings("unchecked")
	public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) throws Throwable
	{
		String[] parts = typeName.split(", ");
		String type = parts[0].substring(parts[0].lastIndexOf('.') + 1);
		Peer<Object> peer = (Peer<Object>) Class.forName(parts[1].toLowerCase() + "." + type)
				.getConstructor().newInstance();
		peer.Handle = instance;
		peers.put(instance, peer);
	}

	// Called by libmonodroid
	static Object peer(Object instance)
	{
		return peers.get(instance);
	}
}
