/*
 * Binds ReviewPolicyActivity's back and title fields to required views under a source view, and
 * nulls them on unbind. The one-argument constructor searches the activity window's decor view. A
 * missing id or wrong type fails at bind time. unbind may run only once per binding.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReviewPolicyActivity_ViewBinding implements Unbinder {
  private ReviewPolicyActivity target;

  public ReviewPolicyActivity_ViewBinding(ReviewPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewPolicyActivity_ViewBinding(ReviewPolicyActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewPolicyActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
  }
}
