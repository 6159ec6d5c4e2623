/*
 * Holds the ivTail image view of the cell_nearby_no_location_popup layout as a final field and
 * declares no binding variables. The inflate overloads differ only in whether a parent, an attach
 * flag and a component are supplied. Each ends in ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads end in bind the same way. Missing components default to
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellNearbyNoLocationPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTail;

  /**
   * The subclass calls this with the image view it mapped from the inflated layout.
   */
  public CellNearbyNoLocationPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTail = ivTail;
  }

  @NonNull
  public static CellNearbyNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNearbyNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNearbyNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.<CellNearbyNoLocationPopupBinding>inflateInternal(inflater, R.layout.cell_nearby_no_location_popup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellNearbyNoLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNearbyNoLocationPopupBinding>inflateInternal(inflater, R.layout.cell_nearby_no_location_popup, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static CellNearbyNoLocationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNearbyNoLocationPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from cell_nearby_no_location_popup.
    return (CellNearbyNoLocationPopupBinding)bind(component, view, R.layout.cell_nearby_no_location_popup);
  }
}
