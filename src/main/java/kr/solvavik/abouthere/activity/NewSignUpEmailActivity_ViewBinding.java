/*
 * Sets each bound view field of the activity by finding its id in a source view, by default the
 * window's decor view. Each lookup is required, and the typed ones also check the class, so a
 * missing view fails at bind time rather than later. unbind nulls every field again.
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

public class NewSignUpEmailActivity_ViewBinding implements Unbinder {
  private NewSignUpEmailActivity target;

  public NewSignUpEmailActivity_ViewBinding(NewSignUpEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSignUpEmailActivity_ViewBinding(NewSignUpEmailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nick_layout_, "field 'nickLayout'", InputLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout_, "field 'emailLayout'", InputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_, "field 'passwordLayout'", InputLayout.class);
    target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.password_confirm_layout_, "field 'passwordConfirmLayout'", InputLayout.class);
    target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
  }

  @Override
  public void unbind() {
    NewSignUpEmailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected after unbinding.
    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.nickLayout = null;
    target.emailLayout = null;
    target.passwordLayout = null;
    target.passwordConfirmLayout = null;
    target.sendBar = null;
  }
}
