/*
 * Shows a checkbox as an image whose icon and tint follow the view's selected and enabled states.
 * Selecting swaps between the solid and outline icons, tinted r500 or nds84, while enabling
 * changes only the tint.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kr.solvavik.abouthere.R;

public class CheckboxImageView extends AppCompatImageView {
    private final int defaultColor = R.color.nds52;
    private final int checkedColor = R.color.r500;
    private final int uncheckedColor = R.color.nds84;
    private final int disabledColor = R.color.nds84;
    private final int checkedIcon = R.drawable.ic_checkbox_solid;
    private final int uncheckedIcon = R.drawable.ic_checkbox_line;

    public CheckboxImageView(Context context) {
        this(context, null);
    }

    public CheckboxImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckboxImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Starts with the unchecked tint but no icon; an icon is set only once setSelected runs.
        setColorFilter(ContextCompat.getColor(getContext(), uncheckedColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super first makes isSelected report the new state before the icon and tint
        // change.
        super.setSelected(selected);
        if (selected) {
            setImageResource(checkedIcon);
            setColorFilter(ContextCompat.getColor(getContext(), checkedColor), PorterDuff.Mode.SRC_IN);
        } else {
            setImageResource(uncheckedIcon);
            setColorFilter(ContextCompat.getColor(getContext(), uncheckedColor), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Sets only the tint: enabling uses the checked colour even when unselected, and disabling
        // uses the unchecked colour even when selected. A later setSelected call sets the tint
        // that matches the selection again.
        if (enabled) {
            setColorFilter(ContextCompat.getColor(getContext(), checkedColor), PorterDuff.Mode.SRC_IN);
        } else {
            setColorFilter(ContextCompat.getColor(getContext(), uncheckedColor), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
