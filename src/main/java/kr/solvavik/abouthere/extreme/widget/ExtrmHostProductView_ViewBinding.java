/*
 * Connects ExtrmHostProductView's title, arrow and product list fields to their views by id, and
 * sets them back to null on unbind. Butter Knife's required-view helpers make a missing id or
 * wrong view type fail at binding time, with the field named in the error. Only one unbind is
 * allowed.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmHostProductView_ViewBinding implements Unbinder {
  private ExtrmHostProductView target;

  public ExtrmHostProductView_ViewBinding(ExtrmHostProductView target) {
    this(target, target);
  }

  public ExtrmHostProductView_ViewBinding(ExtrmHostProductView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mMoreLayout = Utils.findRequiredView(source, R.id.expand_arrow_, "field 'mMoreLayout'");
    // The raw class is checked here, so the list's generic Product type is not verified at
    // runtime.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", ExtrmProductRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExtrmHostProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws above instead of nulling the fields
    // twice.
    this.target = null;

    target.mTitle = null;
    target.mMoreLayout = null;
    target.mRecyclerView = null;
  }
}
