/*
 * Declares the typed binding for cell_image_picker_item. It exposes three views from that layout
 * (the ImageView iv, the TextView tvCount and a plain View vSpace) plus an ImagePickerUiData item.
 * Inflate and bind overloads without a component argument forward to their component-taking
 * versions with DataBindingUtil's default component. Those versions ask ViewDataBinding to inflate
 * or bind the layout and cast the result. setItem is left abstract for the concrete subclass,
 * which stores the value read by getItem.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;

public abstract class CellImagePickerItemBinding extends ViewDataBinding {
  /**
   * Last item stored by setItem; null until one is set.
   */
  public ImagePickerUiData mItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vSpace;

  public CellImagePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvCount, View vSpace) {
    // Each view reference is final and set only here, from the views passed in by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCount = tvCount;
    this.vSpace = vSpace;
  }

  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return (CellImagePickerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_item, null, false, component);
  }

  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to it.
    return (CellImagePickerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_item, root, attachToRoot, component);
  }

  public static CellImagePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from cell_image_picker_item; the result is cast to this type.
    return (CellImagePickerItemBinding) ViewDataBinding.bind(component, view, R.layout.cell_image_picker_item);
  }
}
