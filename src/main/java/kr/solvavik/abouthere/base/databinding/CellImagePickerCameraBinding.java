/*
 * Declares the typed binding for the cell_image_picker_camera layout, exposing the ImageView iv
 * inside it and an ImagePickerUiData item. The static inflate and bind overloads without a
 * component argument forward to their component-taking versions with DataBindingUtil's default
 * component. Those versions ask ViewDataBinding to inflate or bind the layout and cast the result
 * to this type. setItem is implemented by the concrete subclass, which stores the value that
 * getItem returns.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;

public abstract class CellImagePickerCameraBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored; null until then.
   */
  public ImagePickerUiData mItem;

  /**
   * Non-null image view from the layout, assigned once at construction.
   */
  @NonNull
  public final ImageView iv;

  public CellImagePickerCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params from the root tag are not applied
    // and the caller must attach the view.
    return (CellImagePickerCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_camera, null, false, component);
  }

  @NonNull
  public static CellImagePickerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to it.
    return (CellImagePickerCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_camera, root, attachToRoot,
        component);
  }

  public static CellImagePickerCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_image_picker_camera; the result is cast to this type.
    return (CellImagePickerCameraBinding) ViewDataBinding.bind(component, view, R.layout.cell_image_picker_camera);
  }
}
