/*
 * Binds the password-reset screen's views to the fields of a NewPasswordResetActivity and clears
 * them again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one searches any root it is given. Every
 * lookup is required, so a layout that lacks one of these IDs, or holds a view of another type,
 * fails at bind time with an error naming the field. unbind nulls the same fields and may run only
 * once.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewPasswordResetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null after that marks the bindings as cleared.
   */
  private NewPasswordResetActivity target;

  public NewPasswordResetActivity_ViewBinding(NewPasswordResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordResetActivity_ViewBinding(NewPasswordResetActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    // titleDivider is bound as a plain View, so no type is checked here; step3 below is handled
    // the same way.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.stepTitle = Utils.findRequiredViewAsType(source, R.id.step_title_, "field 'stepTitle'", TextView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout_, "field 'emailLayout'", InputLayout.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout_, "field 'numberLayout'", InputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_, "field 'passwordLayout'", InputLayout.class);
    target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.password_confirm_layout_, "field 'passwordConfirmLayout'", InputLayout.class);
    target.step3 = Utils.findRequiredView(source, R.id.step3_, "field 'step3'");
    target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
  }

  @Override
  public void unbind() {
    NewPasswordResetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so the caller must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.stepTitle = null;
    target.emailLayout = null;
    target.numberLayout = null;
    target.passwordLayout = null;
    target.passwordConfirmLayout = null;
    target.step3 = null;
    target.sendBar = null;
  }
}
