/*
 * Binds the fragment's recycler view from an inflated view and releases it again. Build it once
 * per view, then call unbind exactly once when that view goes away.
 */
package kr.solvavik.abouthere.extreme.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;

/**
 * ExtrmSearchResultFragment ViewBinding (Butter Knife)
 */
public class ExtrmSearchResultFragment_ViewBinding implements Unbinder {
  private ExtrmSearchResultFragment target;

  public ExtrmSearchResultFragment_ViewBinding(ExtrmSearchResultFragment target, View source) {
    this.target = target;

    // Fails when R.id.recycler_view_ is missing from source or is not an InfinityRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExtrmSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
