/*
 * Runs a ViewPager that advances by itself on a timer and keeps its index inside the middle band
 * of a repeated adapter. Attaching to a window starts the timer and detaching stops it. Each
 * Handler message moves one page forward. The internal page listener stops the timer while a drag
 * or settle is under way; once idle, it jumps without animation to the wrapped index and restarts
 * the timer. A Scroller swapped in by reflection gives every page change a fixed duration, and
 * touch interception decides whether vertical moves go to the parent or to this pager.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

import kr.solvavik.abouthere.adapter.BasePagerAdapter;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

public class HomeHeaderViewPager extends ViewPager {

    /**
     * Message code for the auto-scroll tick. Every send is preceded by removeMessages with this
     * code, so at most one tick is queued.
     */
    private final int autoScrollMessage = 10001;
    /**
     * Milliseconds used when no positive interval has been set.
     */
    private final int defaultInterval = 2000;
    private final int scrollDuration = 700;

    private boolean autoScrolling = false;
    private Handler autoScrollHandler;
    private OnPageChangeListener pageChangeListener;
    /**
     * Raw-coordinate pixel distances. A move must exceed touchSlop before it counts as a mostly
     * horizontal or mostly downward gesture.
     */
    int touchStartX = 0;
    int touchStartY = 0;
    int touchSlop = 15;

    private int currentPage;
    private DurationScroller scroller;
    private int interval;

    public HomeHeaderViewPager(Context context) {
        this(context, null);
    }

    public HomeHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        autoScrollHandler = new AutoScrollHandler();

        setOnPageChangeListener(new HomeHeaderPageListener());

        setScrollDuration(scrollDuration);

    }

    /**
     * Adds the listener instead of replacing it, and remembers only the latest one for
     * getOnPageChangeListener. Earlier listeners, including the internal one added in init, keep
     * receiving callbacks.
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        addOnPageChangeListener(pageChangeListener);
    }

    public OnPageChangeListener getOnPageChangeListener() {
        return this.pageChangeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopAutoScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startAutoScroll();
    }

    /**
     * Auto scroll 기능을 동작시킨다.
     */
    public void startAutoScroll() {
        if (!autoScrolling) {
            // An interval of zero or less falls back to 2000 ms.
            startAutoScroll(interval > 0 ? interval : defaultInterval);
        }
    }

    /**
     * @param interval Auto scroll 간격(millisecond)
     *                 Auto scroll 기능을 동작시킨다.
     */
    public void startAutoScroll(int interval) {
        // With no adapter, or with a single page, no tick is queued and autoScrolling is left
        // unchanged.
        if (getAdapter() != null && getAdapter().getCount() > 1) {

            this.interval = interval;

            autoScrolling = true;
            // Clearing any queued tick first keeps repeated starts from stacking several timers.
            autoScrollHandler.removeMessages(autoScrollMessage);
            autoScrollHandler.sendEmptyMessageDelayed(autoScrollMessage, interval);
        }
    }

    /**
     * Auto scroll 기능을 멈춘다.
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        autoScrollHandler.removeMessages(autoScrollMessage);
    }

    /**
     * @param interval Auto scroll 간격(millisecond)
     *                 Auto scroll 간격을 설정한다.
     */
    public void setInterval(int interval) {
        // The value is only stored. A running timer picks it up when the handler reposts its next
        // tick.
        this.interval = interval;
    }

    /**
     * @param duration Animation 시간
     *                 Animation 시간을 설정한다.
     */
    public void setScrollDuration(int duration) {
        // The scroller is swapped at most once. If reflection fails, scroller stays null and the
        // duration is ignored.
        replaceScroller();
        if (scroller != null) {
            scroller.setDuration(duration);
        }
    }

    private void replaceScroller() {
        if (scroller != null) {
            return;
        }
        try {
            // Replaces ViewPager's private scroller with a DurationScroller built on ViewPager's
            // own interpolator, so the easing curve is kept and only the duration changes.
            Field m = ViewPager.class.getDeclaredField("mScroller");
            m.setAccessible(true);
            Field f = ViewPager.class.getDeclaredField("sInterpolator");
            f.setAccessible(true);
            // DurationScroller는 Scroller를 상속하여 만들었다.
            scroller = new DurationScroller(getContext(), (Interpolator) f.get(null));
            m.set(this, scroller);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Shifts a position by the adapter's data size. With 5 items, position 2 becomes 7; when
     * currentPage is 10 or more, position 11 becomes 6. The upper shift depends on currentPage,
     * not on the argument. Empty data returns the position unchanged, and the adapter must be a
     * BasePagerAdapter.
     */
    private int wrapPosition(int position) {
        BasePagerAdapter adapter = (BasePagerAdapter) getAdapter();

        int dataSize = CommonUtils.isEmpty(adapter.getData()) ? 0 : adapter.getData().size();
        if (position < dataSize) {
            position = dataSize + position;
        } else if (currentPage >= dataSize * 2) {
            position = position - dataSize;
        }
        return position;
    }

    private class HomeHeaderPageListener implements OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            currentPage = i;
            // Position 0 is the lower edge of the band. Posting the idle handling moves it to
            // dataSize (5 with 5 items) once this callback has returned.
            if (currentPage == 0) {
                //맨첫장->뒤로 돌아가면
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPageScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                }, 0);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

            if (i == SCROLL_STATE_IDLE) {
                // Jumps without animation to the wrapped index, then restarts the timer. A tick's
                // own animated move also passes through settling, which clears autoScrolling until
                // this idle call starts it again.
                setCurrentItem(wrapPosition(currentPage), false);
                startAutoScroll();
            } else if (i == SCROLL_STATE_DRAGGING || i == SCROLL_STATE_SETTLING) {
                stopAutoScroll();
            }
        }
    }

    private class AutoScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == autoScrollMessage) {
                // The next page is computed from the wrapped index, so an animated move never
                // starts below the band. The tick is reposted even when autoScrolling is false.
                int nextItem = wrapPosition(getCurrentItem()) + 1;

                if (autoScrolling) {
                    setCurrentItem(nextItem);
                }

                removeMessages(autoScrollMessage);
                sendEmptyMessageDelayed(autoScrollMessage, interval);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    public class DurationScroller extends Scroller {

        /**
         * Starts at 700 ms. startScroll ignores the duration its caller passes and always uses
         * this value.
         */
        private int duration = scrollDuration;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event first claims the gesture from the parent; the move branches below hand it
        // back.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) ev.getRawX();
                touchStartY = (int) ev.getRawY();


                break;
            case MotionEvent.ACTION_MOVE:
                //시작되는 위치와 떨어진 거리로 구합니다.
                int diffX = Math.abs((int) ev.getRawX() - touchStartX);
                //Displacement Distance Y ( - 위로, + 아래로 )
                int diffY = Math.abs((int) ev.getRawY() - touchStartY);


                // 위로 터치 (스크롤 내리기)
                // 10px정도 스크롤하고 이후에는 드레그가 동작하도록
                if (((int) ev.getRawY() - touchStartY < 0) && ((int) ev.getRawY() - touchStartY < -10)) {
                    // Reached once the finger is more than 10 px above its start point, whatever
                    // the horizontal distance. The parent may then take the gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                // 아래로 터치 (스크롤 올리기)
                else if ((int) ev.getRawY() - touchStartY > 0 && diffY > diffX && diffY > touchSlop) {

                    // A mostly vertical downward move beyond touchSlop disables this pager and
                    // releases the parent. A later mostly horizontal move beyond touchSlop enables
                    // it again.
                    setEnabled(false);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }

                if (diffX > diffY && diffX > touchSlop) {
                    setEnabled(true);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return super.onTouchEvent(ev);
    }
}
