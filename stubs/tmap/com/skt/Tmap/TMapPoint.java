// Stand-in for the Tmap SDK's TMapPoint (com.skt.Tmap), which no registry serves: a WGS84 point,
// built from latitude then longitude as every caller in the tree passes them.
package com.skt.Tmap;

public class TMapPoint {
	private final double latitude;
	private final double longitude;

	public TMapPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
