/*
 * Draws a page indicator for a ViewPager as one filled bar. The bar runs from the left padding to
 * the end of the current page's segment and is stretched by the live scroll offset. The real page
 * count, current page and page mapping come from InfinityPageIndicator, which this class extends.
 * When fading is on, fadeRunnable lowers the paint's alpha in steps every 30 ms until the bar
 * disappears, and any page movement restores full opacity. Pager callbacks are passed on to one
 * optional listener, with positions converted to real page indices.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.InfinityPageIndicator;

public class ExtrmLinePageIndicator extends InfinityPageIndicator {
    /**
     * The paint holds two things: its color is the selected color, and its alpha is the current
     * fade level.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fades;
    private int fadeDelay;
    private int fadeLength;
    private int fadeStep;
    /**
     * The latest offset from onPageScrolled. onDraw adds it to the current page index so the bar
     * grows smoothly during a swipe.
     */
    private float positionOffset;
    private boolean moveAnim;

    /**
     * Each run removes fadeStep from the alpha and reschedules itself 30 ms later while alpha
     * stays above 0. It does nothing once fades is off. Example: fadeLength 400 gives fadeStep 19,
     * so the bar vanishes after 14 runs.
     */
    private final Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!fades) {
                return;
            }
            final int alpha = Math.max(paint.getAlpha() - fadeStep, 0);
            paint.setAlpha(alpha);
            invalidate();
            if (alpha > 0) {
                postDelayed(this, 30);
            }
        }
    };
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public ExtrmLinePageIndicator(Context context) {
        this(context, null);
    }

    public ExtrmLinePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmLinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor preview, no resources or attributes are read, so every field keeps
        // its Java default.
        if (isInEditMode()) {
            return;
        }

        int defaultSelectedColor = getResources().getColor(R.color.nl100);

        //Defaults
        final boolean defaultFades = false;
        final int defaultFadeDelay = 300;
        final int defaultFadeLength = 400;
        final boolean defaultMoveAnim = true;

        //Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExtrmLinePageIndicator, defStyle, 0);

        // setFades only posts the runnable and does not run it inline. By the time it runs,
        // setFadeLength below has already set fadeStep.
        setFades(a.getBoolean(R.styleable.ExtrmLinePageIndicator_fades, defaultFades));
        setSelectedColor(a.getColor(R.styleable.ExtrmLinePageIndicator_selectedColor, defaultSelectedColor));
        setFadeDelay(a.getInteger(R.styleable.ExtrmLinePageIndicator_fadeDelay, defaultFadeDelay));
        setFadeLength(a.getInteger(R.styleable.ExtrmLinePageIndicator_fadeLength, defaultFadeLength));
        setMoveAnim(a.getBoolean(R.styleable.ExtrmLinePageIndicator_moveAnim, defaultMoveAnim));

        // An explicit android:background wins. Without one, the track is painted with the nl20
        // color.
        Drawable background = a.getDrawable(R.styleable.ExtrmLinePageIndicator_android_background);
        if (background != null) {
            setBackground(background);
        } else {
            setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.nl20)));
        }

        a.recycle();
    }

    public boolean getFades() {
        return fades;
    }

    public void setFades(boolean fades) {
        // The method acts only on a real change. Repeated true calls therefore queue no extra
        // runnables, and the constructor's default false does nothing.
        if (fades != this.fades) {
            this.fades = fades;
            if (fades) {
                post(fadeRunnable);
            } else {
                removeCallbacks(fadeRunnable);
                // Turning fading off cancels pending steps and brings the bar back to full
                // opacity.
                paint.setAlpha(0xFF);
                invalidate();
            }
        }
    }

    public int getFadeDelay() {
        return fadeDelay;
    }

    public void setFadeDelay(int fadeDelay) {
        this.fadeDelay = fadeDelay;
    }

    public int getFadeLength() {
        return fadeLength;
    }

    public void setFadeLength(int fadeLength) {
        this.fadeLength = fadeLength;
        // fadeStep spreads alpha 255 across the 30 ms ticks that fit in fadeLength, with at least
        // one tick. For example, 400 gives 255/13 = 19, while 20 gives 20/30 = 0, which is raised
        // to 1, so the step is 255.
        fadeStep = 255 / Math.max(this.fadeLength / 30, 1);
    }

    public int getSelectedColor() {
        return paint.getColor();
    }

    public void setSelectedColor(int selectedColor) {
        paint.setColor(selectedColor);
        invalidate();
    }

    public boolean getMoveAnim() {
        return moveAnim;
    }

    public void setMoveAnim(boolean moveAnim) {
        this.moveAnim = moveAnim;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewPager == null) {
            return;
        }

        // With no real pages there is nothing to fill, so only the background shows.
        final int count = getRealCount();
        if (count == 0) {
            return;
        }

        final int current = getCurrentPage();
        // If the current page lies beyond the real count, for example after the data shrinks, the
        // pager is moved to the last page and this frame draws no bar.
        if (current >= count) {
            setCurrentItem(count -1);
            return;
        }

        final int left = getPaddingLeft();
        // dx is the width of one page's segment. Example: width 300, no padding and count 3 give
        // dx 100.
        final float dx = (getWidth() - left - getPaddingRight()) / (1.0F * count);
        float startX = left;
        // The bar covers pages 0 through current, plus the swiped fraction of the next one.
        // Example: current 1 and offset 0.5 give 0 + 100 * 2.5 = 250.
        float stopX = startX + dx * (current + 1 + positionOffset);
        // When swiping forward from the last page, the bar starts again from the left and grows
        // with the offset alone. Example: offset 0.5 gives a stop at 50.
        if (getCurrentPage() == count - 1 && positionOffset != 0) {
            stopX = startX + dx * positionOffset;
        }

        canvas.drawRect(startX, getPaddingTop(), stopX, getHeight() - getPaddingBottom(), paint);
    }

    @Override
    public void setViewPager(ViewPager view) {
        super.setViewPager(view);
        // Fading starts through a posted runnable, so it begins only after the pager hookup in
        // super has returned.
        post(new Runnable() {
            @Override
            public void run() {
                if (fades) {
                    post(fadeRunnable);
                }
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is read afresh in onDraw, so a redraw is enough to reflect new data.
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        // With moveAnim off, the bar redraws only once scrolling settles, and the first fade step
        // runs right away.
        if (!moveAnim && getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
            invalidate();
            fadeRunnable.run();
        }

        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The offset is stored even when moveAnim is off, so the next redraw uses it.
        this.positionOffset = positionOffset;
        if (fades) {
            // While the page is visibly moving, pending fades are cancelled and the bar is shown
            // at full opacity. At a rest offset, when not dragging, a fade is scheduled after
            // fadeDelay.
            if (positionOffsetPixels > 0) {
                removeCallbacks(fadeRunnable);
                paint.setAlpha(0xFF);
            } else if (getScrollState() != ViewPager.SCROLL_STATE_DRAGGING) {
                postDelayed(fadeRunnable, fadeDelay);
            }
        }

        if (moveAnim) {
            invalidate();
        }

        if (onPageChangeListener != null) {
            // Listeners receive the real page from getRealPage, not the pager's raw position.
            onPageChangeListener.onPageScrolled(getRealPage(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // The reset only happens when the pager is idle, such as after a jump with no animation.
        // During a scroll, onPageScrolled keeps the offset current instead.
        if (getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
            this.positionOffset = 0;
            invalidate();
            fadeRunnable.run();
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(getRealPage(position));
        }
    }

    /**
     * Only one listener is kept. A new call replaces the old one, and null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }
}
