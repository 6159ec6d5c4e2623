/*
 * Gives typed access to the views of the list_item_home_near_card layout and to the
 * HomeUiData-style HomeBuildingUiData bound to them. The layout has an image, name and address
 * texts, and parallel groups of badge and price views for dayuse and overnight. The static inflate
 * and bind factories mirror each other: the non-deprecated forms supply the default binding
 * component and delegate to deprecated forms that call ViewDataBinding with this layout id. No
 * values are applied here; setItem is abstract, so a subclass decides how the item reaches these
 * views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData;

public abstract class ListItemHomeNearCardBinding extends ViewDataBinding {
  /**
   * Typed as a bare View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The dayuse and overnight groups are parallel: each has a badge container with a type-1 badge
   * text, and a price container with price, original-price and label texts.
   */
  @NonNull
  public final LinearLayout llDayuseBadge;

  @NonNull
  public final LinearLayout llDayusePrice;

  @NonNull
  public final LinearLayout llOvernightBadge;

  @NonNull
  public final LinearLayout llOvernightPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRateAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDayuseBadgeType1;

  @NonNull
  public final TextView tvDayuseOriginPrice;

  @NonNull
  public final TextView tvDayusePrice;

  @NonNull
  public final TextView tvDayusePriceLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOvernightBadgeType1;

  @NonNull
  public final TextView tvOvernightOriginPrice;

  @NonNull
  public final TextView tvOvernightPrice;

  @NonNull
  public final TextView tvOvernightPriceLabel;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it as is.
   */
  public HomeBuildingUiData mItem;

  /**
   * All twenty views are passed in already resolved, so the constructor only stores them. Many
   * parameters share a type, so a caller that swaps two of them still compiles but wires the wrong
   * views.
   */
  public ListItemHomeNearCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot, FrameLayout flImage, AppCompatImageView ivImage, LinearLayout llDayuseBadge,
      LinearLayout llDayusePrice, LinearLayout llOvernightBadge, LinearLayout llOvernightPrice,
      LinearLayout llPrice, LinearLayout llProduct, LinearLayout llRateAddress, TextView tvAddress,
      TextView tvDayuseBadgeType1, TextView tvDayuseOriginPrice, TextView tvDayusePrice,
      TextView tvDayusePriceLabel, TextView tvName, TextView tvOvernightBadgeType1,
      TextView tvOvernightOriginPrice, TextView tvOvernightPrice, TextView tvOvernightPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.llDayuseBadge = llDayuseBadge;
    this.llDayusePrice = llDayusePrice;
    this.llOvernightBadge = llOvernightBadge;
    this.llOvernightPrice = llOvernightPrice;
    this.llPrice = llPrice;
    this.llProduct = llProduct;
    this.llRateAddress = llRateAddress;
    this.tvAddress = tvAddress;
    this.tvDayuseBadgeType1 = tvDayuseBadgeType1;
    this.tvDayuseOriginPrice = tvDayuseOriginPrice;
    this.tvDayusePrice = tvDayusePrice;
    this.tvDayusePriceLabel = tvDayusePriceLabel;
    this.tvName = tvName;
    this.tvOvernightBadgeType1 = tvOvernightBadgeType1;
    this.tvOvernightOriginPrice = tvOvernightOriginPrice;
    this.tvOvernightPrice = tvOvernightPrice;
    this.tvOvernightPriceLabel = tvOvernightPriceLabel;
  }

  /**
   * getItem reads mItem, so it reflects an item set here only if the implementation assigns that
   * field.
   */
  public abstract void setItem(@Nullable HomeBuildingUiData item);

  @Nullable
  public HomeBuildingUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeNearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeNearCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view is not attached and
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeNearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root lets LayoutInflater give the inflated view
    // layout params suited to that parent.
    return ViewDataBinding.<ListItemHomeNearCardBinding>inflateInternal(inflater, R.layout.list_item_home_near_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeNearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeNearCardBinding>inflateInternal(inflater, R.layout.list_item_home_near_card, null, false, component);
  }

  public static ListItemHomeNearCardBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeNearCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_home_near_card, the layout id
    // passed here.
    return (ListItemHomeNearCardBinding)bind(component, view, R.layout.list_item_home_near_card);
  }
}
