/*
 * Declares the typed binding for a header ConstraintLayout with a title and a subtitle TextView,
 * and no binding variables. The static inflate and bind methods resolve
 * R.layout.cell_expand_building_coupon through ViewDataBinding and return the binding created for
 * that layout; the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellExpandBuildingCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llToolbarHeader;

  @NonNull
  public final TextView parallaxSubTitle;

  @NonNull
  public final TextView parallaxTitle;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  public CellExpandBuildingCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llToolbarHeader, TextView parallaxSubTitle,
      TextView parallaxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbarHeader = llToolbarHeader;
    this.parallaxSubTitle = parallaxSubTitle;
    this.parallaxTitle = parallaxTitle;
  }

  @NonNull
  public static CellExpandBuildingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellExpandBuildingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandBuildingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attached only when attachToRoot is true, and builds the binding for the
    // result.
    return ViewDataBinding.<CellExpandBuildingCouponBinding>inflateInternal(inflater, R.layout.cell_expand_building_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellExpandBuildingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller places the root view.
    return ViewDataBinding.<CellExpandBuildingCouponBinding>inflateInternal(inflater, R.layout.cell_expand_building_coupon, null, false, component);
  }

  public static CellExpandBuildingCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandBuildingCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (CellExpandBuildingCouponBinding)bind(component, view, R.layout.cell_expand_building_coupon);
  }
}
