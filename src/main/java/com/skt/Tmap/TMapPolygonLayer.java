/*
 * Draws each polygon in the shared name-keyed map onto the map canvas as a closed path, filled
 * first and then outlined. initLayer must run before draw, because it stores the view that
 * converts longitude and latitude to map coordinates and creates the two paints. draw reuses those
 * paints, setting their colour, alpha and width again for each polygon. draw holds the map's lock
 * for the whole pass, so other code that locks on the same map cannot change it mid-draw.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapPolygonLayer implements TMapLayer {
	
	/**
	 * LinkedHashMap keeps insertion order, so polygons are painted in the order they were added
	 * and later ones cover earlier ones.
	 */
	public Map<String,TMapPolygon> mPolygons = new LinkedHashMap<String, TMapPolygon>();
	
	private TMapView view = null;

    private DisplayMetrics dm = null;
    
    
    /**
     * Shared by all polygons; only their style is fixed in initLayer, everything else is
     * overwritten per polygon in draw.
     */
    private Paint paintPolygon_FILL = null;
    private Paint paintPolygon_STROKE = null;
	public TMapPolygonLayer(){
	}
	
	@Override
	public void draw(Canvas canvas, RectF tileRect, boolean tileRequestScheduled) {
		synchronized (mPolygons)
		{
			// Iterates over a copy of the keys, so the loop walks a fixed key list even if the map
			// is touched on this thread.
			ArrayList<String> keyList = new ArrayList<String>(mPolygons.keySet());
			for (int i = 0; i < keyList.size(); i++) {    
				paintPolygon_FILL.setColor(mPolygons.get(keyList.get(i)).getAreaColor()); 
				// setAlpha comes after setColor because setColor also replaces the alpha with the
				// colour's own alpha channel.
				paintPolygon_FILL.setAlpha(mPolygons.get(keyList.get(i)).getAreaAlpha()); 
				paintPolygon_STROKE.setColor(mPolygons.get(keyList.get(i)).getLineColor());     
				paintPolygon_STROKE.setAlpha(mPolygons.get(keyList.get(i)).getLineAlpha());   
				paintPolygon_STROKE.setStrokeWidth(mPolygons.get(keyList.get(i)).getPolygonWidth());
				// The paints are set before this check, so an empty polygon still changes them but
				// draws nothing.
				if (mPolygons.get(keyList.get(i)).getPolygonPoint().size() == 0)
					continue;
				Path path = new Path();
				for (int j = 0; j < mPolygons.get(keyList.get(i)).getPolygonPoint().size(); j++) {
					// The first point starts the path and every later point extends it; points A,
					// B, C give A to B to C, then the closing segment back to A.
					if(j == 0)
						path.moveTo(view.getMapXForPoint((((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLongitude() , (((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLatitude())
								,view.getMapYForPoint((((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLongitude() , (((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLatitude()));
					else
						path.lineTo(view.getMapXForPoint((((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLongitude() , (((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLatitude())
								,view.getMapYForPoint((((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLongitude() , (((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(j)))).getLatitude()));
				}
				// Closes the outline back to the first point; a polygon with no points is skipped
				// above.
				path.lineTo(view.getMapXForPoint((((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(0)))).getLongitude() , (((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(0)))).getLatitude())
						,view.getMapYForPoint((((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(0)))).getLongitude() , (((TMapPoint)(mPolygons.get(keyList.get(i)).getPolygonPoint().get(0)))).getLatitude()));
				// Fill is drawn before stroke so the outline stays visible on top of the area.
				canvas.drawPath(path, paintPolygon_FILL);  
				canvas.drawPath(path, paintPolygon_STROKE);  
			}
		}
	}

	@Override
	public void destroyTMapLayer() {
		
	}

	@Override
	public boolean drawInScreenPixels() {
		return false;
	}

	@Override
	public void initLayer(TMapView view) {
		this.view = view;
		
        dm = new DisplayMetrics();
        
        WindowManager wm = (WindowManager)view.getContext().getSystemService(Context.WINDOW_SERVICE);
        
        wm.getDefaultDisplay().getMetrics(dm);
        
        paintPolygon_FILL = new Paint();
        // draw relies on these styles.
        paintPolygon_FILL.setStyle(Paint.Style.FILL);
        
        paintPolygon_STROKE = new Paint();
        paintPolygon_STROKE.setStyle(Paint.Style.STROKE);

	}

	@Override
	public boolean onLongPressEvent(PointF point) {
		return false;
	}

	@Override
	public boolean onTouchEvent(PointF point) {
		return false;
	}

	
}
