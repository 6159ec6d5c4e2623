/*
 * Smooth scroller that takes its scroll direction from the given LinearLayoutManager and stops
 * with the centre of the target view on the centre of the list.
 */
package kr.solvavik.abouthere.listener;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops with the target item centred in the list instead of at an edge.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {

    private final LinearLayoutManager layoutManager;

    public CenterSmoothScroller(Context context, LinearLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Example: box 0..1000 and view 1200..1400 give 500 - 1300 = -800, so the view moves back
        // 800 px. snapPreference is ignored.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
