/*
 * RecyclerView that shows a separate empty view while its adapter has no items and hides it
 * otherwise. One shared data observer is moved onto each new adapter and rechecks the item count
 * on changes, insertions and removals. Hiding the list hides the empty view as well.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EmptyRecyclerView extends RecyclerView {

  private View emptyView;

 /**
  * Only the three overridden callbacks rerun the count; range changes and moves leave the count
  * unchanged.
  */
 final private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      updateEmptyView();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      updateEmptyView();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      updateEmptyView();
    }
  };

  private void updateEmptyView() {
    if (emptyView != null && getAdapter() != null) {
      // True when the adapter has items, which hides the empty view; 0 items shows it. Nothing
      // changes unless both an empty view and an adapter are set.
      boolean emptyViewVisible = getAdapter().getItemCount() > 0;
      emptyView.setVisibility(emptyViewVisible ? GONE : VISIBLE);
    }
  }

  public EmptyRecyclerView(Context context) {
    super(context);
  }

  public EmptyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    RecyclerView.Adapter oldAdapter = getAdapter();
    // The observer moves to the new adapter, so the old one stops toggling the empty view. The
    // empty view is updated here from the new adapter's item count.
    if (oldAdapter != null) {
      oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(adapterDataObserver);
    }
    updateEmptyView();
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // A GONE or INVISIBLE list also hides the empty view; becoming visible recomputes it from the
    // item count.
    if (emptyView != null && (visibility == GONE || visibility == INVISIBLE)) {
      emptyView.setVisibility(GONE);
    } else {
      updateEmptyView();
    }
  }

  /**
   * If an adapter is already set, the count is applied at once; otherwise setAdapter applies it
   * later.
   */
  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
    updateEmptyView();
  }
}
