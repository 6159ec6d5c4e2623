/*
 * Binds AccountDeleteActivity's view fields by id from a root view and clears them again in
 * unbind. The one-argument constructor uses the activity window's decor view as the root. Each
 * lookup is required, so a missing or mistyped view fails during construction, and the quoted
 * field name appears in the error.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class AccountDeleteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AccountDeleteActivity target;

  public AccountDeleteActivity_ViewBinding(AccountDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDeleteActivity_ViewBinding(AccountDeleteActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_cnt_, "field 'mCouponTv'", TextView.class);
    target.mPointTv = Utils.findRequiredViewAsType(source, R.id.point_, "field 'mPointTv'", TextView.class);
    target.mAgreeCkb = Utils.findRequiredViewAsType(source, R.id.check_, "field 'mAgreeCkb'", CheckBox.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'select'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind throws at the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.mCouponTv = null;
    target.mPointTv = null;
    target.mAgreeCkb = null;
    target.select = null;
  }
}
