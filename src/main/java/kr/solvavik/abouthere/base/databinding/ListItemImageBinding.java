/*
 * Gives typed access to the list_item_image layout: a divider view, an image view and a name
 * TextView, plus one bindable ImageItemModel.Image. inflate builds the view tree from the layout,
 * and bind wraps a view that already exists. Both resolve the concrete subclass registered for
 * this layout through ViewDataBinding. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated forms. setItem is abstract, so storing the item in mItem
 * and refreshing the views is left to the subclass.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;

public abstract class ListItemImageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @Bindable
  public ImageItemModel.Image mItem;

  public ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.name = name;
  }

  /**
   * An implementation is expected to store the item in mItem so that getItem reflects it.
   */
  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_image and lets the data binding mapper create the matching
    // binding.
    return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, null, false, component);
  }

  public static ListItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing row view into this binding type, using the same layout id as inflate.
    return (ListItemImageBinding)bind(component, view, R.layout.list_item_image);
  }
}
