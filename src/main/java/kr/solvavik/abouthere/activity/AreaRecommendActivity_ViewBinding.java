/*
 * Binds the activity's back button, title, title divider and recycler view by resource id into its
 * fields, and clears them again on unbind. ButterKnife's required lookups throw when an id is
 * absent or the view has the wrong type, so the layout must be in place before binding.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;

public class AreaRecommendActivity_ViewBinding implements Unbinder {
  private AreaRecommendActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public AreaRecommendActivity_ViewBinding(AreaRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AreaRecommendActivity_ViewBinding(AreaRecommendActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaRecommendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.mRecyclerView = null;
  }
}
