/*
 * Binds the child views of an ExtrmDetailInfoView layout into that view's fields and clears them
 * again. The two-argument constructor looks up each field by id under source with
 * Utils.findRequiredViewAsType, which also checks the found view's class. unbind later nulls the
 * same fields and drops the target, and it can succeed only once per binding object.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailInfoView_ViewBinding implements Unbinder {
  private ExtrmDetailInfoView target;

  /**
   * Uses the target itself as the root to search, which fits a view that inflated its own layout
   * into itself.
   */
  public ExtrmDetailInfoView_ViewBinding(ExtrmDetailInfoView target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
   * class under one of them, fails here instead of leaving a null field behind.
   */
  public ExtrmDetailInfoView_ViewBinding(ExtrmDetailInfoView target, View source) {
    this.target = target;

    target.mBadgeLayout = Utils.findRequiredViewAsType(source, R.id.extrm_info_badge_layout_, "field 'mBadgeLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_, "field 'mAddress'", TextView.class);
    target.mPriceOrigin = Utils.findRequiredViewAsType(source, R.id.price_origin_, "field 'mPriceOrigin'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_, "field 'mPrice'", TextView.class);
    target.mPriceOption = Utils.findRequiredViewAsType(source, R.id.price_option_, "field 'mPriceOption'", TextView.class);
    target.mComparePriceLayout = Utils.findRequiredViewAsType(source, R.id.compare_layout_, "field 'mComparePriceLayout'", LinearLayout.class);
    target.mCompareOtherPrice = Utils.findRequiredViewAsType(source, R.id.compare_other_price_, "field 'mCompareOtherPrice'", TextView.class);
    target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout_, "field 'mDiscountLayout'", RelativeLayout.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.discount_percent_, "field 'mDiscount'", TextView.class);
    target.mDiscountBadge = Utils.findRequiredViewAsType(source, R.id.discount_badge_, "field 'mDiscountBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared so the fields below can still
    // be reset; a second call finds null and throws instead.
    ExtrmDetailInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBadgeLayout = null;
    target.mTitle = null;
    target.mAddress = null;
    target.mPriceOrigin = null;
    target.mPrice = null;
    target.mPriceOption = null;
    target.mComparePriceLayout = null;
    target.mCompareOtherPrice = null;
    target.mDiscountLayout = null;
    target.mDiscount = null;
    target.mDiscountBadge = null;
  }
}
