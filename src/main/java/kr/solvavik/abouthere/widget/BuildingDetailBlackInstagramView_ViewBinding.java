/*
 * Binds the recycler view and "more" link fields of BuildingDetailBlackInstagramView by id. The
 * one-argument constructor searches the view itself. findRequiredViewAsType fails when a view is
 * missing or of the wrong type. unbind nulls both fields and throws if called twice.
 */
package kr.solvavik.abouthere.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BuildingDetailBlackInstagramView_ViewBinding implements Unbinder {
  private BuildingDetailBlackInstagramView target;

  public BuildingDetailBlackInstagramView_ViewBinding(BuildingDetailBlackInstagramView target) {
    this(target, target);
  }

  public BuildingDetailBlackInstagramView_ViewBinding(BuildingDetailBlackInstagramView target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.black_instagram_recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.black_instagram_more_, "field 'mMore'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildingDetailBlackInstagramView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMore = null;
  }
}
