/*
 * Gives typed access to the list_item_btype_image layout: a single thumbnail image view and one
 * bindable ImageItemModel.Image. inflate builds the view tree from the layout, and bind wraps a
 * view that already exists. Both resolve the concrete subclass for this layout through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated forms. setItem is implemented by the subclass, which stores the item in mItem and
 * schedules a rebind that reloads the thumbnail.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;

public abstract class ListItemBtypeImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumbnail;

  @Bindable
  public ImageItemModel.Image mItem;

  public ListItemBtypeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * The implementation stores the item, flags it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ListItemBtypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_btype_image and lets the data binding mapper create the matching
    // binding.
    return ViewDataBinding.<ListItemBtypeImageBinding>inflateInternal(inflater, R.layout.list_item_btype_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBtypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached and without a container's layout params.
    return ViewDataBinding.<ListItemBtypeImageBinding>inflateInternal(inflater, R.layout.list_item_btype_image, null, false, component);
  }

  public static ListItemBtypeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBtypeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated thumbnail view tree into this binding type.
    return (ListItemBtypeImageBinding)bind(component, view, R.layout.list_item_btype_image);
  }
}
