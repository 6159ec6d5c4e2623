/*
 * Wraps the Android LocationManager: OpenGps registers a location listener for the chosen provider
 * plus an NMEA listener, and CloseGps removes both. Each fix is stored as the latest latitude and
 * longitude. It is also passed to the callback when the context implements
 * onLocationChangedCallback. The NMEA listener reads the satellite count from GGA sentences into
 * satellite. Provider, minTime and minDistance are read when OpenGps runs, so their setters take
 * effect on the next OpenGps.
 */
package com.skt.Tmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;

public class TMapGpsManager {

	public interface onLocationChangedCallback {
		public void onLocationChange(Location location);
	}
	public static final String GPS_PROVIDER = LocationManager.GPS_PROVIDER;
	public static final String LOCATION_SERVICE = Context.LOCATION_SERVICE;
	public static final String NETWORK_PROVIDER = LocationManager.NETWORK_PROVIDER;
	/**
	 * Both stay 0.0 until the first fix, so getLocation returns (0, 0) before then.
	 */
	private double latitude = 0.0;
	private double longitude = 0.0;
	private String ProviderType = GPS_PROVIDER;
	private long minTime = 1000;
	private float minDistance = 5;
	private int satellite = 0;
	private Context Tcontext = null;
	private LocationManager LocationService = null;
	private onLocationChangedCallback Callback = null;
	private OnNmeaMessageListener NmeaListener = null;
	private LocationListener GpsListener = new LocationListener() {

		@Override
		public void onLocationChanged(Location location) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			if (Callback != null) {
				Callback.onLocationChange(location);
			}
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	};

	public TMapGpsManager(Context context) {
		Tcontext = context;
		LocationService = (LocationManager) Tcontext.getSystemService(LOCATION_SERVICE);

		try {
			// A context that doesn't implement the callback interface throws ClassCastException
			// here, which is caught, leaving Callback null.
			Callback = (onLocationChangedCallback) context;
		} catch (Exception e) { 

		}

	}

	public void CloseGps() {
		LocationService.removeUpdates(GpsListener);
		if (NmeaListener != null) {
			LocationService.removeNmeaListener(NmeaListener);
			NmeaListener = null;
		}
	}
	
	@SuppressLint("MissingPermission")
	public void OpenGps() {
		// Any provider string other than GPS_PROVIDER falls back to the network provider.
		if (ProviderType.equals(GPS_PROVIDER)) {
			LocationService.requestLocationUpdates(GPS_PROVIDER, minTime, minDistance, GpsListener);
		} else {
			LocationService.requestLocationUpdates(NETWORK_PROVIDER, minTime, minDistance, GpsListener);
		}

		// CloseGps removes this listener, and each call replaces the previous one, so only one
		// listener is registered at a time.
		if (NmeaListener != null) {
			LocationService.removeNmeaListener(NmeaListener);
		}
		NmeaListener = new OnNmeaMessageListener() {
			@Override
			public void onNmeaMessage(String message, long timestamp) {
				try {
					// Field 7 of a GGA sentence is the number of satellites in use. "08" parses to
					// 8, and "8.0" is cut at the dot to give 8. An empty field keeps the previous
					// count, and any parse or index error sets it to 0.
					String[] SateNmea = message.split(",");

					if (SateNmea[0].equals("$GPGGA")) {
						if (!SateNmea[7].toString().trim().equals("")) {
							if (SateNmea[7].indexOf(".") == -1) {
								satellite = Integer.parseInt(SateNmea[7]);
							} else {

								satellite = Integer.parseInt(SateNmea[7].substring(0, SateNmea[7].indexOf(".")));

							}
						}
					}
				} catch (Exception e) {
					satellite = 0;
				}

			}
		};
		LocationService.addNmeaListener(NmeaListener);
	}

	public TMapPoint getLocation() {
		return new TMapPoint(latitude, longitude);

	}

	/**
	 * Retries the cast of the stored context. It returns false and leaves Callback unchanged when
	 * the cast fails.
	 */
	public boolean setLocationCallback() {
		try {
			Callback = (onLocationChangedCallback) Tcontext;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public float getMinDistance() {
		return minDistance;
	}

	public long getMinTime() {
		return minTime;
	}

	public String getProvider() {
		return ProviderType;
	}

	public int getSatellite() {
		return satellite;
	}

	public void setMinDistance(float distance) {
		minDistance = distance;
	}

	public void setMinTime(long Time) {
		minTime = Time;
	}

	public void setProvider(String Provider) {
		ProviderType = Provider;
	}

	/**
	 * Same GGA parsing as the listener in OpenGps, for the older GpsStatus.NmeaListener interface.
	 */
	GpsStatus.NmeaListener m_nmea_listener = new GpsStatus.NmeaListener() {
		@Override
		public void onNmeaReceived(long l, String nmea) {
			try {
				String[] SateNmea = nmea.split(",");
				if (SateNmea[0].equals("$GPGGA")) {
					if (!SateNmea[7].toString().trim().equals("")) {
						if (SateNmea[7].indexOf(".") == -1) {
							satellite = Integer.parseInt(SateNmea[7]);
						} else {

							satellite = Integer.parseInt(SateNmea[7].substring(0, SateNmea[7].indexOf(".")));

						}
					}
				}
			} catch (Exception e) {
				satellite = 0;
			}
		}
	};

}
