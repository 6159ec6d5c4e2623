/*
 * Binds the error container and its TextView from a source view onto an ErrorBar's fields, and
 * clears both on unbind. The one-argument constructor uses the ErrorBar itself as the source.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ErrorBar_ViewBinding implements Unbinder {
  private ErrorBar target;

  public ErrorBar_ViewBinding(ErrorBar target) {
    this(target, target);
  }

  public ErrorBar_ViewBinding(ErrorBar target, View source) {
    this.target = target;

    target.error = Utils.findRequiredView(source, R.id.error_, "field 'error'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text_, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorBar target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error = null;
    target.errorText = null;
  }
}
