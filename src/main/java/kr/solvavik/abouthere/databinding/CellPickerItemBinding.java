/*
 * Gives typed access to the views of the cell_picker_item layout: a plain View named alpha, a
 * check image and the main image. It also holds one bound Image item. getItem reads the stored
 * field, while setItem is abstract and left to the subclass. Static factories inflate the layout
 * or wrap an already inflated view, and the component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on to the ones that call ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.internal.Image;

public abstract class CellPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final View alpha;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final ImageView image;

  /**
   * Starts null and holds the Image last passed to setItem.
   */
  public Image mItem;

  /**
   * Views come in the order alpha, check image, image, already found in the tree.
   */
  public CellPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alpha, AppCompatImageView checkImage, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alpha = alpha;
    this.checkImage = checkImage;
    this.image = image;
  }

  public abstract void setItem(@Nullable Image item);

  @Nullable
  public Image getItem() {
    return mItem;
  }

  @NonNull
  public static CellPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPickerItemBinding>inflateInternal(inflater, R.layout.cell_picker_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<CellPickerItemBinding>inflateInternal(inflater, R.layout.cell_picker_item, null, false, component);
  }

  @Deprecated
  public static CellPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPickerItemBinding)bind(component, view, R.layout.cell_picker_item);
  }
}
