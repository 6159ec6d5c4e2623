/*
 * Adds gravity-based snapping to a RecyclerView by handing each snap decision to a GravityDelegate
 * that the constructor builds. The shorter constructors chain down to the four-argument one. Each
 * missing argument gets a default: snapping the last item is off, the maximum scroll distance is 0
 * and there is no snap listener.
 */
package kr.solvavik.abouthere.ticket.presentation.widget.snapHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper extends LinearSnapHelper
{
    public final GravityDelegate delegate;

    public GravitySnapHelper(int gravity) {
        this(gravity,false);
    }

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem) {
        this(gravity,enableSnapLastItem,0);
    }

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem, int maxScrollDistance) {
        this(gravity,enableSnapLastItem,maxScrollDistance,null);
    }

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem, int maxScrollDistance, ISnapListener snapListener) {
        delegate = new GravityDelegate(gravity,enableSnapLastItem,maxScrollDistance,snapListener);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The delegate receives the RecyclerView, or null on detach, before the superclass
        // attaches its own fling and scroll handling.
        delegate.attachToRecyclerView(recyclerView);
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Both snap callbacks return the delegate's answers unchanged, so the superclass's linear
        // snapping logic is replaced rather than combined.
        return delegate.calculateDistanceToFinalSnap(layoutManager,targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return delegate.findSnapView(layoutManager);
    }
}
