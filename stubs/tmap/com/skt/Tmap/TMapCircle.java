// Stand-in for the Tmap SDK's TMapCircle (com.skt.Tmap), which no registry serves: the values
// TMapCircleLayer draws a circle from; the radius is in metres.
package com.skt.Tmap;

public class TMapCircle {
	public double latitude;
	public double longitude;
	public double radius;
	public boolean radiusVisible;
	public int areaColor;
	public int areaAlpha;
	public int lineColor;
	public int lineAlpha;
	public float circleWidth;

	public double getRadius() {
		return radius;
	}

	public boolean getRadiusVisible() {
		return radiusVisible;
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

	public float getCircleWidth() {
		return circleWidth;
	}
}
