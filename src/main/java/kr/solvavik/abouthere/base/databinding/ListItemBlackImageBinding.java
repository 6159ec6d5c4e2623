/*
 * Gives typed access to the list_item_black_image layout: a group header TextView, an
 * AppCompatImageView, and one bindable variable holding an ImageItemModel.Image. inflate builds a
 * new view tree from the layout, and bind wraps a view that already exists. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated forms. setItem is left
 * to the subclass, which stores the item in mItem and schedules a rebind. getItem then reads that
 * field back.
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

public abstract class ListItemBlackImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupHeader;

  @NonNull
  public final AppCompatImageView image;

  @Bindable
  public ImageItemModel.Image mItem;

  public ListItemBlackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupHeader, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHeader = groupHeader;
    this.image = image;
  }

  /**
   * The implementation writes the item into mItem and marks the binding dirty, so getItem returns
   * what was set last.
   */
  public abstract void setItem(@Nullable ImageItemModel.Image item);

  @Nullable
  public ImageItemModel.Image getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ListItemBlackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_black_image and returns the binding the data
    // binding mapper creates for it.
    return ViewDataBinding.<ListItemBlackImageBinding>inflateInternal(inflater, R.layout.list_item_black_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached and carries no layout params from a
    // container.
    return ViewDataBinding.<ListItemBlackImageBinding>inflateInternal(inflater, R.layout.list_item_black_image, null, false, component);
  }

  public static ListItemBlackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated row view into this binding type, using the same layout id as
    // inflate.
    return (ListItemBlackImageBinding)bind(component, view, R.layout.list_item_black_image);
  }
}
