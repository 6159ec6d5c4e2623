/*
 * Typed handle to the cell_space_detail_operation layout that exposes no views, only a bindable
 * item of type SpacePDPUiData.OperationInfo. A subclass implements setItem, and getItem returns
 * whatever was last stored in mItem, or null before that. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Each
 * short form fills in DataBindingUtil.getDefaultComponent() and delegates to its longer form.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailOperationBinding extends ViewDataBinding {
  public SpacePDPUiData.OperationInfo mItem;

  /**
   * There are no view fields to assign, so the constructor only forwards the root and the
   * observable field count to the base class.
   */
  public CellSpaceDetailOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SpacePDPUiData.OperationInfo item);

  @Nullable
  public SpacePDPUiData.OperationInfo getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceDetailOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, and false uses root only for layout params.
    return ViewDataBinding.<CellSpaceDetailOperationBinding>inflateInternal(inflater, R.layout.cell_space_detail_operation, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceDetailOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceDetailOperationBinding>inflateInternal(inflater, R.layout.cell_space_detail_operation, null, false, component);
  }

  public static CellSpaceDetailOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceDetailOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the result of ViewDataBinding.bind for the given view and the operation layout id,
    // cast to this type.
    return (CellSpaceDetailOperationBinding)bind(component, view, R.layout.cell_space_detail_operation);
  }
}
