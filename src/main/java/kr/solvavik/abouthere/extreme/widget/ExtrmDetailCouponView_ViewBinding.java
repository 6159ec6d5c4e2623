/*
 * Fills the coupon view's two panel fields by id and clears them on unbind.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailCouponView_ViewBinding implements Unbinder {
  private ExtrmDetailCouponView target;

  public ExtrmDetailCouponView_ViewBinding(ExtrmDetailCouponView target) {
    // Searches within the coupon view itself, where init inflated its layout.
    this(target, target);
  }

  public ExtrmDetailCouponView_ViewBinding(ExtrmDetailCouponView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a LinearLayout.
    target.mDoDownloadLayout = Utils.findRequiredViewAsType(source, R.id.do_download_, "field 'mDoDownloadLayout'", LinearLayout.class);
    target.mDidDownloadLayout = Utils.findRequiredViewAsType(source, R.id.did_download_, "field 'mDidDownloadLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmDetailCouponView target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoDownloadLayout = null;
    target.mDidDownloadLayout = null;
  }
}
