/*
 * Declares the binding for the cell_building_reservation_active layout, holding a nullable title
 * String and a nullable isChecked Boolean whose setters are left to the subclass. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The runtime then picks the concrete class through mappers such as
 * DataBinderMapperImpl, which checks the root tag first.
 */
package kr.solvavik.abouthere.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.search.R;

public abstract class CellBuildingReservationActiveBinding extends ViewDataBinding {
  /**
   * setIsChecked and setTitle in the subclass write these fields, and getIsChecked and getTitle
   * return them as stored, null included.
   */
  public Boolean mIsChecked;

  public String mTitle;

  public CellBuildingReservationActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CellBuildingReservationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the deprecated four-argument
    // overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingReservationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingReservationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBuildingReservationActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_reservation_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBuildingReservationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays unattached and takes no layout
    // parameters from a parent.
    return (CellBuildingReservationActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_reservation_active, null, false, component);
  }

  public static CellBuildingReservationActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingReservationActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBuildingReservationActiveBinding) ViewDataBinding.bind(component, view, R.layout.cell_building_reservation_active);
  }
}
