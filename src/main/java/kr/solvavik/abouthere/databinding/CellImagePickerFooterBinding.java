/*
 * Declares the binding for the image picker's footer cell: the layout exposes no child views, only
 * a bindable ImagePickerUiData item whose setter a subclass provides. The static inflate overloads
 * inflate R.layout.cell_image_picker_footer, and bind wraps a view that already exists. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ImagePickerUiData;

public abstract class CellImagePickerFooterBinding extends ViewDataBinding {
  @Bindable
  public ImagePickerUiData mItem;

  public CellImagePickerFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellImagePickerFooterBinding>inflateInternal(inflater, R.layout.cell_image_picker_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellImagePickerFooterBinding>inflateInternal(inflater, R.layout.cell_image_picker_footer, null, false, component);
  }

  public static CellImagePickerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from cell_image_picker_footer and casts it to this
    // type.
    return (CellImagePickerFooterBinding)bind(component, view, R.layout.cell_image_picker_footer);
  }
}
