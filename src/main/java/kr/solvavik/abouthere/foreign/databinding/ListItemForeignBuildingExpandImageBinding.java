/*
 * Binding for the list_item_foreign_building_expand_image layout. It exposes the layout's image
 * view and one nullable ImageItemModel.Image item, and leaves the item's setter to the concrete
 * subclass. Its static inflate and bind methods resolve to the library's inflateInternal or bind
 * with that layout id.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.foreign.R;

public abstract class ListItemForeignBuildingExpandImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Whatever the subclass's setItem last stored; getItem returns it, and it is null until set.
   */
  public ImageItemModel.Image mItem;

  /**
   * image is the AppCompatImageView already located in the inflated layout; _localFieldCount goes
   * to the base class unchanged.
   */
  public ListItemForeignBuildingExpandImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    return mItem;
  }

  /**
   * Uses the library's default component; passing attachToRoot true adds the view to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ListItemForeignBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignBuildingExpandImageBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_expand_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForeignBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned view to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ListItemForeignBuildingExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignBuildingExpandImageBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_expand_image, null, false, component);
  }

  public static ListItemForeignBuildingExpandImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForeignBuildingExpandImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout, since the base bind chooses the binding
    // class by layout id.
    return (ListItemForeignBuildingExpandImageBinding)bind(component, view, R.layout.list_item_foreign_building_expand_image);
  }
}
