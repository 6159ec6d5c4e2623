/*
 * Declares the binding for a facility child row, holding its single description TextView and the
 * current Facility.Content item, and provides static entry points that inflate or bind the
 * list_item_foreign_building_facility_child layout. The non-deprecated inflate and bind overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. Those pass the
 * layout id to inflateInternal or bind and cast the result. Setting the item is left to the
 * subclass.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;

public abstract class ListItemForeignBuildingFacilityChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the last item given to setItem; getItem returns it, and it is null before any item is
   * set.
   */
  public ForeignPlaceDetailResponse.Facility.Content mItem;

  public ListItemForeignBuildingFacilityChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  public abstract void setItem(@Nullable ForeignPlaceDetailResponse.Facility.Content item);

  @Nullable
  public ForeignPlaceDetailResponse.Facility.Content getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignBuildingFacilityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignBuildingFacilityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemForeignBuildingFacilityChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingFacilityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignBuildingFacilityChildBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_facility_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingFacilityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemForeignBuildingFacilityChildBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_facility_child, null, false, component);
  }

  @Deprecated
  public static ListItemForeignBuildingFacilityChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemForeignBuildingFacilityChildBinding)bind(component, view, R.layout.list_item_foreign_building_facility_child);
  }
}
