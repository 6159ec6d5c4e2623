/*
 * Gives typed access to the views of the recommended-place seller card layout and to the item
 * bound to it. A subclass resolves each view and passes it into the constructor, which stores it
 * in a final field. The subclass also implements setItem to schedule a rebind, while getItem only
 * reads mItem back. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the list_item_seller_card_recommend_place layout id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;

/**
 * Abstract: callers get instances only through the static factories, which cast what
 * ViewDataBinding returns for this layout.
 */
public abstract class ListItemSellerCardRecommendPlaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clDiscount;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSoldout;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWon;

  /**
   * Last value passed to setItem, and null until an item is set; getItem returns it and the
   * subclass reads it when binding.
   */
  public SellerCardUiData.RecommendPlace mItem;

  /**
   * The view arguments arrive already resolved and are only stored, so their order must match the
   * parameter list exactly; _localFieldCount goes straight to ViewDataBinding.
   */
  public ListItemSellerCardRecommendPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clDiscount, ConstraintLayout clImage,
      ConstraintLayout clInfo, ConstraintLayout clPrice, AppCompatImageView ivImage,
      ImageView ivRate, TextView tvAddress, TextView tvCaption, TextView tvDiscount,
      TextView tvOriginPrice, TextView tvPrice, TextView tvPriceSoldout, TextView tvRate,
      TextView tvReviewCount, AppCompatTextView tvTitle, TextView tvWon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscount = clDiscount;
    this.clImage = clImage;
    this.clInfo = clInfo;
    this.clPrice = clPrice;
    this.ivImage = ivImage;
    this.ivRate = ivRate;
    this.tvAddress = tvAddress;
    this.tvCaption = tvCaption;
    this.tvDiscount = tvDiscount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSoldout = tvPriceSoldout;
    this.tvRate = tvRate;
    this.tvReviewCount = tvReviewCount;
    this.tvTitle = tvTitle;
    this.tvWon = tvWon;
  }

  /**
   * Implementations store the item and request a rebind rather than updating views at once; null
   * is allowed.
   */
  public abstract void setItem(@Nullable SellerCardUiData.RecommendPlace item);

  @Nullable
  public SellerCardUiData.RecommendPlace getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from it without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, which ties the binding to this one layout resource.
    return ViewDataBinding.<ListItemSellerCardRecommendPlaceBinding>inflateInternal(inflater, R.layout.list_item_seller_card_recommend_place, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardRecommendPlaceBinding>inflateInternal(inflater, R.layout.list_item_seller_card_recommend_place, null, false, component);
  }

  public static ListItemSellerCardRecommendPlaceBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardRecommendPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellerCardRecommendPlaceBinding)bind(component, view, R.layout.list_item_seller_card_recommend_place);
  }
}
