/*
 * Unbinder for MapBuildingFragment's annotated view fields. Its constructor finds each view in the
 * inflated card and assigns it to the fragment, and unbind clears them all again. Between those
 * calls, the fragment's fields point at live views of that one layout.
 */
package kr.solvavik.abouthere.fragment;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.FlowLayout;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

public class MapBuildingFragment_ViewBinding implements Unbinder {
  private MapBuildingFragment target;

  /**
   * Keeps the fragment so that unbind can clear its fields later. The lookups below fill all 18
   * view fields.
   */
  public MapBuildingFragment_ViewBinding(MapBuildingFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. A missing id
    // or wrong type fails at once with an error naming the field, rather than leaving the field
    // null.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_, "field 'mName'", TextView.class);
    target.mNameContainer = Utils.findRequiredViewAsType(source, R.id.name_container_, "field 'mNameContainer'", FrameLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.img_error_, "field 'mError'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_, "field 'mProgress'", LoadingProgressBar.class);
    target.mGradeBadgeContainer = Utils.findRequiredViewAsType(source, R.id.grade_badge_layout_, "field 'mGradeBadgeContainer'", FlowLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_, "field 'mImage'", ImageView.class);
    target.mTopImageBadge = Utils.findRequiredViewAsType(source, R.id.img_badge_top, "field 'mTopImageBadge'", AppCompatImageView.class);
    target.mBottomImageBadge = Utils.findRequiredViewAsType(source, R.id.img_badge_bottom, "field 'mBottomImageBadge'", AppCompatImageView.class);
    target.mDayuseContainer = Utils.findRequiredViewAsType(source, R.id.dayuse_container_, "field 'mDayuseContainer'", LinearLayout.class);
    target.mOvernightContainer = Utils.findRequiredViewAsType(source, R.id.overnight_container_, "field 'mOvernightContainer'", LinearLayout.class);
    target.mDayuseBadgeContainer = Utils.findRequiredViewAsType(source, R.id.dayuse_bade_, "field 'mDayuseBadgeContainer'", LinearLayout.class);
    target.mOvernightBadgeContainer = Utils.findRequiredViewAsType(source, R.id.overnight_bade_, "field 'mOvernightBadgeContainer'", LinearLayout.class);
    target.mDayusePriceTv = Utils.findRequiredViewAsType(source, R.id.dayuse_price_, "field 'mDayusePriceTv'", TextView.class);
    target.mOvernightPriceTv = Utils.findRequiredViewAsType(source, R.id.overnight_price_, "field 'mOvernightPriceTv'", TextView.class);
    target.mDayuseLabelTv = Utils.findRequiredViewAsType(source, R.id.dayuse_label_, "field 'mDayuseLabelTv'", TextView.class);
    target.mOvernightLabelTv = Utils.findRequiredViewAsType(source, R.id.overnight_label_, "field 'mOvernightLabelTv'", TextView.class);
    target.mOvernightStrikeTv = Utils.findRequiredViewAsType(source, R.id.price_overnight_strike, "field 'mOvernightStrikeTv'", TextView.class);
    target.mOvernightSufInfoTv = Utils.findRequiredViewAsType(source, R.id.overnight_suf_info_, "field 'mOvernightSufInfoTv'", TextView.class);
  }

  /**
   * May be called only once: the target reference is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MapBuildingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the fragment from holding onto the card's views after
    // unbinding. Any use of these fields afterwards sees null.
    target.mName = null;
    target.mNameContainer = null;
    target.mError = null;
    target.mProgress = null;
    target.mGradeBadgeContainer = null;
    target.mImage = null;
    target.mTopImageBadge = null;
    target.mBottomImageBadge = null;
    target.mDayuseContainer = null;
    target.mOvernightContainer = null;
    target.mDayuseBadgeContainer = null;
    target.mOvernightBadgeContainer = null;
    target.mDayusePriceTv = null;
    target.mOvernightPriceTv = null;
    target.mDayuseLabelTv = null;
    target.mOvernightLabelTv = null;
    target.mOvernightStrikeTv = null;
    target.mOvernightSufInfoTv = null;
  }
}
