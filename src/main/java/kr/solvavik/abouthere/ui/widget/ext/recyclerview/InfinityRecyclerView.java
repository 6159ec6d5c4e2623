/*
 * A RecyclerView that asks a listener for more data when scrolling reaches the end of the list.
 * The constructor installs a vertical LinearLayoutManager and a scroll listener. After the
 * listener fires, loadingMore stays set until the adapter observer's onChanged clears it;
 * onChanged may then smooth-scroll to the first new item, using MyLinearSmoothScroller through the
 * layout manager. setAdapter swaps that observer from the old adapter to the new one. When
 * enabled, a mostly sideways drag can also stop the scroll.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * @file InfinityRecyclerView.java
 * @brief RecyclerView scroll listener
 */
public class InfinityRecyclerView extends RecyclerView {

    /** Layout Manager */
    public LinearLayoutManager layoutManager;
    /** Scroll Listener */
    public OnLastItemBound lastItemBoundListener;

    // 마지막 아이템 번호
    public int lastVisiblePosition = -1;
    // 데이터 업데이트 시 유효크기
    public int storedItemCount = 0;
    // 로딩상태
    public boolean loadingMore = false;

    // 현재 등록된 데이터 옵저버와 그 어댑터
    private AdapterDataObserver dataObserver;
    /**
     * The adapter that dataObserver is registered on, kept so the observer can be unregistered
     * from that same adapter after a different one is set.
     */
    private Adapter observedAdapter;

    /**
     * The listener is called from onScrolled, then not again until onChanged clears loadingMore.
     */
    public interface OnLastItemBound{
        void onLastItemBound();
    }

    /**
     * InfinityRecyclerView Constructor
     * @param context : Context
     */
    public InfinityRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * InfinityRecyclerView Constructor
     * @param context : Context
     * @param attrs : AttributeSet
     */
    public InfinityRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * InfinityRecyclerView Constructor
     * @param context : Context
     * @param attrs : AttributeSet
     * @param defStyleAttr : int
     */
    public InfinityRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors delegate here, so every instance gets the
        // vertical layout manager and the scroll listener.
        initScrollListener();
    }


    /**
     * Get Layout Manager
     */
    public LinearLayoutManager getmLayoutManager() {
        return layoutManager;
    }

    /**
     * Initialize Scroll Listener
     */
    private void initScrollListener() {

        // This runs before the scroll listener is added, so layoutManager is already set when
        // onScrolled first reads it.
        initialize(RecyclerView.VERTICAL);

        setFocusable(false);
        setFocusableInTouchMode(false);
        // With nested scrolling off, this list does not pass its scroll deltas to a
        // nested-scrolling parent.
        this.setNestedScrollingEnabled(false);

        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // An empty list returns early, so lastVisiblePosition keeps its old value and no
                // load is requested.
                int totalItemCount = layoutManager.getItemCount();
                // lastVisibleItem 가져오기
                if (totalItemCount == 0) {
                    return;
                }
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // This fires within two items of the end; with 20 items and last visible position
                // 18, 20 <= 20 triggers it.
                if (!loadingMore
                        && totalItemCount <= (lastVisiblePosition + 2)) {
                    if (lastItemBoundListener != null) {
                        // The latch is set only when a listener exists and before the callback
                        // runs, so repeated scroll events during the load do not request again.
                        loadingMore = true;
                        lastItemBoundListener.onLastItemBound();
                    }
                }
            }
        });
    }

    public void initialize(int orientation) {

        // Each call replaces layoutManager, so the scroll listener and the adapter observer use
        // the newest manager. Its smoothScrollToPosition runs MyLinearSmoothScroller instead of
        // the default scroller.
        layoutManager = new LinearLayoutManager(getContext(), orientation, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new MyLinearSmoothScroller(getContext(), layoutManager);
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);

            }
        };
        setLayoutManager(layoutManager);
    }

    /*
     * 이벤트 처리를 위한 멤버 변수
     */
    // 스크롤을 멈출지 여부
    public boolean stopScrollOnSwipe = false;
    // down 위치 저장용 변수
    public float downX = 0, downY = 0;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Each gesture is measured from its ACTION_DOWN point, so downX and downY must be set
        // before the ACTION_MOVE events are compared.
        if (stopScrollOnSwipe) {
            // 스크롤 정지
            // 스크롤하는 상태를 제어하여 중지하는 기능.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                // down 위치 저장
                downX = e.getX();
                downY = e.getY();


            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float deltaX = e.getX() - downX,
                        deltaY = e.getY() - downY;
                // A down at (100,100) and a move to (140,110) give deltaX 40 and deltaY 10, so the
                // drag counts as sideways and the scroll is stopped.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    stopScroll();
                    stopNestedScroll();
                    // Returning false here skips super, so the list does not scroll on this move
                    // event.
                    return false;


                }

            }
        }

        return super.onTouchEvent(e);
    }





    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is removed from the previous adapter first, so the old adapter no longer
        // updates this view's counters.
        releaseDataObserver();
        if (adapter != null) {
            try {
                dataObserver = new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // Of the adapter notifications, only notifyDataSetChanged calls onChanged;
                        // range notifications go to observer methods that are not overridden here.
                        super.onChanged();
                        if (storedItemCount > 0 && loadingMore) {
                            loadingMore = false;
                            int lastCompletePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                            // If the old count was 20 and the last fully visible position is 19,
                            // the list scrolls to position 20, the first item added after the
                            // load.
                            if (lastCompletePosition == storedItemCount-1)
                                layoutManager.smoothScrollToPosition(InfinityRecyclerView.this, null, storedItemCount);
                        }

                        // The count is taken from the adapter this observer was built for, and
                        // each onChanged compares against the count from the previous
                        // notification.
                        storedItemCount = adapter.getItemCount();
                    }
                };
                adapter.registerAdapterDataObserver(dataObserver);
                // This is set only if registration succeeds, so releaseDataObserver never tries to
                // unregister an observer that was not registered.
                observedAdapter = adapter;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.setAdapter(adapter);
    }

    private void releaseDataObserver() {
        if (observedAdapter != null && dataObserver != null) {
            try {
                // Any exception from unregistering is printed, and the fields below are still
                // cleared.
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        observedAdapter = null;
        dataObserver = null;
    }

    public void setOnLastBoundListener(OnLastItemBound l){
        lastItemBoundListener = l;
    }

    /**
     * 스와이프 제스쳐가 RecyclerView 의 스크롤을 막을지 여부
     * @param bool 스와이프 제스쳐가 RecyclerView 의 스크롤을 막을지 여부
     */
    public void setScrollStopWithSwipe(boolean bool){
        this.stopScrollOnSwipe = bool;
    }

}
