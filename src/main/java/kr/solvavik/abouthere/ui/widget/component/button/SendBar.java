/*
 * A button bar that wraps a single inflated TextView and forwards text, background, click,
 * clickable and enabled calls to it, so callers treat the whole frame as one button. XML
 * attributes set the initial text, background, enabled state and whether the bar animates. With
 * animation on, the inner view starts hidden and setVisibility slides it in or out instead of
 * toggling it. A tag on the inner view records whether it is shown or showing, so repeated calls
 * with the same visibility do nothing. All visibility changes are applied to the inner view, never
 * to the frame itself.
 */
package kr.solvavik.abouthere.ui.widget.component.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kr.solvavik.abouthere.R;

public class SendBar extends FrameLayout {
    /**
     * Read once from XML in initView and false when there are no attributes; it chooses which
     * setVisibility path runs.
     */
    public boolean hasAnim;

    /**
     * The inflated child that receives every forwarded call; it must be assigned before any
     * forwarding method runs.
     */
    public TextView textView;

    public SendBar(@NonNull Context context) {
        this(context, null);
    }

    public SendBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    /**
     * Inflation must come before findViewById, and textView must be set before setEnabled, because
     * that override forwards to it. With null attrs nothing is read, so the layout's own text and
     * background stay and hasAnim stays false.
     */
    public final void initView(AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.cell_send_bar, this, true);

        textView = findViewById(R.id.send_);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, kr.solvavik.abouthere.common.ui.R.styleable.SendBar);
            hasAnim = typedArray.getBoolean(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_hasAnim, false);

            CharSequence text = typedArray.getText(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_android_text);
            // Falls back to the shared confirm string when the XML gives no text.
            textView.setText(text != null ? text : getContext().getText(kr.solvavik.abouthere.common.ui.R.string.confirm));

            // Defaults to false, so a bar declared in XML without this attribute starts disabled.
            boolean enable = typedArray.getBoolean(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_enabled, false);
            textView.setBackgroundResource(typedArray.getResourceId(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_send_background, kr.solvavik.abouthere.common.ui.R.drawable.selector_t700_disabled_r10));

            setEnabled(enable);

            // Recycled only after the last attribute is read; reading after this is not allowed.
            typedArray.recycle();
        }

        // Starts GONE with a null tag, so the first setVisibility(VISIBLE) takes the slide-in
        // branch.
        if (hasAnim) {
            textView.setVisibility(GONE);
        }
    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    public boolean isEnabled() {
        // Also requires VISIBLE, so during a slide-in the view is INVISIBLE and this returns false
        // until the animation ends, even though it is already enabled.
        return textView.getVisibility() == VISIBLE && textView.isEnabled();
    }

    @Override
    public boolean performClick() {
        // Clicks go to the inner view, which holds the listener set by setOnClickListener.
        return textView.performClick();
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        textView.setBackgroundResource(resId);
    }

    @Override
    public void setClickable(boolean clickable) {
        textView.setClickable(clickable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        textView.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        textView.setOnClickListener(l);
    }

    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE, INVISIBLE and VISIBLE matter here; any non-VISIBLE value is treated as a
        // request to hide.
        if (hasAnim) {
            if (visibility == VISIBLE) {
                // A non-null tag means the view is shown or already sliding in, so a second
                // VISIBLE call is ignored.
                if (textView.getTag() != null) {
                    // 이미 나와 있는 상태
                } else {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), kr.solvavik.abouthere.common.ui.R.anim.up_from_bottom_200);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The view becomes VISIBLE, and isEnabled starts returning true, only
                            // once the slide-in ends.
                            textView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Enabled and tagged before the animation starts, and kept INVISIBLE so it
                    // takes no space change but is not yet reported as enabled.
                    textView.setEnabled(true);
                    textView.setVisibility(INVISIBLE);
                    textView.setTag(0);
                    textView.startAnimation(anim);
                }
            } else {
                // Hides when the view is tagged and either fully shown or still sliding in, so a
                // hide in the middle of a slide-in also runs.
                if (textView.getTag() != null && (textView.getVisibility() == VISIBLE || textView.getVisibility() == INVISIBLE)) {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), kr.solvavik.abouthere.common.ui.R.anim.down_from_up_200);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            textView.setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Disabled at once and the tag cleared, so clicks stop during the slide-out
                    // and a later VISIBLE call animates in again.
                    textView.setEnabled(false);
                    textView.setTag(null);
                    textView.startAnimation(anim);
                } else {
                    // 이미 사라져 있는 상태
                }
            }

        } else {
            // Without animation, the value is applied directly to the inner view.
            textView.setVisibility(visibility);
        }
    }
}
