/*
 * Declares the typed binding for the cell_building_facility layout: it exposes the facility
 * RecyclerView and the detail TextView, plus the bindable Facility item. The static inflate
 * overloads and bind overloads all delegate to ViewDataBinding with this layout id, and setItem is
 * left for the subclass chosen for that layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingFacilityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView facilityRecyclerView;

  @NonNull
  public final TextView tvDetail;

  /**
   * Written by the subclass's setItem before it raises its dirty flag; getItem returns this field
   * as is.
   */
  @Bindable
  public PlaceDetailUiData.Facility mItem;

  public CellBuildingFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facilityRecyclerView, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityRecyclerView = facilityRecyclerView;
    this.tvDetail = tvDetail;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item makes the bound views empty.
   */
  public abstract void setItem(@Nullable PlaceDetailUiData.Facility Item);

  @Nullable
  public PlaceDetailUiData.Facility getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the returned object can
    // be cast to this type.
    return ViewDataBinding.<CellBuildingFacilityBinding>inflateInternal(inflater, R.layout.cell_building_facility, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBuildingFacilityBinding>inflateInternal(inflater, R.layout.cell_building_facility, null, false, component);
  }

  public static CellBuildingFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingFacilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from cell_building_facility; otherwise the cast fails.
    return (CellBuildingFacilityBinding)bind(component, view, R.layout.cell_building_facility);
  }
}
