/*
 * Wraps the cell_building_payment_benefit_more_divide layout, whose whole content is a single View
 * exposed as v. The bind overloads attach to an existing view and the inflate overloads build one
 * from the layout. Each variant without a component argument forwards DataBindingUtil's default
 * component to its sibling. There is no item or variable to set, so once created the binding only
 * gives access to v.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellBuildingPaymentBenefitMoreDivideBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  /**
   * v is the layout root itself; the Impl passes bindings[0].
   */
  public CellBuildingPaymentBenefitMoreDivideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
  }

  public static CellBuildingPaymentBenefitMoreDivideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingPaymentBenefitMoreDivideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this layout.
    return (CellBuildingPaymentBenefitMoreDivideBinding)bind(component, view, R.layout.cell_building_payment_benefit_more_divide);
  }

  @NonNull
  public static CellBuildingPaymentBenefitMoreDivideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingPaymentBenefitMoreDivideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Whether the new view is added to root right away depends on attachToRoot.
    return (CellBuildingPaymentBenefitMoreDivideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_payment_benefit_more_divide, root, attachToRoot, component);
  }

  @NonNull
  public static CellBuildingPaymentBenefitMoreDivideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingPaymentBenefitMoreDivideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back unattached, and the caller adds it to a
    // container.
    return (CellBuildingPaymentBenefitMoreDivideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_payment_benefit_more_divide, null, false, component);
  }
}
