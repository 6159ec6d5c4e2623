/*
 * Assigns StampActivity's four bound view fields from views looked up by id under a source view,
 * which defaults to the activity's decor view. unbind nulls those fields again. Each lookup is a
 * required one from the ButterKnife library.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class StampActivity_ViewBinding implements Unbinder {
  private StampActivity target;

  public StampActivity_ViewBinding(StampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StampActivity_ViewBinding(StampActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StampActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
  }
}
