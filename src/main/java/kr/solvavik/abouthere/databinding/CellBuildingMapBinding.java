/*
 * Declares the data binding for the cell_building_map layout, holding the map view and the
 * BuildingMap item bound to it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the layout id to
 * ViewDataBinding's inflateInternal or bind. setItem is abstract, and the subclass stores the
 * value in mItem for getItem to return.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.component.product.AffiliateDetailMapView;

public abstract class CellBuildingMapBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observable field count to ViewDataBinding, and keeps the map
   * view found in the inflated layout so callers can reach it directly.
   */
  public CellBuildingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AffiliateDetailMapView cvDetailMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetailMapView = cvDetailMapView;
  }

  @NonNull
  public final AffiliateDetailMapView cvDetailMapView;

  /**
   * Null until setItem is first called; getItem returns it as it stands, with no copy.
   */
  @Bindable
  public PlaceDetailUiData.BuildingMap mItem;

  public abstract void setItem(@Nullable PlaceDetailUiData.BuildingMap item);

  @Nullable
  public PlaceDetailUiData.BuildingMap getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's concrete type comes from the layout id, so cell_building_map must be
    // the layout the binding was built for.
    return ViewDataBinding.<CellBuildingMapBinding>inflateInternal(inflater, R.layout.cell_building_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBuildingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<CellBuildingMapBinding>inflateInternal(inflater, R.layout.cell_building_map, null, false, component);
  }

  public static CellBuildingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the cell_building_map layout, because the base bind looks up the
    // binding by that id before the cast.
    return (CellBuildingMapBinding)bind(component, view, R.layout.cell_building_map);
  }
}
