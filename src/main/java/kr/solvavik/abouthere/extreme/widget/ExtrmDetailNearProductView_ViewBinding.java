/*
 * Binds the recycler and title of ExtrmDetailNearProductView by id and clears them on unbind,
 * which can succeed only once.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailNearProductView_ViewBinding implements Unbinder {
  private ExtrmDetailNearProductView target;

  public ExtrmDetailNearProductView_ViewBinding(ExtrmDetailNearProductView target) {
    this(target, target);
  }

  public ExtrmDetailNearProductView_ViewBinding(ExtrmDetailNearProductView target, View source) {
    this.target = target;

    // The check is made against the raw ExtrmProductRecyclerView class, so the Product type
    // argument on the field is not verified here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.near_product_recycler_view_, "field 'mRecyclerView'", ExtrmProductRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.near_title_, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind sees a null target and throws instead of touching the view.
    ExtrmDetailNearProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
  }
}
