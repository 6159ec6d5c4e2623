/*
 * Shows an error message in a bar that slides in, stays for one second and slides out again. The
 * text setters and setVisibility(VISIBLE) start the appear animation on the inner view; when it
 * ends, a delayed runnable hides the bar with the reverse animation. The inner view's tag records
 * whether the bar is showing, and its enabled state follows the same cycle. Only the inflated
 * inner view changes visibility; the outer frame keeps its own.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorBar extends FrameLayout {

    /**
     * Delay in milliseconds between the end of the appear animation and the automatic hide.
     */
    public static final int ONE_SECOND = 1000;

    private View errorView;
    private TextView errorText;
    private final boolean initialized;
    /**
     * Kept as one instance because removeCallbacks matches by identity; a fresh method reference
     * in hideWithAnimation would not cancel the hide posted after the appear animation.
     */
    private final Runnable hideRunnable = this::hideWithAnimation;

    public ErrorBar(@NonNull Context context) {
        this(context, null);
    }

    public ErrorBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialized = true;
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Attaching to this frame makes the inflated layout a child, so the ids below resolve
        // within it.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_error_bar, this, true);
        errorView = findViewById(R.id.error_);
        errorText = findViewById(R.id.error_text_);
        if(attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ErrorBar);
            // If android:text is missing or is not a resource reference, getResourceId returns the
            // default error_message string.
            errorText.setText(typedArray.getResourceId(R.styleable.ErrorBar_android_text, R.string.error_message));
            typedArray.recycle();
        }
        // Set directly on the inner view rather than through setVisibility, so the bar starts
        // hidden with no animation and no tag.
        errorView.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner view is enabled or disabled. hideWithAnimation disables it and showing
        // the bar enables it again.
        errorView.setEnabled(enabled);
    }

    /**
     * Changing the text also shows the bar; if it is already showing, the text swaps in place and
     * the pending hide keeps its original time.
     */
    public void setText(String text) {
        errorText.setText(text);
        setVisibility(VISIBLE);
    }

    public void setText(int textId) {
        errorText.setText(textId);
        setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        errorView.setOnClickListener(onClickListener);
    }

    @Override
    public void setVisibility(int visibility) {
        if(visibility == VISIBLE) {
            // a non-null tag marks the bar as currently shown
            if(errorView.getTag() == null || errorView.getVisibility() == GONE) {
                Animation animAppear = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top_200);
                animAppear.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        errorView.setVisibility(View.VISIBLE);
                        errorView.postDelayed(hideRunnable, ONE_SECOND);
                    }
                });
                // Enabled state and the tag are set before the animation starts, so a hide request
                // during the slide-in already sees the bar as shown.
                errorView.setVisibility(View.INVISIBLE);
                errorView.setEnabled(true);
                errorView.setTag(0);
                errorView.startAnimation(animAppear);
            } else {
                // Already showing: no new animation, and the auto-hide timer is not restarted.
                errorView.setVisibility(visibility);
            }
        } else {
            // Any non-visible value, GONE or INVISIBLE, goes through the animated hide when the
            // bar is tagged or visible, and the inner view ends as GONE.
            if(errorView.getTag() != null || errorView.getVisibility() == VISIBLE) {
                hideWithAnimation();
            } else {
                errorView.setVisibility(visibility);
            }
        }
    }

    private void hideWithAnimation() {
        // Cancels the auto-hide so a manual hide does not start a second hide animation later.
        errorView.removeCallbacks(hideRunnable);
        Animation animHide = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_base_200);
        animHide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                errorView.setVisibility(View.GONE);
            }
        });
        // The tag is cleared before the animation, so a show request during the slide-out starts
        // the appear animation again.
        errorView.setEnabled(false);
        errorView.setTag(null);
        errorView.startAnimation(animHide);
    }
}
