/*
 * Declares the typed binding for the list_item_ticket_product_horizontal layout. Its fields hold
 * the layout's views, and four variables (index, isShowRanking, isShowVoucher and the
 * TicketProduct item) live in m-prefixed fields that the getters read. The setters are abstract,
 * so an implementing class decides how setting a variable marks views for rebinding. The static
 * inflate and bind methods create instances through ViewDataBinding, using the default
 * DataBindingComponent unless a component is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct;

public abstract class ListItemTicketProductHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBadge;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * Read by getIndex; it stays null until a value is stored in it.
   */
  public Integer mIndex;

  public Boolean mIsShowRanking;

  public Boolean mIsShowVoucher;

  public TicketProduct mItem;

  /**
   * Receives the views already looked up from the inflated layout; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ListItemTicketProductHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuy, AppCompatImageView ivProduct,
      AppCompatImageView ivRating, LinearLayout llInfo, TextView tvBrand, TextView tvDetailCode,
      TextView tvDiscountPercent, TextView tvName, TextView tvOriginPrice, TextView tvPrice,
      TextView tvPriceBadge, TextView tvRank, TextView tvRating, TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivProduct = ivProduct;
    this.ivRating = ivRating;
    this.llInfo = llInfo;
    this.tvBrand = tvBrand;
    this.tvDetailCode = tvDetailCode;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBadge = tvPriceBadge;
    this.tvRank = tvRank;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
  }

  /**
   * Each abstract setter pairs with a getter that returns the matching m field.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setIsShowRanking(@Nullable Boolean isShowRanking);

  @Nullable
  public Boolean getIsShowRanking() {
    return mIsShowRanking;
  }

  public abstract void setIsShowVoucher(@Nullable Boolean isShowVoucher);

  @Nullable
  public Boolean getIsShowVoucher() {
    return mIsShowVoucher;
  }

  public abstract void setItem(@Nullable TicketProduct item);

  @Nullable
  public TicketProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is set as the app default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTicketProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the
    // inflated view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_product_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTicketProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_product_horizontal, null, false, component);
  }

  public static ListItemTicketProductHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketProductHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating new ones; the cast
    // assumes the view came from list_item_ticket_product_horizontal.
    return (ListItemTicketProductHorizontalBinding)ViewDataBinding.bind(component, view, R.layout.list_item_ticket_product_horizontal);
  }
}
