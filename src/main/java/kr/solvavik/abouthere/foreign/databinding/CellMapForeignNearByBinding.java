/*
 * Declares the typed views and the item variable of the nearby-map cell, and leaves setItem
 * abstract so the implementation class can store the item and schedule a rebind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the cell_map_foreign_near_by layout, and
 * every bind overload ends in ViewDataBinding.bind with that layout. Overloads without a component
 * pass DataBindingUtil's default component. Call inflate for a new view tree, or bind for a view
 * already built from this layout.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.StrokeTextView;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData;

public abstract class CellMapForeignNearByBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final StrokeTextView tvDate;

  @NonNull
  public final StrokeTextView tvHotel;

  /**
   * Holds the last value given to setItem. It is null until then, and getItem returns it
   * unchanged.
   */
  public NearbyMapUiData mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  public CellMapForeignNearByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker, StrokeTextView tvDate, StrokeTextView tvHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvDate = tvDate;
    this.tvHotel = tvHotel;
  }

  public abstract void setItem(@Nullable NearbyMapUiData item);

  @Nullable
  public NearbyMapUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellMapForeignNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMapForeignNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMapForeignNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones forward here
    // with the default component.
    return ViewDataBinding.<CellMapForeignNearByBinding>inflateInternal(inflater, R.layout.cell_map_foreign_near_by, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMapForeignNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMapForeignNearByBinding>inflateInternal(inflater, R.layout.cell_map_foreign_near_by, null, false, component);
  }

  public static CellMapForeignNearByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMapForeignNearByBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from cell_map_foreign_near_by, because the binding class
    // is chosen from that layout ID.
    return (CellMapForeignNearByBinding)bind(component, view, R.layout.cell_map_foreign_near_by);
  }
}
