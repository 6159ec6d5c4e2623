/*
 * A full-width bar holding one centred text button that stands in for the bar. Clicks, enabled and
 * selected state and text given to the bar are passed on to that inner TextView, so callers can
 * treat the bar itself as the button.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;

/**
 * The bottom button of the older input screens (missing; written from its callers): one text button with the
 * id send_, which gets the bar's clicks, text, enabled and selected state.
 */
public class SendBar extends FrameLayout {

    private final TextView send;

    public SendBar(Context context) {
        this(context, null);
    }

    public SendBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        send = new TextView(context);
        send.setId(R.id.send_);
        send.setGravity(Gravity.CENTER);
        // The minimum height is 52 dp turned into pixels; at density 2.0 this gives 104 px.
        send.setMinHeight((int) (52 * getResources().getDisplayMetrics().density));
        send.setBackgroundResource(R.color.send_bar_background);
        send.setTextColor(getResources().getColorStateList(R.color.send_bar_text, context.getTheme()));
        send.setText(R.string.ok_);
        addView(send, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The button starts with the bar's own enabled state, so a bar declared disabled in its
        // layout also starts with a disabled button.
        send.setEnabled(isEnabled());
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only the inner button gets the listener, so taps land on it and the bar itself stays
        // without one.
        send.setOnClickListener(l);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        send.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        send.setSelected(selected);
    }

    public void setText(int resId) {
        send.setText(resId);
    }

    public void setText(CharSequence text) {
        send.setText(text);
    }

    public String getText() {
        // Returns the shown text as a plain String, without any styling it may carry.
        return send.getText().toString();
    }
}
