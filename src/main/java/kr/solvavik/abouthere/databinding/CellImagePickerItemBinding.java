/*
 * Holds typed references to the image picker item cell's image, count text and overlay view, along
 * with the ImagePickerUiData item assigned to the cell. The static inflate and bind methods create
 * or attach an instance for R.layout.cell_image_picker_item, and the concrete subclass handles
 * setItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ImagePickerUiData;

public abstract class CellImagePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View v;

  /**
   * Set by the subclass's setItem and returned by getItem; it is null until the item is assigned.
   */
  @Bindable
  public ImagePickerUiData mItem;

  /**
   * The three views are stored in final fields once and cannot be swapped later.
   */
  public CellImagePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvCount, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCount = tvCount;
    this.v = v;
  }

  /**
   * Each concrete subclass decides what assigning the item does to the views.
   */
  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, which passes a
    // null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_item, root, attachToRoot, component);
  }

  public static CellImagePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from cell_image_picker_item; the cast assumes that layout.
    return (CellImagePickerItemBinding)ViewDataBinding.bind(component, view, R.layout.cell_image_picker_item);
  }
}
