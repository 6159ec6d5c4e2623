// Stand-in for the Tmap SDK's TMapView (com.skt.Tmap), which no registry serves. The map renderer is
// not rebuilt: this plain view keeps the centre, zoom and device location that the SDK
// classes in the tree read, and places points on screen with MapUtils' tile arithmetic. It does not
// rotate the map.
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class TMapView extends View {
	public MapUtils mapUtils = new MapUtils();
	public ITileOrigin map = null;

	private double latitude;
	private double longitude;
	private int zoom = 15;
	private TMapPoint locationPoint = null;

	public TMapView(Context context) {
		super(context);
	}

	public int getZoom() {
		return zoom;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getTileSize() {
		return map != null ? map.getTileSizeValue() : 256;
	}

	public float getRotateData() {
		return 0.0f;
	}

	public TMapPoint getLocationPoint() {
		return locationPoint;
	}

	public void setCenterPoint(double longitude, double latitude) {
		this.longitude = longitude;
		this.latitude = latitude;
		postInvalidate();
	}

	public float getCenterPointX() {
		return getWidth() / 2.0f;
	}

	public float getCenterPointY() {
		return getHeight() / 2.0f;
	}

	/** Screen x of a point, north up. */
	public int getMapXForPoint(double longitude, double latitude) {
		double dx = mapUtils.getTileNumberX(zoom, longitude, latitude) - mapUtils.getTileNumberX(zoom, this.longitude, this.latitude);
		return (int) (getCenterPointX() + dx * getTileSize());
	}

	/** Screen y of a point, north up. */
	public int getMapYForPoint(double longitude, double latitude) {
		double dy = mapUtils.getTileNumberY(zoom, longitude, latitude) - mapUtils.getTileNumberY(zoom, this.longitude, this.latitude);
		return (int) (getCenterPointY() + dy * getTileSize());
	}

	/** The map is not rotated, so rotated and plain screen positions agree. */
	public int getRotatedMapXForPoint(double latitude, double longitude) {
		return getMapXForPoint(longitude, latitude);
	}

	public int getRotatedMapYForPoint(double latitude, double longitude) {
		return getMapYForPoint(longitude, latitude);
	}

	public boolean isPointOnTheRotatedMap(double latitude, double longitude) {
		int x = getRotatedMapXForPoint(latitude, longitude);
		int y = getRotatedMapYForPoint(latitude, longitude);
		return x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight();
	}

	/** No background renderer runs here, so the map is never in the middle of a refresh. */
	public boolean mapIsRefreshing() {
		return false;
	}

	/**
	 * The tile-number rectangle that the screen rectangle covers when the point (centerX, centerY)
	 * on screen shows tile position (tileX, tileY), north up.
	 */
	public void calculateTileRectangle(Rect screen, float centerX, float centerY, float tileX, float tileY, RectF out) {
		float size = getTileSize();
		out.set(tileX + (screen.left - centerX) / size, tileY + (screen.top - centerY) / size,
				tileX + (screen.right - centerX) / size, tileY + (screen.bottom - centerY) / size);
	}

	/** An image from the app's assets, or null when there is none. */
	public Bitmap loadBitmap(String name, boolean scaled) {
		try (InputStream stream = getContext().getAssets().open(name)) {
			return BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			return null;
		}
	}
}
