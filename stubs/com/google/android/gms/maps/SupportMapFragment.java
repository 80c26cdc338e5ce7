// Stand-in for Google Maps: the fragment whose view is its map's view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment
{
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		map = new GoogleMap(inflater.getContext());
		return map.view;
	}

	// null until the fragment's view is created
	public GoogleMap getMap()
	{
		return map;
	}
}
