/*
 * Binds ReviewImageAllActivity's annotated view fields to views found under a source view, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup is a required one, so a missing id or wrong type fails at bind time instead of
 * leaving a null field. unbind works once per binding; a second call throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

public class ReviewImageAllActivity_ViewBinding implements Unbinder {
  private ReviewImageAllActivity target;

  public ReviewImageAllActivity_ViewBinding(ReviewImageAllActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewImageAllActivity_ViewBinding(ReviewImageAllActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    // Bound as a plain View, so no type cast is checked.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReviewImageAllActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.titleDivider = null;
    target.recyclerView = null;
  }
}
