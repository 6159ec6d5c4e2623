/*
 * Map layer that draws the device position as a circle or a bitmap, plus an optional fixed
 * 90-degree sight wedge and, together with the icon, a cone for the compass heading. The drawing
 * position comes from the view's getLocationPoint, while mLastKnownLocation and mHeading only
 * decide whether a change requests a redraw. initLayer must run first, because it supplies the
 * view, the paints and the display metrics that draw, setHeadingData and setLastLocation use.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class PointLocationLayer implements TMapLayer {
	/** radius of the location circle, in dp */
	protected static final int RADIUS = 9;
	protected static final int HEADING_RADIUS = 60;
	/** sweep angle of the heading cone */
	protected static final float HEADING_ANGLE = 60.0f;

	/** paint for drawing own position */
	private Paint location = null;
	/** paint for drawing own background bearing */
	private Paint bearingOver = null;
	/** paint for drawing sight under the drawable */
	private Paint headingPaint = null;
	/** paint for drawing own sight */
	private Paint headingLine = null;
	/** last detected location */
	protected Location mLastKnownLocation = null;

	private DisplayMetrics dm = null;

	private TMapView mTMapView = null;

	/** heading in degrees, null if unknown */
	private Float mHeading = null;

	private Bitmap btIcon = null;
	
	/**
	 * Read on every draw; changing these flags does not request a redraw by itself.
	 */
	public boolean showIcon = false;
	public boolean showSight = false;

	/**
	 * Square centered on the location whose half side is a quarter of the smaller view dimension;
	 * a 1080 by 1920 view gives a 540 px square.
	 */
	private RectF getHeadingRect(int nLocCx, int nLocCy) {
		int wid3Per = (mTMapView.getWidth() * 3) / 12;
		int left = nLocCx - Math.min(wid3Per, mTMapView.getHeight() * 3 / 12);
		int right = nLocCx + Math.min(wid3Per, mTMapView.getHeight() * 3 / 12);
		int top = nLocCy - Math.min(wid3Per, mTMapView.getHeight() * 3 / 12);
		int bottom = nLocCy + Math.min(wid3Per, mTMapView.getHeight() * 3 / 12);
		return new RectF(left, top, right, bottom);
	}
	
	private void initUI() {
		
		location = new Paint();
		location.setColor(Color.parseColor("#5984FE"));
		location.setAntiAlias(true);
		
		bearingOver = new Paint();
		bearingOver.setColor(Color.parseColor("#2C3457"));
		bearingOver.setAntiAlias(true);
		bearingOver.setStrokeWidth(4);
		bearingOver.setStyle(Paint.Style.STROKE);
		
		headingPaint = new Paint();
		headingPaint.setColor(Color.WHITE);
		// Alpha 120 of 255 keeps the fill translucent. Once showSight sets a gradient shader, that
		// shader stays on this paint and also colors the heading cone.
		headingPaint.setAlpha(120);
		headingPaint.setAntiAlias(true);
		headingPaint.setStyle(Paint.Style.FILL);

		headingLine = new Paint();
		headingLine.setColor(Color.BLUE);
		headingLine.setAlpha(100);
		headingLine.setStyle(Paint.Style.STROKE);
		headingLine.setStrokeWidth(2);
	}
	

	@Override
	public void draw(Canvas canvas, RectF rect, boolean flag) {
		if (mTMapView.getLocationPoint() != null) {
			int locX = mTMapView.getMapXForPoint(mTMapView.getLocationPoint().getLongitude(), mTMapView.getLocationPoint().getLatitude());
			int locY = mTMapView.getMapYForPoint(mTMapView.getLocationPoint().getLongitude(), mTMapView.getLocationPoint().getLatitude());
			
			if (showSight) {
				// Android arcs start at 3 o'clock and run clockwise, so a 90-degree sweep from
				// -135 is centered straight up, and subtracting the map rotation turns the wedge
				// with the map. The gradient fades from green at the location to transparent at 90
				// px.
				headingPaint.setShader(new RadialGradient(locX, locY, (float) 90 ,Color.GREEN, 0, Shader.TileMode.CLAMP));
				canvas.drawArc(this.getHeadingRect(locX, locY), -135 - mTMapView.getRotateData(), 90, true, headingPaint);
				headingLine.setShader(new RadialGradient(locX, locY, (float) 70 ,Color.BLUE, 0, Shader.TileMode.CLAMP));
				canvas.drawArc(this.getHeadingRect(locX, locY), -135 - mTMapView.getRotateData(), 90, true, headingLine);
			}

			if (showIcon) {
				if (this.btIcon == null) {
					// Default marker: a filled circle of 9 dp (for example, 18 px at density 2)
					// plus a 4 px outline.
					canvas.drawCircle(locX, locY, RADIUS * dm.density, location);
					canvas.drawCircle(locX, locY, RADIUS * dm.density, bearingOver);
				} else {
					// The rotated-map helpers take latitude first, unlike getMapXForPoint above.
					int locRotateX = mTMapView.getRotatedMapXForPoint(mTMapView.getLocationPoint().getLatitude(), mTMapView.getLocationPoint().getLongitude());
					int locRotateY = mTMapView.getRotatedMapYForPoint(mTMapView.getLocationPoint().getLatitude(), mTMapView.getLocationPoint().getLongitude());
					
					// save and restore keep the rotation and translation from affecting later
					// drawing; the translation centers the bitmap, at its own size, on the
					// location.
					canvas.save();
					
					canvas.rotate(-mTMapView.getRotateData(), mTMapView.getCenterPointX(), mTMapView.getCenterPointY());
					canvas.translate(locRotateX - btIcon.getWidth() / 2, locRotateY - btIcon.getHeight() / 2);
					canvas.drawBitmap(btIcon, 0, 0, null);
					canvas.restore();
				}

				// focus with Heading
				if (mHeading != null) {
					// sight cone centered on the heading
					canvas.drawArc(this.getHeadingRect(locX, locY), mHeading.floatValue() - HEADING_ANGLE/2 - 90, HEADING_ANGLE, true, headingPaint);
				}
			}
		}
	}

	@Override
	public void initLayer(TMapView mapView) {
		mTMapView = mapView;
		initUI();
		// The density from these metrics scales RADIUS from dp to pixels in draw.
		dm = new DisplayMetrics();
		((WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
	}

	public boolean isLocationVisibleCheck(Location loc) {
		// False when the layer has no view yet or the location is null.
		if(mTMapView!=null && loc != null){
			boolean bVisible = mTMapView.isPointOnTheRotatedMap(loc.getLatitude(), loc.getLongitude());
			return bVisible;
		}else{
			return false;
		}
	}

	public void setHeadingData(Float heading) {
		mHeading = heading;

		// Skips the redraw while the map is refreshing or while the last known location is off the
		// rotated map; postInvalidate can be called from any thread.
		if (!mTMapView.mapIsRefreshing() && isLocationVisibleCheck(mLastKnownLocation)) {
			mTMapView.postInvalidate();
		}
	}

	public Float getHeadingData() {
		return mHeading;
	}

	/**
	 * update Last Location of the device
	 * 
	 * @param location
	 */
	public void setLastLocation(Location location) {
		// Both the old and the new position are checked before the old one is replaced, so a move
		// from a visible spot to an off-screen one still requests a redraw.
		boolean lmIsValid = isLocationVisibleCheck(mLastKnownLocation) || isLocationVisibleCheck(location);
		mLastKnownLocation = location;
		if (lmIsValid) {
			mTMapView.postInvalidate();
		}
	}

	public Location getLastLocation() {
		return mLastKnownLocation;
	}

	@Override
	public void destroyTMapLayer() {

	}

	@Override
	public boolean drawInScreenPixels() {

		return false;
	}

	@Override
	public boolean onLongPressEvent(PointF point) {

		return false;
	}

	@Override
	public boolean onTouchEvent(PointF point) {

		return false;
	}
	
	public void setIcon(Bitmap icon) {
		// A null icon brings back the circle marker.
		btIcon = icon;
	}
}
