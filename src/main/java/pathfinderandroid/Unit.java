/*
 * Reads the units string array into Unit objects in the array's order, which the screens use as
 * unit indexes, and turns each item's points name into a drawable id.
 */
package pathfinderandroid;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import cz.belrolin.pathfinder.R;

// A Pathfinder unit: one item of the string-array units
public class Unit
{
	public final String name, number, region, web, leader, phone1, phone2, email;
	public final double latitude, longitude;
	// The drawable of the unit's points image
	public final int points;

	// fields: name;number;region;web;leader;phone1;phone2;email;latitude;longitude;points
	Unit(String[] fields, int points)
	{
		name = fields[0];
		number = fields[1];
		region = fields[2];
		web = fields[3];
		leader = fields[4];
		phone1 = fields[5];
		phone2 = fields[6];
		email = fields[7];
		// A coordinate that is not a number throws NumberFormatException, which stops the whole
		// load.
		latitude = Double.parseDouble(fields[8]);
		longitude = Double.parseDouble(fields[9]);
		this.points = points;
	}

	public static List<Unit> load(Context context)
	{
		Resources resources = context.getResources();
		List<Unit> units = new ArrayList<>();
		for (String item : resources.getStringArray(R.array.units)) {
			// Limit -1 keeps trailing empty fields; an item with fewer than eleven fields throws
			// ArrayIndexOutOfBoundsException.
			String[] fields = item.split(";", -1);
			// getIdentifier gives 0 when no drawable has that name.
			units.add(new Unit(fields, resources.getIdentifier(fields[10], "drawable", context.getPackageName())));
		}
		return units;
	}
}
