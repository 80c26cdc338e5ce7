// Stand-in for the Mono for Android runtime: the base of every managed class, standing for the Java object Handle.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public abstract class Peer<T>
{
	protected T Handle;

	// Calls the nearest superclass method of Handle's class with that name and argument count, as C#'s base.Name(args).
	protected void base(String name, Object... args) throws Throwable
	{
		Class<?> type = Handle.getClass();
		for (Class<?> c = type.getSuperclass(); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() == args.length) {
					MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectSpecial(method, type)
							.bindTo(Handle).invokeWithArguments(args);
					return;
				}
			}
		}
		throw new NoSuchMethodException(name);
	}
}
