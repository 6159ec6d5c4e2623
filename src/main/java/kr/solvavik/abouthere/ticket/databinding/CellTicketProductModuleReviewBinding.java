/*
 * Declares the typed binding for the cell_ticket_product_module_review layout. It holds the
 * included review binding and the Review item that the subclass binds. The bind and inflate
 * overloads fill in DataBindingUtil's default component where none is given. They then pass this
 * layout's resource id to ViewDataBinding and cast the result.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductModuleReviewBinding extends ViewDataBinding {
  @NonNull
  public final CellTicketReviewBinding viewTicketProductReview;

  /**
   * Last value given to setItem, null until one is set; getItem returns it unchanged.
   */
  public TicketProductUiData.Review mItem;

  /**
   * The subclass passes a local field count of 1, the slot it uses to observe the included review
   * binding.
   */
  public CellTicketProductModuleReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellTicketReviewBinding viewTicketProductReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTicketProductReview = viewTicketProductReview;
  }

  public abstract void setItem(@Nullable TicketProductUiData.Review item);

  @Nullable
  public TicketProductUiData.Review getItem() {
    return mItem;
  }

  public static CellTicketProductModuleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductModuleReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id, so the view is expected to
    // be this layout's root.
    return (CellTicketProductModuleReviewBinding)bind(component, view, R.layout.cell_ticket_product_module_review);
  }

  @NonNull
  public static CellTicketProductModuleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductModuleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductModuleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellTicketProductModuleReviewBinding)ViewDataBinding.<CellTicketProductModuleReviewBinding>inflateInternal(inflater, R.layout.cell_ticket_product_module_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductModuleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root takes no layout params from a
    // parent and stays detached.
    return (CellTicketProductModuleReviewBinding)ViewDataBinding.<CellTicketProductModuleReviewBinding>inflateInternal(inflater, R.layout.cell_ticket_product_module_review, null, false, component);
  }
}
