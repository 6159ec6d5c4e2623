/*
 * Declares the typed binding for cell_image_picker_footer. It exposes no child views, only an
 * ImagePickerUiData item that getItem reads and the subclass's setItem writes. Static inflate and
 * bind overloads without a component argument forward to their component-taking versions using
 * DataBindingUtil's default component. Those versions ask ViewDataBinding to inflate or bind that
 * layout and cast the result to this type.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;

public abstract class CellImagePickerFooterBinding extends ViewDataBinding {

  /**
   * Last item stored by setItem; null until one is set.
   */
  public ImagePickerUiData mItem;

  public CellImagePickerFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the base state is passed up, since the layout has no named child views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for attaching the returned
    // root.
    return (CellImagePickerFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_footer, null, false, component);
  }

  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to it.
    return (CellImagePickerFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_footer, root, attachToRoot, component);
  }

  public static CellImagePickerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from cell_image_picker_footer; the result is cast to this type.
    return (CellImagePickerFooterBinding) ViewDataBinding.bind(component, view, R.layout.cell_image_picker_footer);
  }
}
