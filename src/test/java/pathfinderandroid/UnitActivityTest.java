/*
 * Opens UnitActivity with chosen unit extras and compares each text view with the same unit read
 * through Unit.load. It then checks the contact-insert intent that the save button starts. Bad
 * extras must bring up the UnitIDError toast and finish the activity.
 */
package pathfinderandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Intents.Insert;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cz.belrolin.pathfinder.R;
import skeleton.pathfinder.android.UnitActivity;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest
{
	/**
	 * setup() takes the activity through create, start and resume, so OnCreate has already filled
	 * in the unit or rejected it.
	 */
	static UnitActivity open(Intent intent)
	{
		return Robolectric.buildActivity(UnitActivity.class, intent).setup().get();
	}

	static String text(UnitActivity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheUnitAndSavesItsLeader()
	{
		// 3 picks the fourth unit in the array's order.
		UnitActivity activity = open(new Intent().putExtra("unit", 3));
		Unit unit = Unit.load(activity).get(3);
		assertEquals(unit.name, text(activity, R.id.unit_name));
		assertEquals(unit.number, text(activity, R.id.unit_number));
		assertEquals(unit.region, text(activity, R.id.unit_region));
		assertEquals(unit.web, text(activity, R.id.web));
		assertEquals(unit.leader, text(activity, R.id.master_name));
		assertEquals(unit.phone1, text(activity, R.id.master_phone1));
		// Expects the fourth unit's phone2 field to be empty, so its view shows an empty string.
		assertEquals("", text(activity, R.id.master_phone2));
		assertEquals(unit.email, text(activity, R.id.email));
		activity.findViewById(R.id.info_save_contact).performClick();
		Intent insert = shadowOf(activity).getNextStartedActivity();
		assertEquals(Insert.ACTION, insert.getAction());
		assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, insert.getType());
		assertEquals(unit.leader, insert.getStringExtra(Insert.NAME));
		assertEquals(unit.phone1, insert.getStringExtra(Insert.PHONE));
		// The empty field still goes into the intent as an empty string, not null.
		assertEquals("", insert.getStringExtra(Insert.SECONDARY_PHONE));
		assertEquals(unit.email, insert.getStringExtra(Insert.EMAIL));
	}

	@Test
	public void aBadUnitShowsTheErrorAndFinishes()
	{
		// No unit, and one past the last
		for (Intent intent : new Intent[] {new Intent(), new Intent().putExtra("unit", 5)}) {
			UnitActivity activity = open(intent);
			// getTextOfLatestToast reads the last toast shown, which OnCreate posts before
			// finishing.
			assertEquals(activity.getString(R.string.UnitIDError), ShadowToast.getTextOfLatestToast());
			// isFinishing is true because OnCreate called finish before filling any view.
			assertTrue(activity.isFinishing());
		}
	}
}
