package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager the finger does not turn: its pages change only through setCurrentItem (the stamp card's
 * dayuse/overnight button, the detail screens' own buttons).
 */
public class NonScollViewPager extends ViewPager {

    public NonScollViewPager(Context context) {
        super(context);
    }

    public NonScollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
