/*
 * Binds the activity's recycler view and empty view by resource id, after the base class has bound
 * its own views, and clears them again on unbind. Each lookup fails if the view is missing or has
 * another type. unbind may run only once per binding and throws if it is called again.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;

public class ExtrmDefaultListActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmDefaultListActivity target;

  public ExtrmDefaultListActivity_ViewBinding(ExtrmDefaultListActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmDefaultListActivity_ViewBinding(ExtrmDefaultListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_view_, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmDefaultListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty = null;

    super.unbind();
  }
}
