package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the filter screens give {@link FlowLayout} (rows of chips that wrap); its children take
 * {@link FlowLayout.FlowLayoutParams}.
 */
public class MyFlowLayout extends FlowLayout {

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
