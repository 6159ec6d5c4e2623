/*
 * Binds the bundle list screen's views into ExtrmBundleListActivity fields and clears them again.
 * The one-argument constructor searches the activity's whole window decor view, and the
 * two-argument one searches any given root. unbind may run only once, because it nulls the target
 * to mark the bindings as released.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductRecyclerView;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

public class ExtrmBundleListActivity_ViewBinding implements Unbinder {
  private ExtrmBundleListActivity target;

  public ExtrmBundleListActivity_ViewBinding(ExtrmBundleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmBundleListActivity_ViewBinding(ExtrmBundleListActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. ButterKnife throws if the
    // id is absent and uses the quoted field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", ExtrmProductRecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    target.LayProduct = Utils.findRequiredViewAsType(source, R.id.lay_product_title_, "field 'LayProduct'", FrameLayout.class);
    target.ProductTitleImg = Utils.findRequiredViewAsType(source, R.id.img_product_title_img, "field 'ProductTitleImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", NoClickableToolbar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_view_, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmBundleListActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAppBarLayout = null;
    target.LayProduct = null;
    target.ProductTitleImg = null;
    target.toolbar = null;
    target.empty = null;
  }
}
