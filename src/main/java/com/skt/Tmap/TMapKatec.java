/*
 * Converts WGS84 latitude and longitude into KATEC grid coordinates in two steps that pass data
 * through mRetX and mRetY. WgsToBessel writes the Bessel latitude into mRetX and longitude into
 * mRetY. BesselToKaTech then reads them and overwrites mRetX with easting and mRetY with northing.
 * Callers read the result from those fields after ConvDDD2Kal, so one instance handles one
 * conversion at a time.
 */
package com.skt.Tmap;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class TMapKatec {
	public double mRetX, mRetY;
	double PI = Math.PI;

	// Bessel ellipsoid
	double a = 6377397.155;
	double ee = 0.006674372231315;

	// KATEC projection parameters
	double false_e = 400000.0;
	double false_n = 600000.0;
	double en_m0 = 0.9999;
	double origin_lon = 128.0;

	// meridian arc series coefficients
	double A = 1.005037306048555;
	double B = 0.0050478492403;
	double C = 1.0563786831e-05;
	double D = 2.0633322e-08;

	public void ConvDDD2Kal(String lat, String lon) {
		double nLat, nLon;
		nLat = Double.parseDouble(lat);
		nLon = Double.parseDouble(lon);
		WgsToBessel(nLat, nLon);
		BesselToKaTech(mRetX, mRetY);
	}

	/**
	 * Parses "degrees:minutes.seconds[.fraction]". "37:30.15.5" gives min 30 and sec 15.5, so 37 +
	 * 30/60 + 15.5/3600 = 37.50431, while "37:30.15" gives 37.50417. A value without ":" or
	 * without a dot after the minutes throws.
	 */
	public double ConvDDD2Do(String val) {

		double ret = 0;
		double min = 0;
		double sec = 0;
		String[] tmp;
		String[] sec_tmp;

		tmp = val.split(":");
		ret = Double.parseDouble(tmp[0]);

		sec_tmp = tmp[1].split("\\.");

		if (sec_tmp.length == 3) {
			min = Double.parseDouble(sec_tmp[0]);
			sec = Double.parseDouble(sec_tmp[1] + "." + sec_tmp[2]);
		} else {
			min = Double.parseDouble(sec_tmp[0]);
			sec = Double.parseDouble(sec_tmp[1]);
		}
		ret += (min / 60 + sec / 3600.0);

		return ret;
	}

	public void ConvDDD2Kal(double lat, double lon) {
		WgsToBessel(lat, lon);
		BesselToKaTech(mRetX, mRetY);
	}

	public double rad(double val) {
		return (val * PI / 180.0);
	}

	public void WgsToBessel(double nLat, double nLon) { // Converts WGS84 latitude, longitude to Bessel

		double kx = -481;
		double ky = -664;
		double kz = 128;

		// Converts latitude, longitude to radian
		double radLatitude = PI / 180.0 * nLat;
		double radLongitude = PI / 180.0 * nLon;

		// WGS84 ellipsoid radii of curvature
		double N = 6378137.0 / pow(1.0 - sin(radLatitude) * sin(radLatitude) * 0.0066943799901413165, 0.5);
		double Rm = 6335439.3272928195 / pow(1.0 - 0.0066943799901413165 * (sin(radLatitude) * sin(radLatitude)), 1.5);

		double pLat = (ky * cos(radLatitude) - sin(radLatitude) * kz * cos(radLongitude)
				- sin(radLatitude) * kx * sin(radLongitude)
				+ -66.50099918989025 * sin(2 * radLatitude)) / Rm;
		double pLon = (kx * cos(radLongitude) - kz * sin(radLongitude)) / (N * cos(radLatitude));

		// Converts the radian offsets to degree
		mRetX = nLat + pLat * (180.0 / PI);
		mRetY = nLon + pLon * (180.0 / PI);
	}

	/**
	 * Returns the meridian arc length from the equator to the given latitude in radians, as a sine
	 * series scaled by a(1 - ee).
	 */
	public double fnxco(double convertedBesselLat) {
		double M0;

		M0 = a * (1 - ee) * ((A * convertedBesselLat) - (B * 0.5 * sin(2 * convertedBesselLat)) + (C * 0.25 * sin(4 * convertedBesselLat)) - (D * 0.16666666666666666 * sin(6 * convertedBesselLat)));
		return M0;
	}

	/**
	 * A transverse Mercator series about origin_lon and latitude 38. x grows with the longitude
	 * difference and y with the arc difference M - M0. Both are scaled by en_m0 before the false
	 * easting and northing are added. Input is in degrees, latitude first.
	 */
	public void BesselToKaTech(double BesselLatitude, double BesselLongitude) {
		double M0, M;
		double phi0 = rad(38); // radian
		double convertedBesselLat = rad(BesselLatitude);
		double convertedBesselLon = rad((BesselLongitude - origin_lon));
		double N, t, ita2;
		double x, y;

		M0 = fnxco(phi0);

		t = Math.tan(convertedBesselLat);
		N = a / sqrt(1 - ee * pow(sin(convertedBesselLat), 2));
		ita2 = (ee / (1 - ee)) * pow(cos(convertedBesselLat), 2);
		M = fnxco(convertedBesselLat);
		x = en_m0 * (convertedBesselLon * N * cos(convertedBesselLat) +
				pow(convertedBesselLon, 3) / 6 * N * pow(cos(convertedBesselLat), 3) * (1 - t * t + ita2) +
				pow(convertedBesselLon, 5) / 120 * N * pow(cos(convertedBesselLat), 5) * (5 - 18 * t * t + pow(t, 4)));

		y = en_m0 * (M - M0 + pow(convertedBesselLon, 2) / 2 * N * sin(convertedBesselLat) * cos(convertedBesselLat) +
				pow(convertedBesselLon, 4) / 24 * N * sin(convertedBesselLat) * pow(cos(convertedBesselLat), 3) * (5 - t * t + ita2 * 9));

		mRetX = x + false_e;
		mRetY = y + false_n;
	}

}
