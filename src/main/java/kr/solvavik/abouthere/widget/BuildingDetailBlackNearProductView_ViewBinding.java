/*
 * Assigns the recycler view field of BuildingDetailBlackNearProductView by id, searching the view
 * itself when no source is given. The lookup fails on a missing or mistyped view. unbind clears
 * the field and throws on a second call.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BuildingDetailBlackNearProductView_ViewBinding implements Unbinder {
  private BuildingDetailBlackNearProductView target;

  public BuildingDetailBlackNearProductView_ViewBinding(BuildingDetailBlackNearProductView target) {
    this(target, target);
  }

  public BuildingDetailBlackNearProductView_ViewBinding(BuildingDetailBlackNearProductView target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.near_product_recycler_view_, "field 'mRecyclerView'", BlackNearProductRecyclerView.class);
  }

  @Override
  public void unbind() {
    BuildingDetailBlackNearProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
