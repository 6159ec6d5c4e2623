// Stand-in for the Tmap SDK's TMapPolygon (com.skt.Tmap), which no registry serves: the points and
// colours TMapPolygonLayer draws a polygon from.
package com.skt.Tmap;

import java.util.ArrayList;

public class TMapPolygon {
	public final ArrayList<TMapPoint> polygonPoint = new ArrayList<TMapPoint>();
	public int areaColor;
	public int areaAlpha;
	public int lineColor;
	public int lineAlpha;
	public float polygonWidth;

	public ArrayList<TMapPoint> getPolygonPoint() {
		return polygonPoint;
	}

	public int getAreaColor() {
		return areaColor;
	}

	public int getAreaAlpha() {
		return areaAlpha;
	}

	public int getLineColor() {
		return lineColor;
	}

	public int getLineAlpha() {
		return lineAlpha;
	}

	public float getPolygonWidth() {
		return polygonWidth;
	}
}
