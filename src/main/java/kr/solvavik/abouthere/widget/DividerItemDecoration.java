package kr.solvavik.abouthere.widget;

import android.content.Context;

/**
 * The older lists' divider: the theme's list divider below each row of a vertical list.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
