/*
 * RecyclerView that asks a listener for the next page when the user scrolls near the end of a
 * linear list. A scroll listener sets loadingMore and fires onLastItemBound once the last visible
 * item is one of the final two positions. An observer on the current adapter clears the flag on
 * the next onChanged() and, if the user was resting on the old last item, smooth-scrolls to the
 * first new one. Only onChanged() clears the flag, so the adapter must report new pages that way
 * for paging to continue.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import kr.solvavik.abouthere.listener.CenterSmoothScroller;
import kr.solvavik.abouthere.util.Logger2;

public class InfinityRecyclerView extends RecyclerView {
    private LinearLayoutManager layoutManager;
    private OnLastBoundListener lastBoundListener;
    private int lastVisiblePosition = -1;
    private int lastItemCount = 0;
    private boolean loadingMore = false;
    private AdapterDataObserver dataObserver;
    private Adapter observedAdapter;

    public InfinityRecyclerView(Context context) {
        this(context, null);
    }

    public InfinityRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfinityRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public void setOnLastBoundListener(OnLastBoundListener lastBoundListener) {
        this.lastBoundListener = lastBoundListener;
    }

    public interface OnLastBoundListener {
        void onLastItemBound();
    }

    /**
     * Replaces the layout manager, so it can be called again to switch orientation; smooth scrolls
     * are centred through CenterSmoothScroller.
     */
    public void initialize(int orientation) {
        layoutManager = new LinearLayoutManager(getContext(), orientation, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                CenterSmoothScroller linearSmoothScroller = new CenterSmoothScroller(InfinityRecyclerView.this.getContext(), layoutManager);
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        setLayoutManager(layoutManager);
    }

    private void setup() {
        initialize(LinearLayoutManager.VERTICAL);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setNestedScrollingEnabled(false);
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy 스크롤 되는값
                int itemCount = layoutManager.getItemCount();

                // Layout passes report dx and dy 0, so only real scrolling can trigger a page request.
                if (itemCount == 0 || (dx == 0 && dy == 0)) {
                    return;
                }

                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // 다음 페이지를 위한 설정
                if (!loadingMore && itemCount <= (lastVisiblePosition + 2) && lastBoundListener != null) {
                    loadingMore = true;
                    lastBoundListener.onLastItemBound();
                }
            }
        });
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // The observer on the previous adapter is removed, so a replaced adapter no longer drives paging.
        if (observedAdapter != null) {
            try {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            } catch (Exception e) {
                Logger2.e(e);
            }
            observedAdapter = null;
        }
        if (adapter != null) {
            // Recorded before the observer is registered, so the first onChanged compares against
            // the count the adapter had when it was attached.
            lastItemCount = adapter.getItemCount();
            try {
                adapter.registerAdapterDataObserver(dataObserver = new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        // Until a non-zero count is recorded a change only records it; later ones clear loadingMore
                        // and, if the old last item is fully visible, scroll to the first new
                        // item.
                        if (lastItemCount > 0 && loadingMore) {
                            loadingMore = false;

                            int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                            // For example, with 20 old items and position 19 completely visible,
                            // the list scrolls to position 20, the first item of the new page.
                            if (lastVisiblePosition == (lastItemCount - 1)) {
                                layoutManager.smoothScrollToPosition(InfinityRecyclerView.this, null, lastItemCount);
                            }
                        }
                        lastItemCount = adapter.getItemCount();
                    }
                });
                observedAdapter = adapter;
            } catch (Exception e) {
                Logger2.e(e);
            }
        }
        super.setAdapter(adapter);
    }
}
