/*
 * Declares the binding for a facility parent row: a ConstraintLayout root, a logo image, a title
 * TextView and a RecyclerView of descriptions, plus the Facility item currently shown. Static
 * inflate and bind overloads open list_item_foreign_building_facility_parent. The short forms
 * supply DataBindingUtil's default component to the deprecated forms, which call inflateInternal
 * or bind and cast the result. The subclass implements setItem and decides what each view shows.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;

public abstract class ListItemForeignBuildingFacilityParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last Facility passed to setItem, or null before the first call; getItem exposes it.
   */
  public ForeignPlaceDetailResponse.Facility mItem;

  public ListItemForeignBuildingFacilityParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivLogo,
      RecyclerView rvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.rvDescription = rvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ForeignPlaceDetailResponse.Facility item);

  @Nullable
  public ForeignPlaceDetailResponse.Facility getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignBuildingFacilityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default binding component; attachToRoot true adds the row to
    // root, false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignBuildingFacilityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemForeignBuildingFacilityParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingFacilityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignBuildingFacilityParentBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_facility_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingFacilityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignBuildingFacilityParentBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_facility_parent, null, false, component);
  }

  @Deprecated
  public static ListItemForeignBuildingFacilityParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemForeignBuildingFacilityParentBinding)bind(component, view, R.layout.list_item_foreign_building_facility_parent);
  }
}
