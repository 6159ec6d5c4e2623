/*
 * Error banner that slides a bar in when text is set, hides it one second after the entry
 * animation ends, and slides it out on request. setVisibility acts on the inner bar and, while
 * animated is set, chooses between animating in, animating out or a plain change. The bar's tag
 * marks this state: it is set when entry starts and cleared when exit starts. Click listeners and
 * the enabled state are also passed to the inner bar, which is disabled while it leaves.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;

public class ErrorBar extends FrameLayout {
    @BindView(R.id.error_text_)
    TextView errorText;
    @BindView(R.id.error_)
    View error;
    /**
     * When true, setVisibility animates the bar; when false, it applies visibility directly.
     */
    private boolean animated = true;
    /**
     * Kept in a field so hideError can remove the pending auto-hide by identity.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideError();
        }
    };

    public ErrorBar(Context context) {
        this(context, null);
    }

    public ErrorBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_error_bar, this, true);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ErrorBar);
            // Uses the android:text attribute, falling back to error_message.
            errorText.setText(ta.getResourceId(R.styleable.ErrorBar_android_text, R.string.error_message));
            ta.recycle();
        }
        // The bar starts GONE and untagged, so the first VISIBLE request animates it in.
        error.setVisibility(View.GONE);
    }

    /**
     * super.setVisibility is not called, so the frame keeps its own visibility and only the inner
     * bar changes.
     */
    @Override
    public void setVisibility(int visibility) {
        if (animated) {
            if (visibility == View.VISIBLE) {
                // A tagged bar that is entering (INVISIBLE) or shown simply becomes VISIBLE, with
                // no new animation or hide timer, so it still hides one second after its first
                // entry ended.
                if (error.getTag() != null && error.getVisibility() != GONE) {
                    error.setVisibility(visibility);
                } else {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top_200);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            error.setVisibility(VISIBLE);
                            // Auto-dismiss: each completed entry schedules a hide one second
                            // later; a hide cancels the pending one.
                            error.postDelayed(hideRunnable, 1000);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The bar stays INVISIBLE during entry and becomes VISIBLE only when the
                    // animation ends; the tag marks the entry as started.
                    error.setVisibility(INVISIBLE);
                    error.setEnabled(true);
                    error.setTag(0);
                    error.startAnimation(anim);
                }
            } else {
                // An untagged bar that is not VISIBLE just takes the new value; a visible or
                // entering bar animates out.
                if (error.getTag() == null && error.getVisibility() != VISIBLE) {
                    error.setVisibility(visibility);
                } else {
                    hideError();
                }
            }
        } else {
            error.setVisibility(visibility);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        error.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        error.setEnabled(enabled);
    }

    /**
     * Each setText call shows the bar, animating it in when it was hidden.
     */
    public void setText(int resId) {
        errorText.setText(resId);
        setVisibility(View.VISIBLE);
    }

    public void setText(String text) {
        errorText.setText(text);
        setVisibility(View.VISIBLE);
    }

    /**
     * Removing the pending hideRunnable first stops a manual hide from being followed by the
     * auto-hide.
     */
    private void hideError() {
        error.removeCallbacks(hideRunnable);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_base_200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                error.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The bar is disabled as it leaves and is re-enabled when it slides in again.
        error.setEnabled(false);
        error.setTag(null);
        error.startAnimation(anim);
    }

}
