/*
 * Checks the wrapper's reference list: it starts null and a clear leaves it null, added references
 * are kept in order including duplicates, and clearing a filled list leaves it empty rather than
 * null.
 */
package skeleton.pathfinder.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest
{
	@Test
	public void keepsReferencesUntilCleared() throws Throwable
	{
		InfoActivity wrapper = new InfoActivity();
		wrapper.monodroidClearReferences();
		assertNull(wrapper.refList);
		wrapper.monodroidAddReference("a");
		wrapper.monodroidAddReference("a");
		assertEquals(List.of("a", "a"), wrapper.refList);
		wrapper.monodroidClearReferences();
		assertEquals(List.of(), wrapper.refList);
	}
}
