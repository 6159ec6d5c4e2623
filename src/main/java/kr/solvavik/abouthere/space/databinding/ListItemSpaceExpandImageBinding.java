/*
 * Declares the binding type for the expandable image list item: it holds one image view from
 * list_item_space_expand_image and the ImageItemModel.Image last assigned as item. The bind and
 * inflate overloads route to the library's bind or inflateInternal with that layout id and cast
 * the result to this type. When no component is passed, the default binding component is used.
 * Assigning the item goes through the abstract setItem, which a concrete subclass implements.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.space.R;

public abstract class ListItemSpaceExpandImageBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored; null until then, and returned as is by getItem.
   */
  public ImageItemModel.Image mItem;

  @NonNull
  public final AppCompatImageView image;

  public ListItemSpaceExpandImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The view must be the root of list_item_space_expand_image for the library to build this
   * binding type from it.
   */
  public static ListItemSpaceExpandImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceExpandImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSpaceExpandImageBinding)bind(component, view, R.layout.list_item_space_expand_image);
  }

  @NonNull
  public static ListItemSpaceExpandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSpaceExpandImageBinding)inflateInternal(inflater, R.layout.list_item_space_expand_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceExpandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root to a
    // container itself.
    return (ListItemSpaceExpandImageBinding)inflateInternal(inflater, R.layout.list_item_space_expand_image, null, false, component);
  }

  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    return mItem;
  }
}
