// Stand-in for Google Maps: a plain map without tiles that shows its markers' icons around the camera target.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleMap
{
	// Pixels a degree of latitude
	static final double SCALE = 1000;

	final FrameLayout view;
	private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
	private LatLng target = new LatLng(0, 0);
	private OnMarkerClickListener listener;

	public interface OnMarkerClickListener
	{
		boolean onMarkerClick(Marker marker);
	}

	GoogleMap(Context context)
	{
		view = new FrameLayout(context);
		view.setBackgroundColor(0xFFE8F0DC);
	}

	public Marker addMarker(MarkerOptions options)
	{
		Marker marker = new Marker(options.getPosition());
		ImageView icon = new ImageView(view.getContext());
		icon.setImageResource(options.getIcon().getResource());
		icon.setContentDescription(options.getTitle());
		// The listener's return value is ignored here, unlike Google Maps, where false lets the
		// default tap action run: moving the camera to the marker and opening its info window.
		icon.setOnClickListener(v -> {
			if (listener != null)
				listener.onMarkerClick(marker);
		});
		view.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		markers.put(marker, icon);
		place();
		return marker;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener)
	{
		this.listener = listener;
	}

	public void moveCamera(CameraUpdate update)
	{
		target = update.target;
		place();
	}

	public void animateCamera(CameraUpdate update)
	{
		// Jumps at once, unlike Google Maps, which animates the move over time.
		moveCamera(update);
	}

	// Equirectangular around the camera target, which stands at the map's centre
	private void place()
	{
		double east = SCALE * Math.cos(Math.toRadians(target.latitude));
		for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) {
			LatLng position = entry.getKey().getPosition();
			entry.getValue().setTranslationX((float) ((position.longitude - target.longitude) * east));
			entry.getValue().setTranslationY((float) ((target.latitude - position.latitude) * SCALE));
		}
	}
}
