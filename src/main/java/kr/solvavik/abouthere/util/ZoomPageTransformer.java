package kr.solvavik.abouthere.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page turn of the full-screen image pagers: the picture (the page's view with the given id) shrinks to
 * MIN_SCALE and fades as its page moves one page away, and comes back to full size as it settles.
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private final int zoomViewId;

    public ZoomPageTransformer(int zoomViewId) {
        this.zoomViewId = zoomViewId;
    }

    @Override
    public void transformPage(View page, float position) {
        View target = page.findViewById(zoomViewId);
        if (target == null) target = page;
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        target.setScaleX(scale);
        target.setScaleY(scale);
        target.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
