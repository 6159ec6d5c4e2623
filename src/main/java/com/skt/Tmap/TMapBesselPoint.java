/*
 * Holds a coordinate pair and converts it, singly or as a list, into a TMapPoint by adding an
 * ellipsoid datum shift computed from x and y. equals and hashCode compare the exact bits of both
 * coordinates.
 */
package com.skt.Tmap;

import java.util.ArrayList;

public class TMapBesselPoint {

	private  double y;
	private  double x;
	
	public TMapBesselPoint (double ResultX, double ResultY){
		x=ResultX;
		y=ResultY;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TMapBesselPoint other = (TMapBesselPoint) obj;
		// Compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN; hashCode uses
		// the same bit patterns.
		if (Double.doubleToLongBits(x) != Double.doubleToLongBits(other.getX()))
			return false;
		if (Double.doubleToLongBits(y) != Double.doubleToLongBits(other.getY()))
			return false;
		return true;
	}

	public int hashCode() {
		long bitsX = Double.doubleToLongBits(x);
		long bitsY = Double.doubleToLongBits(y);
		// Folds each 64-bit pattern into 32 bits by XOR of its two halves, then combines the two
		// results with multiplier 31.
		int result = 31 + (int) (bitsX ^ (bitsX >>> 32));
		return 31 * result + (int) (bitsY ^ (bitsY >>> 32));
	}

	public String toString(){
		return "x "+x+" y "+y;
	}
	
	/**
	 * Keeps input order: element i of the result is the conversion of element i of the input. An
	 * empty list gives an empty list.
	 */
	public static ArrayList<TMapPoint> convertToWgs(ArrayList<TMapBesselPoint> BesselPointArray)
	{
		ArrayList<TMapPoint> wgsPoint = new ArrayList<TMapPoint>();
		int arraySize = BesselPointArray.size();
		for(int i=0; i<arraySize; i++)
		{
			wgsPoint.add(convertToWgs(BesselPointArray.get(i).getX(),BesselPointArray.get(i).getY()));
		}
		return wgsPoint;
	}
	
	public static TMapPoint convertToWgs( TMapBesselPoint BesselPoint)
	{
		return convertToWgs( BesselPoint.getX(),BesselPoint.getY());
	}
	
	/**
	 * x is treated as longitude and y as latitude, in degrees. Both are scaled to radians and the
	 * latitude-dependent radii N and RM are formed. The shifts are computed in arc seconds, then
	 * divided by 3600 and added as degrees, and the TMapPoint is built with latitude first.
	 */
	private static TMapPoint convertToWgs(double x,double y)
	{
		double dx = 0.0174532925199433 * x;
		double dy = 0.0174532925199433 * y;
		double ConvX=0.0;
		double ConvY=0.0;
		
		double a = 6377397.155;
		double e2 = 0.006674372;
		
		double N = a / Math.pow(1-e2*Math.pow(Math.sin(dy), 2),0.5);
		double RM = 6334832.033995789/Math.pow(1-e2*Math.pow(Math.sin(dy), 2),1.5);

		double Kx = 481;
		double Ky = 664;
		double Kz = 128;
		double X = Kz * Math.sin(dy) * Math.cos(dx) - Kx * Math.sin(dy) * Math.sin(dx) + Ky * Math.cos(dy) + 66.48625164190064 * Math.sin(2*dy);
		double Y = Kz * Math.sin(dx) + Kx * Math.cos(dx);
		
		// 4.84813681109536e-06 is one arc second in radians
		double p_phi=  X / (RM * Math.sin(4.84813681109536e-06));
		double p_tha= Y /(N * Math.cos(dy)* Math.sin(4.84813681109536e-06));  
		ConvX=x+p_tha/3600.0;
		ConvY=y+p_phi/3600.0;

		return new TMapPoint(ConvY,ConvX);
	}

	public double getY() {
		return y;
	}

	public double getX() {
		return x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setX(double x) {
		this.x = x;
	}
}
