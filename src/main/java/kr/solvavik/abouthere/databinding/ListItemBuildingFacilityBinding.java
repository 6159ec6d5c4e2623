/*
 * Declares the data binding for the list_item_building_facility layout. It exposes an image view
 * and a name TextView and holds one bound ThemeItem, whose setter a concrete subclass implements
 * to schedule a rebind. The static inflate and bind methods either inflate the layout or attach to
 * an already inflated view. The shorter overloads supply DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.data.ThemeItem;

public abstract class ListItemBuildingFacilityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  /**
   * Receives both views as already located by the subclass constructor's mapped bindings array.
   */
  public ListItemBuildingFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Read during binding. Only setItem also marks it dirty, so a direct assignment shows no change
   * until the next rebind.
   */
  @Nullable
  public ThemeItem item;

  public abstract void setItem(@Nullable ThemeItem item);

  @Nullable
  public ThemeItem getItem() {
    return item;
  }

  @NonNull
  public static ListItemBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemBuildingFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_building_facility; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ListItemBuildingFacilityBinding>inflateInternal(inflater, R.layout.list_item_building_facility, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemBuildingFacilityBinding>inflateInternal(inflater, R.layout.list_item_building_facility, null, false, component);
  }

  @Deprecated
  public static ListItemBuildingFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_building_facility.
    return (ListItemBuildingFacilityBinding)bind(component, view, R.layout.list_item_building_facility);
  }
}
