/*
 * Wraps ViewPager touch handling so that an IllegalArgumentException from either touch path is
 * logged instead of thrown.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kr.solvavik.abouthere.util.Logger2;

public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        this(context, null);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        Logger2.d("ImageViewPager : ");

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        Logger2.d("onTouchEvent : ");
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger2.e(e);
        }

        // After a caught exception, the event is reported as not consumed; in the intercept path
        // below, as not intercepted.
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger2.d("onInterceptTouchEvent : ");

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger2.e(e);
        }

        return false;
    }


}
