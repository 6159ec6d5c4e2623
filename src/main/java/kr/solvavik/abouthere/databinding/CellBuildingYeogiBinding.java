/*
 * Exposes typed handles to the detail button and the layout of the cell_building_yeogi layout and
 * holds the PlaceDetailUiData.Yeogi item for that cell. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_building_yeogi. DataBindingUtil's
 * default component is used when the caller gives none. setItem is abstract; the subclass stores
 * the item and schedules a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingYeogiBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotelYeogiDetailBtn;

  @NonNull
  public final LinearLayout hotelYeogiLayout;

  @Bindable
  public PlaceDetailUiData.Yeogi mItem;

  public CellBuildingYeogiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotelYeogiDetailBtn, LinearLayout hotelYeogiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelYeogiDetailBtn = hotelYeogiDetailBtn;
    this.hotelYeogiLayout = hotelYeogiLayout;
  }

  public abstract void setItem(@Nullable PlaceDetailUiData.Yeogi item);

  @Nullable
  public PlaceDetailUiData.Yeogi getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingYeogiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so every inflation
    // path ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingYeogiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingYeogiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBuildingYeogiBinding>inflateInternal(inflater, R.layout.cell_building_yeogi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBuildingYeogiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, so the caller
    // must add it.
    return ViewDataBinding.<CellBuildingYeogiBinding>inflateInternal(inflater, R.layout.cell_building_yeogi, null, false, component);
  }

  public static CellBuildingYeogiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingYeogiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_building_yeogi layout.
    return (CellBuildingYeogiBinding)bind(component, view, R.layout.cell_building_yeogi);
  }
}
