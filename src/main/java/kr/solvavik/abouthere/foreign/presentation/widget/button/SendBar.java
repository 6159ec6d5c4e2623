/*
 * Wraps one inflated TextView and sends text, enabled state, clicks, background and visibility to
 * it rather than to the container itself. XML attributes are read once at construction and set its
 * text, background, starting enabled state and the hasAnim mode. With hasAnim on, the inner view
 * starts GONE and setVisibility slides it in or out. The inner view's tag marks it as shown, so
 * repeated calls don't restart the motion. isEnabled reports true only while the inner view is
 * both visible and enabled.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.lib.gclog.GCLog;
import kr.solvavik.lib.gclog.GCLogDebug;
import kr.solvavik.lib.gclog.GCLogFunction;

public class SendBar extends FrameLayout {
    public TextView sendView;
    /**
     * When true, setVisibility animates the inner view instead of setting it directly; it is read
     * from the hasAnim XML attribute and defaults to false.
     */
    public boolean hasAnim = false;

    public SendBar(Context context) {
        this(context, null);
    }

    public SendBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // Attaches the layout's views to this FrameLayout; the findViewById below finds send_ only
        // after this inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_send_bar, this, true);

        sendView = findViewById(R.id.send_);

        // Without attrs, as with the one-argument constructor, text, background and enabled state
        // stay as the layout defines them, and hasAnim stays false.
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, kr.solvavik.abouthere.common.ui.R.styleable.SendBar);

            hasAnim = arr.getBoolean(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_hasAnim, false);

            CharSequence text = arr.getText(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_android_text);
            // A missing android:text falls back to the confirm string resource.
            sendView.setText(text != null ? text : getContext().getText(kr.solvavik.abouthere.common.ui.R.string.confirm));

            // Defaults to false, so a bar declared without the enabled attribute starts disabled.
            boolean enabled = arr.getBoolean(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_enabled, false);

            int background = arr.getResourceId(kr.solvavik.abouthere.common.ui.R.styleable.SendBar_send_background, kr.solvavik.abouthere.common.ui.R.drawable.selector_t700_disabled_r10);
            sendView.setBackgroundResource(background);

            // Goes through the overridden setEnabled, so it needs sendView to be assigned above.
            setEnabled(enabled);

            arr.recycle();
        }

        // Starts hidden with a null tag, which the show branch of setVisibility reads as not yet
        // shown.
        if (hasAnim) {
            sendView.setVisibility(GONE);
        }
    }

    public String getText() {
        return sendView.getText().toString();
    }

    public void setText(int res) {
        sendView.setText(res);
    }

    public void setText(String text) {
        sendView.setText(text);
    }

    public void setTextColor(int color) {
        sendView.setTextColor(color);
    }

    @Override
    public boolean isEnabled() {
        // For example, an inner view that is enabled but GONE, or still INVISIBLE during the show
        // animation, reports false here.
        return sendView.getVisibility() == VISIBLE && sendView.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Super is not called, so the container's own enabled flag is left unchanged.
        sendView.setEnabled(enabled);
    }

    @Override
    public void setVisibility(int visibility) {
        // In animated mode the container's own visibility never changes; only the inner view
        // moves.
        if (hasAnim) {
            new GCLog(GCLogDebug.INSTANCE, null, new Function1<GCLogFunction, Unit>() {
                @Override
                public Unit invoke(GCLogFunction function) {
                    function.setValues("visibility: " + visibility,
                            "send visibility: " + sendView.getVisibility(),
                            "send tagState: " + (sendView.getTag() == null));
                    return Unit.INSTANCE;
                }
            });
            // Any value other than VISIBLE, including INVISIBLE as well as GONE, takes the hide
            // branch.
            if (visibility == VISIBLE) {
                // 감추어진 btnSend Show 모션
                Animation animation;

                // A non-null tag means the view is already shown or showing, so repeated VISIBLE
                // calls do nothing.
                if (sendView.getTag() == null) {
                    animation = AnimationUtils.loadAnimation(getContext(), kr.solvavik.abouthere.common.ui.R.anim.up_from_bottom_200);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            sendView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    sendView.setEnabled(true);
                    // The view stays INVISIBLE while the animation runs and turns VISIBLE in
                    // onAnimationEnd, so isEnabled stays false until the slide finishes.
                    sendView.setVisibility(INVISIBLE);
                    // The tag is set before the animation ends, so a second VISIBLE call during it
                    // is ignored.
                    sendView.setTag(0);
                    sendView.startAnimation(animation);
                }
            } else {
                // 보여진 btnSend hide 모션
                Animation animation = null;
                // Hides only a view marked as shown that is not already GONE; a hide request on a
                // hidden bar does nothing.
                if (sendView.getTag() != null && (sendView.getVisibility() == View.VISIBLE || sendView.getVisibility() == View.INVISIBLE)) {
                    animation = AnimationUtils.loadAnimation(getContext(), kr.solvavik.abouthere.common.ui.R.anim.down_from_up_200);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            sendView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    // Disabled at once so it can't be clicked while sliding out; it becomes GONE
                    // only when the animation ends.
                    sendView.setEnabled(false);
                    // Clearing the tag lets the next VISIBLE call animate it in again.
                    sendView.setTag(null);
                    sendView.startAnimation(animation);
                }
            }
        } else {
            // Without hasAnim the value goes straight to the inner view, not the container.
            sendView.setVisibility(visibility);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        sendView.setClickable(clickable);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes on the inner view, so clicks are reported with sendView as the View
        // argument.
        sendView.setOnClickListener(l);
    }

    @Override
    public boolean performClick() {
        return sendView.performClick();
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // Changes the inner view's background; the container's own background stays as it is.
        sendView.setBackgroundResource(resid);
    }
}
