/*
 * Binds the cell_options_image_picker layout to typed references for its camera image view and its
 * reset text view, so callers reach them without lookups by id. Each static factory either
 * inflates that layout or wraps a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those
 * call into ViewDataBinding. The view references are set once in the constructor, and the subclass
 * below supplies the rebind logic.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellOptionsImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final TextView tvReset;

  /**
   * Receives views the subclass has already found in the inflated tree, and hands the local field
   * count to ViewDataBinding unchanged.
   */
  public CellOptionsImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCamera, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.tvReset = tvReset;
  }

  @NonNull
  public static CellOptionsImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellOptionsImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellOptionsImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOptionsImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOptionsImagePickerBinding>inflateInternal(inflater, R.layout.cell_options_image_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellOptionsImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOptionsImagePickerBinding>inflateInternal(inflater, R.layout.cell_options_image_picker, null, false, component);
  }

  @Deprecated
  public static CellOptionsImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts ViewDataBinding's binding for view and this layout to this type.
    return (CellOptionsImagePickerBinding)bind(component, view, R.layout.cell_options_image_picker);
  }
}
