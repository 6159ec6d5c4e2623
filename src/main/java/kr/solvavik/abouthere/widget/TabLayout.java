package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar of the older tabbed screens (missing; written from its callers): the design library's tab bar under
 * the app's widget name, with its tabs and selection listener.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
