/*
 * Shows the fields of one unit, chosen by the unit extra as an index into Unit.load's list, and
 * offers to save its leader as a new contact. A missing or out-of-range index shows the
 * UnitIDError toast and closes the screen before any view is filled.
 */
package pathfinderandroid;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Intents.Insert;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import cz.belrolin.pathfinder.R;
import mono.android.Peer;

// A unit's details, from the int extra unit: its index in the units
public class UnitActivity extends Peer<skeleton.pathfinder.android.UnitActivity>
{
	public void OnCreate(Bundle bundle) throws Throwable
	{
		base("onCreate", bundle);
		Handle.setContentView(R.layout.unit);
		List<Unit> units = Unit.load(Handle);
		// -1 stands for a missing extra and fails the range check below.
		int index = Handle.getIntent().getIntExtra("unit", -1);
		if (index < 0 || index >= units.size()) {
			Toast.makeText(Handle, R.string.UnitIDError, Toast.LENGTH_LONG).show();
			Handle.finish();
			// finish() only requests closing, so this return is what keeps units.get from running
			// with a bad index.
			return;
		}
		Unit unit = units.get(index);
		show(R.id.unit_name, unit.name);
		show(R.id.unit_number, unit.number);
		show(R.id.unit_region, unit.region);
		show(R.id.web, unit.web);
		show(R.id.master_name, unit.leader);
		show(R.id.master_phone1, unit.phone1);
		show(R.id.master_phone2, unit.phone2);
		show(R.id.email, unit.email);
		// Saves the unit's leader as a new contact
		Handle.findViewById(R.id.info_save_contact).setOnClickListener(v -> Handle.startActivity(new Intent(Insert.ACTION)
				.setType(ContactsContract.RawContacts.CONTENT_TYPE)
				.putExtra(Insert.NAME, unit.leader)
				.putExtra(Insert.PHONE, unit.phone1)
				.putExtra(Insert.SECONDARY_PHONE, unit.phone2)
				.putExtra(Insert.EMAIL, unit.email)));
	}

	public void OnPause() throws Throwable
	{
		base("onPause");
		// Closes the screen on every pause, including when the contact-insert screen it starts
		// comes to the front.
		Handle.finish();
	}

	void show(int id, String text)
	{
		((TextView) Handle.findViewById(id)).setText(text);
	}
}
