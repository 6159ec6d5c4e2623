/*
 * Holds handles to the views of the cell_ticket_product_top layout, eight text views and a
 * GCRateReviewCountView, together with the Top item that the subclass binds to them. inflate
 * creates the view tree from that layout, either under a given parent or detached, and bind wraps
 * a view already inflated from it. The overloads without a component use the default one from
 * DataBindingUtil and forward to the deprecated overloads, which call the library.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.custom.review.GCRateReviewCountView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBadge;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final GCRateReviewCountView vRating;

  /**
   * Item most recently given to setItem; getItem returns it as stored, and it may be null.
   */
  public TicketProductUiData.Top mItem;

  /**
   * The subclass finds the views and passes them in; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  public CellTicketProductTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrand, TextView tvDetailCode, TextView tvDiscountPercent, TextView tvOriginPrice,
      TextView tvPrice, TextView tvPriceBadge, TextView tvProductDescription, TextView tvProductName,
      GCRateReviewCountView vRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrand = tvBrand;
    this.tvDetailCode = tvDetailCode;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBadge = tvPriceBadge;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.vRating = vRating;
  }

  public abstract void setItem(@Nullable TicketProductUiData.Top item);

  @Nullable
  public TicketProductUiData.Top getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view gets no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_top, null, false, component);
  }

  public static CellTicketProductTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view came
    // from that layout.
    return (CellTicketProductTopBinding)ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_top);
  }
}
