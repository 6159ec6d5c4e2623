/*
 * Binds NewAreaTwoColumnsFragment's group and child RecyclerView fields to the views with the
 * matching ids in the source view, and unbind() nulls them; a missing view, or one of the wrong
 * type, makes findRequiredViewAsType throw.
 */
package kr.solvavik.abouthere.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewAreaTwoColumnsFragment_ViewBinding implements Unbinder {
  private NewAreaTwoColumnsFragment target;

  public NewAreaTwoColumnsFragment_ViewBinding(NewAreaTwoColumnsFragment target, View source) {
    this.target = target;

    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recycler_view_group_, "field 'recyclerViewGroup'", RecyclerView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recycler_view_child_, "field 'recyclerViewChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewAreaTwoColumnsFragment target = this.target;
    // Because target is cleared on the first call, unbinding twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewGroup = null;
    target.recyclerViewChild = null;
  }
}
