/*
 * Base view for a page indicator that follows a bound ViewPager by registering itself as that
 * pager's page change listener. Positions reported by the pager are folded modulo the real count
 * into a real page index, which subclasses read through getCurrentPage and getScrollState.
 * Touching the indicator either drags the pager through fake dragging or, for a tap, steps one
 * page toward the tapped side. When the adapter is a BasePagerAdapter2, each return to idle moves
 * the pager without animation to an offset position. The real page survives state save and
 * restore.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kr.solvavik.abouthere.adapter.BasePagerAdapter2;

/**
 * 무한 페이지
 */
public abstract class InfinityPageIndicator extends View implements ViewPager.OnPageChangeListener {

    protected ViewPager viewPager;
    
    private int currentPage = 0;
    private int scrollState;
    private boolean isDragging;

    private float lastMotionX = -1;

    /**
     * The pointer whose x drives fake dragging. It is replaced when another finger goes down or
     * when this one lifts.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private int touchSlop;


    public InfinityPageIndicator(Context context) {
        this(context, null);
    }

    public InfinityPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfinityPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    /**
     * Rebinding the same pager does nothing, and an old pager loses its listener. The new pager
     * must already have an adapter, or an IllegalStateException is thrown.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }

        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }

        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = view;
        viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // Stores the folded index: with a real count of 5, item 7 becomes page 2.
        currentPage = getRealPage(item);
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(ev)) {
            return true;
        }
        // Without a bound pager or with no real pages, touches are ignored.
        if ((viewPager == null) || (getRealCount() == 0)) {
            return false;
        }

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                lastMotionX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE: {
                int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                final float x = MotionEventCompat.getX(ev, activePointerIndex);
                final float deltaX = x - lastMotionX;

                // Dragging starts only once the finger has moved past the scaled paging slop from
                // where it went down, since lastMotionX is updated only while dragging.
                if (!isDragging) {
                    if (Math.abs(deltaX) > touchSlop) {
                        isDragging = true;
                    }
                }

                if (isDragging) {
                    lastMotionX = x;
                    // Each move feeds its delta to the pager as a fake drag, starting one if none
                    // is active.
                    if (viewPager.isFakeDragging() || viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(deltaX);
                    }
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isDragging) {
                    final int count = getRealCount();
                    final int width = getWidth();
                    // A tap counts only outside the middle third. With a width of 300, x under 100
                    // moves back and x over 200 moves forward, each within the real range. A
                    // cancel in those zones is consumed without moving, and the pager is given the
                    // real page index.
                    final float halfWidth = width / 2.f;
                    final float sixthWidth = width / 6.f;

                    if ((currentPage > 0) && (ev.getX() < halfWidth - sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager.setCurrentItem(currentPage - 1);
                        }
                        return true;
                    } else if ((currentPage < count - 1)
                            && (ev.getX() > halfWidth + sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager.setCurrentItem(currentPage + 1);
                        }
                        return true;
                    }
                }
                // Reached at the end of a drag or after a tap in the middle third. Drag state is
                // reset and any fake drag is finished so the pager settles.
                isDragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
                break;

            case MotionEventCompat.ACTION_POINTER_DOWN: {
                int index = MotionEventCompat.getActionIndex(ev);
                float x = MotionEventCompat.getX(ev, index);
                lastMotionX = x;
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }
            case MotionEventCompat.ACTION_POINTER_UP: {
                int pointerIndex = MotionEventCompat.getActionIndex(ev);
                int id = MotionEventCompat.getPointerId(ev, pointerIndex);
                if (id == activePointerId) {
                    // When the tracked finger lifts, tracking moves to whichever of the first two
                    // pointers remains.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                lastMotionX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                break;
            }
        }

        return true;
    }

    protected int getCurrentPage() {
        return currentPage;
    }

    protected int getScrollState() {
        return scrollState;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        // Only an infinite adapter is re-positioned, and only on idle. Example: with 4 real pages,
        // page 1 sends the pager to position 5.
        if (hasInfinityAdapter() && state == ViewPager.SCROLL_STATE_IDLE) {
            viewPager.setCurrentItem(toInfinitePosition(currentPage), false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll frame, so the index follows a drag; onPageSelected updates it
        // only while idle.
        currentPage = getRealPage(position);
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = getRealPage(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restores the page written by onSaveInstanceState. The cast expects state produced by
        // this class.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.page;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.page = currentPage;
        return savedState;
    }

    private boolean hasInfinityAdapter() {
        return viewPager != null && viewPager.getAdapter() instanceof BasePagerAdapter2;
    }

    protected int getRealCount() {
        return hasInfinityAdapter() ?
                ((BasePagerAdapter2) viewPager.getAdapter()).getRealCount() :
                viewPager.getAdapter().getCount();
    }

    public int getRealPage(int currentPage) {
        // Requires a real count above zero; a count of zero throws ArithmeticException.
        return currentPage % getRealCount();
    }

    private int toInfinitePosition(int position) {
        // Positions below the real count are shifted up by it. Other positions, and all positions
        // when the adapter is not a BasePagerAdapter2, pass through unchanged.
        return hasInfinityAdapter() ?
                (position >= getRealCount() ? position : position + getRealCount()) : position;
    }

    static class SavedState extends BaseSavedState {

        int page;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            // Fields are read in the order writeToParcel writes them: super state first, then
            // page.
            super(in);
            page = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(page);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
