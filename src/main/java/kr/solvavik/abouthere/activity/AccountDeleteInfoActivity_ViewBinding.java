/*
 * Binds the back button, title, title divider and scroll view of AccountDeleteInfoActivity, from
 * the window's decor view or a given root, and nulls them again in unbind. Every lookup is
 * required, so a missing id or a wrong view type fails during construction with the field name in
 * the message.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class AccountDeleteInfoActivity_ViewBinding implements Unbinder {
  private AccountDeleteInfoActivity target;

  public AccountDeleteInfoActivity_ViewBinding(AccountDeleteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDeleteInfoActivity_ViewBinding(AccountDeleteInfoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AccountDeleteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the fields again.
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
  }
}
