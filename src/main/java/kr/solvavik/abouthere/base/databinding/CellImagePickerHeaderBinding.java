/*
 * Declares the typed binding for cell_image_picker_header, exposing its TextView tvHeader and an
 * ImagePickerUiData item. Inflate and bind overloads without a component argument forward to their
 * component-taking versions with DataBindingUtil's default component. Those versions have
 * ViewDataBinding inflate or bind the layout and cast the result to this type. The concrete
 * subclass implements setItem, which stores the value that getItem returns.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;

public abstract class CellImagePickerHeaderBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem; null before the first call.
   */
  public ImagePickerUiData mItem;

  /**
   * Non-null text view taken from the layout at construction and never reassigned.
   */
  @NonNull
  public final TextView tvHeader;

  public CellImagePickerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return (CellImagePickerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_header, null, false, component);
  }

  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to it.
    return (CellImagePickerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_header, root, attachToRoot, component);
  }

  public static CellImagePickerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from cell_image_picker_header; the result is cast to this
    // type.
    return (CellImagePickerHeaderBinding) ViewDataBinding.bind(component, view, R.layout.cell_image_picker_header);
  }
}
