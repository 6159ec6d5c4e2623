/*
 * Works out snapping for a RecyclerView that uses a LinearLayoutManager. findSnapView picks the
 * child whose decorated edge lies nearest the gravity edge. calculateDistanceToFinalSnap then
 * gives the x and y scroll that puts that child's edge on the padded edge. attachToRecyclerView
 * removes any fling listener, reads the RTL direction for START and END, and registers the scroll
 * listener when there is a listener to notify. findSnapView sets the snapping flag, and the scroll
 * listener reads it when scrolling goes idle to report the snapped position.
 */
package kr.solvavik.abouthere.ticket.presentation.widget.snapHelper;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Decides for GravitySnapHelper which view to snap to and how far to scroll: the child nearest the
 * gravity edge (START, END, TOP or BOTTOM) is aligned to that edge. The last item is snapped to
 * only when enableSnapLastItem is set, a maxScrollDistance above 0 limits one snap's distance, and
 * the listener hears the position a snap settles on.
 */
class GravityDelegate {

    /**
     * Must be one of Gravity.START, END, TOP or BOTTOM; the constructor throws for any other
     * value, including combined flags.
     */
    private final int gravity;
    private final boolean enableSnapLastItem;
    /**
     * Zero or below means no limit. Above zero, each axis of a snap distance is clamped to plus or
     * minus this many pixels.
     */
    private final int maxScrollDistance;
    @Nullable
    private final ISnapListener listener;

    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;
    /**
     * Set only for START and END gravity. When true, START and END swap sides.
     */
    private boolean isRtl;
    /**
     * findSnapView sets this when it finds a target, and the scroll listener clears it. It marks
     * an idle that follows a snap apart from other idles.
     */
    private boolean snapping;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Entering SETTLING clears the flag. So only a findSnapView call made after the last
            // settle began leads to a report on idle.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                snapping = false;
            }
            // The report waits for IDLE, when the scroll has stopped and the completely visible
            // positions are final.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && snapping && listener != null) {
                int position = getSnappedPosition(recyclerView);
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSnap(position);
                }
                // Cleared after reporting, so a later idle with no new snap reports nothing.
                snapping = false;
            }
        }
    };

    GravityDelegate(int gravity, boolean enableSnapLastItem, int maxScrollDistance, @Nullable ISnapListener listener) {
        if (gravity != Gravity.START && gravity != Gravity.END
                && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
        this.gravity = gravity;
        this.enableSnapLastItem = enableSnapLastItem;
        this.maxScrollDistance = maxScrollDistance;
        this.listener = listener;
    }

    void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Passing null removes any fling listener already set on the view.
        recyclerView.setOnFlingListener(null);
        if (gravity == Gravity.START || gravity == Gravity.END) {
            // The direction comes from the default locale when this attaches, not from the view,
            // and it is read only here.
            isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
        }
        if (listener != null) {
            // Removing the listener first keeps it from being added twice when attach runs again
            // on the same view.
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @NonNull
    int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            boolean toStart = gravity == Gravity.START;
            // In RTL, START aligns to the helper's end and END to its start. This matches how
            // findSnapView picks the child.
            if (isRtl) {
                toStart = !toStart;
            }
            // Example: with 16px start padding and a child starting at 40px, START gives 40 - 16 =
            // 24, a 24px scroll forward. A negative value scrolls back.
            out[0] = toStart ? distanceToStart(targetView, helper) : distanceToEnd(targetView, helper);
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getVerticalHelper(layoutManager);
            // Vertical lists have no RTL flip: TOP aligns to the start, and every other gravity
            // aligns to the end.
            out[1] = gravity == Gravity.TOP ? distanceToStart(targetView, helper) : distanceToEnd(targetView, helper);
        }
        if (maxScrollDistance > 0) {
            // Example: with maxScrollDistance 100, a distance of 250 becomes 100 and -250 becomes
            // -100, so a long snap stops short of the edge.
            out[0] = Math.max(-maxScrollDistance, Math.min(maxScrollDistance, out[0]));
            out[1] = Math.max(-maxScrollDistance, Math.min(maxScrollDistance, out[1]));
        }
        return out;
    }

    @Nullable
    View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Any other layout manager gets no snap view, so nothing snaps.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        View snapView = null;
        switch (gravity) {
            case Gravity.START:
                snapView = findEdgeView(layoutManager, getHorizontalHelper(layoutManager), !isRtl);
                break;
            case Gravity.END:
                snapView = findEdgeView(layoutManager, getHorizontalHelper(layoutManager), isRtl);
                break;
            case Gravity.TOP:
                snapView = findEdgeView(layoutManager, getVerticalHelper(layoutManager), true);
                break;
            case Gravity.BOTTOM:
                snapView = findEdgeView(layoutManager, getVerticalHelper(layoutManager), false);
                break;
        }
        snapping = snapView != null;
        return snapView;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private int distanceToEnd(View targetView, OrientationHelper helper) {
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    /**
     * The child nearest the start (or end) edge. When the list is already at its far end, the last
     * (or first) item is left where it is unless enableSnapLastItem is set.
     */
    @Nullable
    private View findEdgeView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, boolean start) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int childCount = linearLayoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        boolean reverse = linearLayoutManager.getReverseLayout();
        int lastPosition = linearLayoutManager.getItemCount() - 1;
        if (!enableSnapLastItem) {
            // When start differs from reverse, the list's far end is its last item, so the check
            // is whether the last item is fully visible. Otherwise the check is whether item 0 is
            // fully visible. Example: START gravity, no reverse layout and 10 items with item 9
            // fully visible gives no snap.
            boolean atEnd = start != reverse
                    ? linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastPosition
                    : linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            if (atEnd) {
                return null;
            }
        }
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        int edge = start ? helper.getStartAfterPadding() : helper.getEndAfterPadding();
        for (int i = 0; i < childCount; i++) {
            View child = linearLayoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int childEdge = start ? helper.getDecoratedStart(child) : helper.getDecoratedEnd(child);
            // The distance is absolute, so a child just before the edge and one just after compete
            // equally. On a tie the earlier child wins, because only a strictly smaller distance
            // replaces it.
            int distance = Math.abs(childEdge - edge);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private int getSnappedPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // For START and TOP the snapped item is the first completely visible one; for END and
        // BOTTOM it is the last. NO_POSITION passes through when no item is fully visible.
        if (gravity == Gravity.START || gravity == Gravity.TOP) {
            return linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return linearLayoutManager.findLastCompletelyVisibleItemPosition();
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // A new helper is made whenever the layout manager changes, because each helper is created
        // for one layout manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
