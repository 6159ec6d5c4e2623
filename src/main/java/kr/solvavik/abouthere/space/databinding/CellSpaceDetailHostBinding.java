/*
 * Typed handle to the cell_space_detail_host layout with one exposed view, feeLayout, and one
 * bindable variable, item, of type SpacePDPUiData.HostInfo. The subclass's setItem stores the
 * value and schedules a rebind. Its click handler reads the stored item when feeLayout is tapped,
 * so getItem and the click path see the same value. Every inflate and bind overload resolves to
 * the host layout id, and the short forms fill in DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout feeLayout;

  /**
   * The click handler reads this when a tap happens, not when the listener is attached, so
   * replacing it changes what the next tap invokes.
   */
  public SpacePDPUiData.HostInfo mItem;

  public CellSpaceDetailHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout feeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeLayout = feeLayout;
  }

  public abstract void setItem(@Nullable SpacePDPUiData.HostInfo item);

  @Nullable
  public SpacePDPUiData.HostInfo getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceDetailHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with the other inflate paths, attachToRoot true adds the view to root, and false uses
    // root only for layout params.
    return ViewDataBinding.<CellSpaceDetailHostBinding>inflateInternal(inflater, R.layout.cell_space_detail_host, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceDetailHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceDetailHostBinding>inflateInternal(inflater, R.layout.cell_space_detail_host, null, false, component);
  }

  public static CellSpaceDetailHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceDetailHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceDetailHostBinding)bind(component, view, R.layout.cell_space_detail_host);
  }
}
