/*
 * Connects ExtrmMagazineOtherView's recycler field to its view by id and sets it back to null on
 * unbind. Butter Knife's required-view helper makes a missing id or wrong view type fail while
 * binding, naming the field. Unbind is allowed once only.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmMagazineOtherView_ViewBinding implements Unbinder {
  private ExtrmMagazineOtherView target;

  public ExtrmMagazineOtherView_ViewBinding(ExtrmMagazineOtherView target) {
    this(target, target);
  }

  public ExtrmMagazineOtherView_ViewBinding(ExtrmMagazineOtherView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExtrmMagazineOtherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws instead of clearing the field
    // again.
    this.target = null;

    target.mRecyclerView = null;
  }
}
