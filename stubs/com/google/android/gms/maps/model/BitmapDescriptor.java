// Stand-in for Google Maps: a marker's icon, a drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor
{
	private final int resource;

	BitmapDescriptor(int resource)
	{
		this.resource = resource;
	}

	public int getResource()
	{
		return resource;
	}
}
