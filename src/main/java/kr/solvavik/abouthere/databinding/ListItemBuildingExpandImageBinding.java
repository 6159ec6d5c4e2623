/*
 * Declares the data binding for the list_item_building_expand_image layout. It exposes the
 * layout's image view and holds one bound ImageItemModel.Image item, whose setter a concrete
 * subclass implements to schedule a rebind. The static inflate and bind methods either inflate the
 * layout or attach to a view already inflated from it. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;

public abstract class ListItemBuildingExpandImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Receives the image view already found in the inflated layout, as passed in by the subclass
   * constructor from its bindings array.
   */
  public ListItemBuildingExpandImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The subclass reads this field when binding. Only setItem also marks it dirty, so assigning the
   * field directly leaves the image unchanged until something else requests a rebind.
   */
  @Nullable
  public ImageItemModel.Image item;

  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    return item;
  }

  @NonNull
  public static ListItemBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemBuildingExpandImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_building_expand_image; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemBuildingExpandImageBinding>inflateInternal(inflater, R.layout.list_item_building_expand_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemBuildingExpandImageBinding>inflateInternal(inflater, R.layout.list_item_building_expand_image, null, false, component);
  }

  @Deprecated
  public static ListItemBuildingExpandImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_building_expand_image.
    return (ListItemBuildingExpandImageBinding)bind(component, view, R.layout.list_item_building_expand_image);
  }
}
