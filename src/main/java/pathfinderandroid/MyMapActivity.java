/*
 * Builds the units map, with one marker per unit at its coordinates, titled with its name and
 * drawn with its points image, and starts the camera on the first unit. A marker-to-index map
 * links each tapped marker back to the unit's position in Unit.load's list, and UnitActivity reads
 * that list again from the unit extra. The location fields follow the lifecycle: OnResume sets fix
 * and starts GPS updates, onLocationChanged keeps fix current, and OnPause stops the updates.
 */
package pathfinderandroid;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.belrolin.pathfinder.R;
import mono.android.Peer;

// The map of the units, with the legend, my location and info buttons
public class MyMapActivity extends Peer<skeleton.pathfinder.android.MyMapActivity> implements LocationListener
{
	GoogleMap map;
	LocationManager locations;
	// The newest GPS fix, or null
	Location fix;

	public void OnCreate(Bundle bundle) throws Throwable
	{
		base("onCreate", bundle);
		Handle.setContentView(R.layout.mymap);
		map = ((SupportMapFragment) Handle.getSupportFragmentManager().findFragmentById(R.id.areal_map)).getMap();
		List<Unit> units = Unit.load(Handle);
		Map<Marker, Integer> indexes = new HashMap<>();
		for (Unit unit : units) {
			Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(unit.latitude, unit.longitude)).title(unit.name)
					.icon(BitmapDescriptorFactory.fromResource(unit.points)));
			// indexes.size() before the put counts the markers added so far, so the first unit
			// gets 0, the second 1, and so on, matching each unit's place in units.
			indexes.put(marker, indexes.size());
		}
		// Needs at least one unit: an empty units array makes get(0) throw
		// IndexOutOfBoundsException.
		map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(units.get(0).latitude, units.get(0).longitude)));
		map.setOnMarkerClickListener(marker -> {
			Handle.startActivity(new Intent(Handle, skeleton.pathfinder.android.UnitActivity.class).putExtra("unit", (int) indexes.get(marker)));
			// True marks the tap as handled, so the map's own default action for a marker tap does
			// not run.
			return true;
		});
		Handle.findViewById(R.id.legend_entry_button).setOnClickListener(v -> Handle.startActivity(new Intent(Handle, skeleton.pathfinder.android.LegendActivity.class)));
		Handle.findViewById(R.id.info_entry_button).setOnClickListener(v -> Handle.startActivity(new Intent(Handle, skeleton.pathfinder.android.InfoActivity.class)));
		Handle.findViewById(R.id.my_location_button).setOnClickListener(v -> {
			if (fix == null)
				Toast.makeText(Handle, R.string.GPS_eror, Toast.LENGTH_SHORT).show();
			else
				map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
		});
	}

	public void OnResume() throws Throwable
	{
		base("onResume");
		locations = (LocationManager) Handle.getSystemService(Context.LOCATION_SERVICE);
		// Null when GPS has no earlier fix, and the my-location button then shows the GPS_eror
		// toast.
		fix = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		// At most one update every 1000 ms, with no minimum distance; this activity receives them
		// through onLocationChanged.
		locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
	}

	public void OnPause() throws Throwable
	{
		base("onPause");
		// Stops the updates started in OnResume; fix keeps its last value until the next resume
		// replaces it.
		locations.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location)
	{
		fix = location;
	}
}
