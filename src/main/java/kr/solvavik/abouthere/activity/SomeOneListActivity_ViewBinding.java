/*
 * Connects SomeOneListActivity's annotated view fields to views found by id under a root view, and
 * clears them again on unbind. Each lookup requires the view to exist with the given type, so the
 * layout must contain all seven ids before the constructor runs.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

public class SomeOneListActivity_ViewBinding implements Unbinder {
  private SomeOneListActivity activity;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public SomeOneListActivity_ViewBinding(SomeOneListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SomeOneListActivity_ViewBinding(SomeOneListActivity activity, View source) {
    this.activity = activity;

    activity.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
    activity.mTitleContainer = Utils.findRequiredView(source, R.id.title_container_, "field 'mTitleContainer'");
    activity.mTitleBgView = Utils.findRequiredView(source, R.id.title_bg_view, "field 'mTitleBgView'");
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    activity.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NoClickableToolbar.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
  }

  @Override
  public void unbind() {
    SomeOneListActivity target = this.activity;
    // A second unbind throws, because the first call drops the activity reference. After
    // unbinding, every bound field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mBack = null;
    target.mTitleContainer = null;
    target.mTitleBgView = null;
    target.mTitle = null;
    target.optionText = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
