/*
 * Connects the five view fields of ExtrmHostCommentView to their views by resource id, and sets
 * them back to null on unbind. Each lookup uses Butter Knife's required-view helpers, so a missing
 * id or a view of the wrong type fails while this binding is being built, and the error names the
 * field. The binding clears its own target before it clears the fields, so unbind works once and a
 * second call throws.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmHostCommentView_ViewBinding implements Unbinder {
  private ExtrmHostCommentView target;

  public ExtrmHostCommentView_ViewBinding(ExtrmHostCommentView target) {
    this(target, target);
  }

  /**
   * The source is the view tree searched for ids. The one-argument constructor passes the target
   * itself, which suits a custom view that has inflated its own children.
   */
  public ExtrmHostCommentView_ViewBinding(ExtrmHostCommentView target, View source) {
    this.target = target;

    target.mHostLayout = Utils.findRequiredView(source, R.id.host_layout_, "field 'mHostLayout'");
    target.mHostRating = Utils.findRequiredViewAsType(source, R.id.host_rating_view_, "field 'mHostRating'", ExtrmRatingView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.host_comment_, "field 'mComment'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.host_comment_layout_, "field 'mCommentLayout'", LinearLayout.class);
    target.mCommentAllLayout = Utils.findRequiredViewAsType(source, R.id.host_comment_all_layout_, "field 'mCommentAllLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmHostCommentView target = this.target;
    // The second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostLayout = null;
    target.mHostRating = null;
    target.mComment = null;
    target.mCommentLayout = null;
    target.mCommentAllLayout = null;
  }
}
