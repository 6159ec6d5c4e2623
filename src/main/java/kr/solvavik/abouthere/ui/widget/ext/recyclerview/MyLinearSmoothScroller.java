/*
 * A LinearSmoothScroller whose scroll speed is fixed per inch of screen, not per pixel. Its
 * direction comes from the given LinearLayoutManager, and its speed from pixelsPerInch divided by
 * the display's dpi.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * @file MyLinearSmoothScroller.java
 * @brief My LinearSmooth Scroller class
 */
public class MyLinearSmoothScroller extends LinearSmoothScroller {

    /** Layout Manager */
    public final LinearLayoutManager layoutManager;
    /** Pixels Per Inch */
    public final float pixelsPerInch = 320;

    /**
     * MyLinearSmoothScroller
     * @param context : Context
     * @param layoutManager : LinearLayoutManager
     */
    public MyLinearSmoothScroller(Context context, LinearLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction toward the target comes from the layout manager, so its orientation and
        // reverse layout are taken into account.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel, so pixelsPerInch acts as milliseconds per inch: at
        // 480 dpi this gives about 0.667 ms per pixel, so 1000 pixels take about 667 ms.
        return pixelsPerInch / (float)displayMetrics.densityDpi;
    }
}
