package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.HtmlUtils;

/**
 * TextView that sends all text through HtmlUtils.getCUnitText unless the unit attribute turns it
 * off; it is on by default.
 */
public class CUnitTextView extends TextView {

    private boolean unitEnabled;

    public CUnitTextView(Context context) {
        super(context);
        unitEnabled = true;
    }

    public CUnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unitEnabled = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CUnitTextView);
            // If the attribute is absent the view stays enabled.
            unitEnabled = a.getBoolean(R.styleable.CUnitTextView_cuUnitEnabled, true);
            a.recycle();
            if (unitEnabled) {
                setText(getText());
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // text.toString() runs only when units are enabled and the text is not null. No view is
        // passed, since getCUnitText would call setText on it again and recurse without end.
        super.setText(unitEnabled && text != null ? HtmlUtils.getCUnitText(text.toString(), null) : text, type);
    }
}
