/*
 * Declares the view handles and the payment variable for the option-info cell, plus static ways to
 * create it. inflate builds the view tree from the cell_ticket_product_option_info layout, and
 * bind wraps a view already inflated from it. The overloads without a component pass the default
 * component from DataBindingUtil on to the deprecated ones, which call the library. The concrete
 * subclass implements setPayment and fills the views from the payment.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class CellTicketProductOptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidEnd;

  @NonNull
  public final Guideline guidStart;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvValidAt;

  /**
   * Payment last given to setPayment; getPayment returns it as stored, and it may be null.
   */
  public TicketDetailResponse.Payment mPayment;

  /**
   * The subclass finds the views and passes them in, so every field here is final and is set only
   * once.
   */
  public CellTicketProductOptionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidEnd, Guideline guidStart, TextView tvBrandName,
      TextView tvDday, TextView tvSubName, TextView tvValidAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidEnd = guidEnd;
    this.guidStart = guidStart;
    this.tvBrandName = tvBrandName;
    this.tvDday = tvDday;
    this.tvSubName = tvSubName;
    this.tvValidAt = tvValidAt;
  }

  public abstract void setPayment(@Nullable TicketDetailResponse.Payment payment);

  @Nullable
  public TicketDetailResponse.Payment getPayment() {
    return mPayment;
  }

  @NonNull
  public static CellTicketProductOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view takes layout params from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_option_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_option_info, null, false, component);
  }

  public static CellTicketProductOptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductOptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is of this type only if the view is the root of this layout.
    return (CellTicketProductOptionInfoBinding)ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_option_info);
  }
}
