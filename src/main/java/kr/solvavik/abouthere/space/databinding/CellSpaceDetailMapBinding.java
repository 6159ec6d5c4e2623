/*
 * Typed handle to the cell_space_detail_map layout, whose root is the custom SpaceDetailMapView
 * exposed as cvDetailMapView. It has one bindable variable, item, of type SpacePDPUiData.MapInfo.
 * The subclass's setItem stores the value and schedules a rebind that pushes the item's click
 * handler, position, location and address into the map view. Every inflate and bind overload
 * resolves to the map layout id, and the short forms pass DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailMapView;

public abstract class CellSpaceDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final SpaceDetailMapView cvDetailMapView;

  /**
   * The subclass's executeBindings reads this when the pass runs, so the last value set before a
   * pass is what the map view receives.
   */
  public SpacePDPUiData.MapInfo mItem;

  public CellSpaceDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaceDetailMapView cvDetailMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetailMapView = cvDetailMapView;
  }

  public abstract void setItem(@Nullable SpacePDPUiData.MapInfo item);

  @Nullable
  public SpacePDPUiData.MapInfo getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceDetailMapBinding>inflateInternal(inflater, R.layout.cell_space_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view with no parent layout params.
    return ViewDataBinding.<CellSpaceDetailMapBinding>inflateInternal(inflater, R.layout.cell_space_detail_map, null, false, component);
  }

  public static CellSpaceDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceDetailMapBinding)bind(component, view, R.layout.cell_space_detail_map);
  }
}
