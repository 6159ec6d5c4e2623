// Stand-in for the Tmap SDK's TMapLayer (com.skt.Tmap), which no registry serves: what a layer drawn
// by TMapView implements (PointLocationLayer, TMapCircleLayer, TMapPolygonLayer).
package com.skt.Tmap;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

public interface TMapLayer {
	void initLayer(TMapView view);

	void draw(Canvas canvas, RectF rect, boolean flag);

	void destroyTMapLayer();

	boolean drawInScreenPixels();

	boolean onTouchEvent(PointF point);

	boolean onLongPressEvent(PointF point);
}
