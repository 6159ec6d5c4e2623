/*
 * Binds the annotated fields of CouponDisplayView. The constructor looks up each id in source and
 * assigns the typed view to the matching field, and unbind clears all of them. CouponDisplayView
 * reaches this class through ButterKnife.bind(this) in init.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class CouponDisplayView_ViewBinding implements Unbinder {
  private CouponDisplayView target;

  public CouponDisplayView_ViewBinding(CouponDisplayView target) {
    // The view itself is used as the source, because its inflated layout views are its own
    // children.
    this(target, target);
  }

  public CouponDisplayView_ViewBinding(CouponDisplayView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type, and the description string names
    // the field in that message.
    target.num1 = Utils.findRequiredViewAsType(source, R.id.display_num_1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.display_num_2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.display_num_3, "field 'num3'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.display_num_4, "field 'num4'", TextView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_, "field 'mStatusImg'", ImageView.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_, "field 'mEmptyImg'", ImageView.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.info_, "field 'mInfoTv'", TextView.class);
    target.mDisplayContainer = Utils.findRequiredViewAsType(source, R.id.display_, "field 'mDisplayContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponDisplayView target = this.target;
    // A second unbind throws rather than passing silently. target is cleared first, so the binding
    // no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.mStatusImg = null;
    target.mEmptyImg = null;
    target.mInfoTv = null;
    target.mDisplayContainer = null;
  }
}
