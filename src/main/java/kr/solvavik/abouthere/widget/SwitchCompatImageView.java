package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Icon button of the older search results page (missing; written from its caller) that is on or off: it shows
 * the drawable of the item it is created with, tinted with the item's active colour while selected and with its
 * inactive colour at the item's inactive alpha otherwise.
 */
public class SwitchCompatImageView extends AppCompatImageView {

    private SwitchItem item;

    public SwitchCompatImageView(Context context) {
        this(context, null);
    }

    public SwitchCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first item given (the page makes one per filter button). */
    public void create(SwitchItem... items) {
        item = items.length > 0 ? items[0] : null;
        if (item != null) setImageResource(item.drawable);
        applyState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyState();
    }

    private void applyState() {
        if (item == null) return;
        boolean active = isSelected();
        setColorFilter(active ? item.activeColor : item.deActiveColor, PorterDuff.Mode.SRC_IN);
        setAlpha(active ? 1f : item.deActiveAlpha);
    }

    /** One look of the button: its drawable and its on and off colours. */
    public static class SwitchItem {
        final int drawable;
        final int activeColor;
        final int deActiveColor;
        final float deActiveAlpha;

        private SwitchItem(SwitchStateBuilder builder) {
            drawable = builder.drawable;
            activeColor = builder.activeColor;
            deActiveColor = builder.deActiveColor;
            deActiveAlpha = builder.deActiveAlpha;
        }

        public static SwitchItem build(SwitchStateBuilder builder) {
            return new SwitchItem(builder);
        }
    }

    public static class SwitchStateBuilder {
        private int drawable;
        private int activeColor;
        private int deActiveColor;
        private float deActiveAlpha = 1f;

        public SwitchStateBuilder setDrawable(int drawable) {
            this.drawable = drawable;
            return this;
        }

        public SwitchStateBuilder setActiveColor(int color) {
            activeColor = color;
            return this;
        }

        public SwitchStateBuilder setDeActiveColor(int color) {
            deActiveColor = color;
            return this;
        }

        public SwitchStateBuilder setDeActiveAlpha(float alpha) {
            deActiveAlpha = alpha;
            return this;
        }
    }
}
