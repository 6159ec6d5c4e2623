/*
 * Toolbar whose own touch handling never consumes events.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class NoClickableToolbar extends Toolbar {

    public NoClickableToolbar(Context context) {
        super(context);
    }

    public NoClickableToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickableToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves touches on the toolbar itself unconsumed so they pass to the
        // parent; child views still get their touches through normal dispatch.
        return false;
    }
}
