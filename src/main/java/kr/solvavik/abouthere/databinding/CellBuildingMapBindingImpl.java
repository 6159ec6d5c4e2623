/*
 * Binds a BuildingMap item to the map cell, passing its map data and map-click handler to the map
 * view. setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, calls the
 * AffiliateDetailMapViewKt setters. A null item gives null map data and a null handler, and so
 * does an item whose response is null.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;

import kr.solvavik.abouthere.model.external.data.MapData;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.component.product.AffiliateDetailMapView;
import kr.solvavik.abouthere.ui.widget.component.product.AffiliateDetailMapViewKt;

public class CellBuildingMapBindingImpl extends CellBuildingMapBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public CellBuildingMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 2 views into an array: index 0 is the root
    // ConstraintLayout and index 1 the map view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CellBuildingMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AffiliateDetailMapView) bindings[1]
        );
    // Clears the layout tags on the views once they have been matched to the binding.
    this.cvDetailMapView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings pushes values to the views even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with only the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from setItem or invalidateAll until executeBindings resets the flags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 38 is accepted; any other id returns false and the binding is left
    // unchanged.
    if (38 == variableId) {
      setItem((PlaceDetailUiData.BuildingMap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PlaceDetailUiData.BuildingMap item) {
    this.mItem = item;
    synchronized(this) {
      // OR keeps a pending full-rebind bit 0x2 from being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setItem that arrives during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PlaceDetailUiData.BuildingMap item = mItem;
    // Nonzero when the item changed (0x1) or a full rebind was requested (0x2); for example, flags
    // 0x2 & 0x3 give 0x2.
    long itemDirty = dirtyFlags & 0x3L;
    MapData mapData = null;
    Function3 onMapClick;

    if (itemDirty != 0L) {
        PlaceDetailUiData.OnClick response;
        if (item != null) {
            mapData = item.getMapData();
            response = item.getResponse();
        }
        else {
            mapData = null;
            response = null;
        }
        // Needs both the item and its response to be non-null; otherwise the map view gets a null
        // click handler.
        onMapClick = response != null ? response.getOnMap() : null;
    }
    else {
        onMapClick = null;
    }
    if (itemDirty != 0L) {
        // Null map data is passed to the view setter as it is, not skipped.
        AffiliateDetailMapViewKt.setMapData(this.cvDetailMapView, mapData);
        AffiliateDetailMapViewKt.setOnMapClick(this.cvDetailMapView, onMapClick);
    }
  }
  // bit 0x1: item changed, bit 0x2: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
