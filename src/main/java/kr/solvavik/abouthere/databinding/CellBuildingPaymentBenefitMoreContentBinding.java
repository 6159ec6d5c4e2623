/*
 * Gives typed access to the single TextView of the cell_building_payment_benefit_more_content
 * layout and holds the PaymentBenefitMoreItem.Content shown in it. Callers create the binding
 * through the bind or inflate factories, which all resolve to the ViewDataBinding helpers with
 * this layout id. They then hand it an item with setItem, which the concrete subclass stores in
 * mContentItem before scheduling the text refresh. getItem reads the same field back.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem;

public abstract class CellBuildingPaymentBenefitMoreContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Null until setItem runs; reading it triggers no binding work.
   */
  public PaymentBenefitMoreItem.Content mContentItem;

  public CellBuildingPaymentBenefitMoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * The implementation stores the value in mContentItem, which getItem reads back, and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable PaymentBenefitMoreItem.Content item);

  @Nullable
  public PaymentBenefitMoreItem.Content getItem() {
    return mContentItem;
  }

  public static CellBuildingPaymentBenefitMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingPaymentBenefitMoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from cell_building_payment_benefit_more_content.
    return (CellBuildingPaymentBenefitMoreContentBinding)bind(component, view, R.layout.cell_building_payment_benefit_more_content);
  }

  @NonNull
  public static CellBuildingPaymentBenefitMoreContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingPaymentBenefitMoreContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CellBuildingPaymentBenefitMoreContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_payment_benefit_more_content, root, attachToRoot, component);
  }

  @NonNull
  public static CellBuildingPaymentBenefitMoreContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingPaymentBenefitMoreContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view detached from any parent, so the caller attaches the root.
    return (CellBuildingPaymentBenefitMoreContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_payment_benefit_more_content, null, false, component);
  }
}
