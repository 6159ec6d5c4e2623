/*
 * Holds typed references to the views of the vertical ticket product list layout, plus four
 * nullable variables: a TicketProduct, an index and two Boolean flags. The views are handed in
 * once by the constructor and stored in final fields. The variables are plain public fields read
 * through getters, and their setters are abstract, so a subclass decides how each value reaches
 * the views. Static inflate and bind methods create or attach an instance for
 * R.layout.list_item_ticket_product_vertical, filling in DataBindingUtil's default component when
 * none is passed.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct;
import kr.solvavik.abouthere.ticket.R;

public abstract class ListItemTicketProductVerticalBinding extends ViewDataBinding {

  /**
   * Public so a subclass setter can write to it. It stays null until something is set, and getItem
   * returns it unchanged.
   */
  public TicketProduct mItem;
  public Integer mIndex;
  public Boolean mIsAddedFromBuilding;
  public Boolean mIsShowAdditionalInfo;
  /**
   * Each view field is assigned exactly once in the constructor and cannot be replaced later.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBadge;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view parameter is stored in the field
   * of the same name.
   */
  public ListItemTicketProductVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clInfo,
      AppCompatImageView ivProduct, AppCompatImageView ivRating, AppCompatImageView ivVideo,
      LinearLayout llPrice, TextView tvBenefit, TextView tvBrand, TextView tvDetailCode,
      TextView tvDiscountPercent, TextView tvDistance, TextView tvName, TextView tvOriginPrice,
      TextView tvPrice, TextView tvPriceBadge, TextView tvRating, TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clInfo = clInfo;
    this.ivProduct = ivProduct;
    this.ivRating = ivRating;
    this.ivVideo = ivVideo;
    this.llPrice = llPrice;
    this.tvBenefit = tvBenefit;
    this.tvBrand = tvBrand;
    this.tvDetailCode = tvDetailCode;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBadge = tvPriceBadge;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
  }

  @Nullable
  public TicketProduct getItem() {
    return mItem;
  }

  /**
   * Abstract: the effect of setting a product on the views is defined by the subclass.
   */
  public abstract void setItem(@Nullable TicketProduct item);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Also abstract; getIndex only returns whatever a subclass stored in mIndex.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Boolean getIsAddedFromBuilding() {
    return mIsAddedFromBuilding;
  }

  public abstract void setIsAddedFromBuilding(@Nullable Boolean isAddedFromBuilding);

  @Nullable
  public Boolean getIsShowAdditionalInfo() {
    return mIsShowAdditionalInfo;
  }

  public abstract void setIsShowAdditionalInfo(@Nullable Boolean isShowAdditionalInfo);

  @NonNull
  public static ListItemTicketProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and no parent layout params
    // are generated for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_product_vertical, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as it is
    // created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_product_vertical, root, attachToRoot, component);
  }

  public static ListItemTicketProductVerticalBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketProductVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding that ViewDataBinding.bind builds for this layout id is of
    // this type.
    return (ListItemTicketProductVerticalBinding)ViewDataBinding.bind(component, view, R.layout.list_item_ticket_product_vertical);
  }
}
