/*
 * Binds the filter screen's views to the activity's fields and clears them again. The constructor
 * runs the parent binding first. It then looks up each required view in the source hierarchy by id
 * and stores it, already cast, in the matching field on the target. unbind() nulls the same fields
 * before calling the parent's unbind(). Once a binding is unbound, calling unbind() again throws.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.FilterCheckList;
import kr.solvavik.abouthere.widget.MyFlowLayout;
import kr.solvavik.abouthere.common.ui.RangeSeekBar;

public class ExtrmFilterActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmFilterActivity target;

  public ExtrmFilterActivity_ViewBinding(ExtrmFilterActivity target) {
    // The decor view is the search root, so this constructor only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmFilterActivity_ViewBinding(ExtrmFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
    target.mOptionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'mOptionText'", TextView.class);
    target.mSortContainer = Utils.findRequiredViewAsType(source, R.id.sort_container_, "field 'mSortContainer'", LinearLayout.class);
    target.mSortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout_, "field 'mSortLayout'", MyFlowLayout.class);
    target.mConditionLayout = Utils.findRequiredViewAsType(source, R.id.condition_layout_, "field 'mConditionLayout'", FilterCheckList.class);
    target.mThemeLayout = Utils.findRequiredViewAsType(source, R.id.theme_layout_, "field 'mThemeLayout'", FilterCheckList.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout_, "field 'mPriceLayout'", LinearLayout.class);
    target.mMinPrice = Utils.findRequiredViewAsType(source, R.id.min_price_, "field 'mMinPrice'", TextView.class);
    target.mMaxPrice = Utils.findRequiredViewAsType(source, R.id.max_price_, "field 'mMaxPrice'", TextView.class);
    target.mSelectedPrice = Utils.findRequiredViewAsType(source, R.id.selected_price_, "field 'mSelectedPrice'", TextView.class);
    target.mPriceRange = Utils.findRequiredViewAsType(source, R.id.price_range_, "field 'mPriceRange'", RangeSeekBar.class);
  }

  @Override
  public void unbind() {
    ExtrmFilterActivity target = this.target;
    // The target reference doubles as the "still bound" flag, which is why a second unbind() fails
    // here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mOptionText = null;
    target.mSortContainer = null;
    target.mSortLayout = null;
    target.mConditionLayout = null;
    target.mThemeLayout = null;
    target.mPriceLayout = null;
    target.mMinPrice = null;
    target.mMaxPrice = null;
    target.mSelectedPrice = null;
    target.mPriceRange = null;

    super.unbind();
  }
}
