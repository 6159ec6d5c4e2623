/*
 * Declares the data binding for the list_item_building_event layout. It exposes the layout's event
 * TextView and holds two bound variables: a text item and a PaletteSection. A concrete subclass
 * implements their setters so that each change schedules a rebind. The static inflate and bind
 * methods create an instance, either by inflating the layout or by attaching to a view that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;

public abstract class ListItemBuildingEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView event;

  /**
   * Receives views already found in the inflated layout; the subclass constructor passes them in
   * from its mapped bindings array.
   */
  public ListItemBuildingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView event) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event = event;
  }

  /**
   * The subclass reads this field when it binds. setItem stores it and also marks it dirty, so
   * assigning the field directly does not trigger a rebind.
   */
  @Nullable
  public String item;

  @Nullable
  public PaletteSection paletteSection;

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return item;
  }

  /**
   * Implemented to store the section and flag it for the next binding pass, the same way setItem
   * works.
   */
  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return paletteSection;
  }

  @NonNull
  public static ListItemBuildingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBuildingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemBuildingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_building_event and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemBuildingEventBinding>inflateInternal(inflater, R.layout.list_item_building_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ListItemBuildingEventBinding>inflateInternal(inflater, R.layout.list_item_building_event, null, false, component);
  }

  @Deprecated
  public static ListItemBuildingEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_building_event.
    return (ListItemBuildingEventBinding)bind(component, view, R.layout.list_item_building_event);
  }
}
