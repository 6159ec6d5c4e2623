/*
 * Gives typed access to ivTail, the one AppCompatImageView exposed from the
 * cell_area_no_location_popup layout. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and cast the result; no view model or other variable is declared.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellAreaNoLocationPopupBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivTail;

  /**
   * Subclasses pass the image view they found; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public CellAreaNoLocationPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTail = ivTail;
  }

  @NonNull
  public static CellAreaNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellAreaNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAreaNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes cell_area_no_location_popup is bound to this type.
    return (CellAreaNoLocationPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_area_no_location_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellAreaNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return (CellAreaNoLocationPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_area_no_location_popup, null, false, component);
  }

  public static CellAreaNoLocationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAreaNoLocationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from cell_area_no_location_popup.
    return (CellAreaNoLocationPopupBinding) ViewDataBinding.bind(component, view, R.layout.cell_area_no_location_popup);
  }
}
