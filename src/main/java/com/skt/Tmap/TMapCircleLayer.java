/*
 * Draws every TMapCircle in mCircles onto the map canvas as a filled disc with an outline and,
 * when enabled, a distance label. Circle centers come from the view's map coordinates. The radius
 * in meters is turned into pixels using the view's current zoom and center. initLayer must run
 * before draw, since it stores the view and creates the paints draw uses; the layer consumes no
 * touch events.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TMapCircleLayer implements TMapLayer {

	private DisplayMetrics dm = null;
	private TMapView view = null;
	private Paint paintCircle_STROKE = null;
	private Paint paintCircle_FILL = null;
	private Paint paintRadius = null;
	private Paint paintRadiusText = null;
	
	/**
	 * Circles are drawn in the map's iteration order. draw reads the map under its own lock, so
	 * code changing it from another thread should synchronize on it as well.
	 */
	public Map<String,TMapCircle> mCircles = new LinkedHashMap<String, TMapCircle>();

	public TMapCircleLayer() {
	}

	@Override
	public void destroyTMapLayer() {
	}

	@Override
	public boolean drawInScreenPixels() {
		return false;
	}

	@Override
	public void draw(Canvas canvas, RectF finalRect, boolean nightMode) {
		int nLength = 0;
		int x;
		int y;
		synchronized(mCircles){
			// Copies the keys under the lock so the loop indexes a fixed list.
			List<String> data = new ArrayList<String>(mCircles.keySet());
			while (nLength < data.size()) {
				paintCircle_FILL.setColor(mCircles.get(data.get(nLength)).getAreaColor());
				paintCircle_FILL.setAlpha(mCircles.get(data.get(nLength)).getAreaAlpha());

				paintCircle_STROKE.setColor(mCircles.get(data.get(nLength)).getLineColor());
				paintCircle_STROKE.setAlpha(mCircles.get(data.get(nLength)).getLineAlpha());
				paintCircle_STROKE.setStrokeWidth(mCircles.get(data.get(nLength)).getCircleWidth());

				x = view.getMapXForPoint(mCircles.get(data.get(nLength)).longitude, mCircles.get(data.get(nLength)).latitude);
				y = view.getMapYForPoint(mCircles.get(data.get(nLength)).longitude, mCircles.get(data.get(nLength)).latitude);
				float radiusMeters = (float) mCircles.get(data.get(nLength)).getRadius();
				
				// The meters-to-pixels scale is taken at the view's center and zoom, so every
				// circle in one frame uses the same scale.
				int radius = (int) view.mapUtils.getLengthXMeters(
						view.getZoom(),view.getLatitude(),view.getLongitude(),
						radiusMeters,view.getTileSize(), view.getWidth());

				// The fill is painted before the outline so the stroke stays visible on top.
				canvas.drawCircle(x, y, radius, paintCircle_FILL);
				canvas.drawCircle(x, y, radius, paintCircle_STROKE);
				
				if(mCircles.get(data.get(nLength)).getRadiusVisible()){
					String st = MapUtils.getFormattedDistance((int)radiusMeters);
					// Places the label 70 pixels inside the circle's right edge and 10 pixels
					// below its center line.
					canvas.drawText(st, x + radius-70, y+10, paintRadiusText);
				}
				nLength++;
			}
		}

	}

	@Override
	public void initLayer(TMapView view) {
		this.view = view;
		dm = new DisplayMetrics();
		WindowManager wm = (WindowManager)view.getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		
		paintCircle_FILL = new Paint();
		paintCircle_FILL.setStyle(Paint.Style.FILL);
		paintCircle_STROKE = new Paint();
		paintCircle_STROKE.setStyle(Paint.Style.STROKE);
		
		paintRadius = new Paint();
		paintRadius.setColor(Color.RED);
		paintRadius.setStyle(Paint.Style.FILL);
		paintRadius.setAlpha(100);
		
		CornerPathEffect corEffect = new CornerPathEffect(16);
		paintRadius.setPathEffect(corEffect);
		
		paintRadiusText = new Paint();
		paintRadiusText.setColor(Color.BLACK);
		paintRadiusText.setTextSize(20);
		paintRadiusText.setStyle(Paint.Style.STROKE);
		paintRadiusText.setTypeface(Typeface.create((String)null,Typeface.BOLD));
	}

	@Override
	public boolean onTouchEvent(PointF point) {
		return false;
	}

	@Override
	public boolean onLongPressEvent(PointF point) {
		return false;
	}	
}
