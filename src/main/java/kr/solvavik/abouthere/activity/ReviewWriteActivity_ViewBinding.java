/*
 * Binds ReviewWriteActivity's titleView field to the required WebTitleView under a source view,
 * and nulls it on unbind. The one-argument constructor searches the window's decor view, and a
 * second unbind throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.WebTitleView;

public class ReviewWriteActivity_ViewBinding implements Unbinder {
  private ReviewWriteActivity target;

  public ReviewWriteActivity_ViewBinding(ReviewWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewWriteActivity_ViewBinding(ReviewWriteActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'titleView'", WebTitleView.class);
  }

  @Override
  public void unbind() {
    ReviewWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
