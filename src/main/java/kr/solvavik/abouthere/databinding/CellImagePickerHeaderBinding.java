/*
 * Holds typed references to the views of the image picker header cell layout and the
 * ImagePickerUiData item it shows. The static inflate and bind methods create or attach an
 * instance for R.layout.cell_image_picker_header, and the concrete subclass returned at runtime
 * writes the item into tvHeader. Callers keep the returned object and call setItem whenever the
 * row's data changes.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ImagePickerUiData;

public abstract class CellImagePickerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Written by the concrete subclass's setItem and read back by getItem; it stays null until
   * setItem is first called.
   */
  @Bindable
  public ImagePickerUiData mItem;

  public CellImagePickerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  /**
   * Implementations must store the item and schedule a rebind so that tvHeader picks up the new
   * title.
   */
  public abstract void setItem(@Nullable ImagePickerUiData item);

  @Nullable
  public ImagePickerUiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the three-argument form behaves like the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellImagePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_picker_header, root, attachToRoot, component);
  }

  public static CellImagePickerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImagePickerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the cell_image_picker_header
    // layout.
    return (CellImagePickerHeaderBinding)ViewDataBinding.bind(component, view, R.layout.cell_image_picker_header);
  }
}
