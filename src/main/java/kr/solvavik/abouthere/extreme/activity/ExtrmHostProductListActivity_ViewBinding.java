/*
 * Binds the host product list's views to the activity's fields. The parent binding runs first,
 * then the title, recycler and empty views are looked up by id. unbind() nulls them before the
 * parent clears its own fields. A second unbind() throws.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductRecyclerView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;

public class ExtrmHostProductListActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmHostProductListActivity target;

  public ExtrmHostProductListActivity_ViewBinding(ExtrmHostProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmHostProductListActivity_ViewBinding(ExtrmHostProductListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'mTitleView'", ExtrmTitleView.class);
    // The raw class is used for the type check, so the Product type argument of the field is not
    // checked at runtime.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", ExtrmProductRecyclerView.class);
    // The empty view is stored as a plain View, so only its presence is required.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view_, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    ExtrmHostProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
