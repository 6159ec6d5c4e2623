/*
 * Typed handle to the cell_space_detail_footer layout. It exposes a bottom view and the footer
 * info text, plus one bindable variable, item, of type SpacePDPUiData.Footer. The subclass decides
 * what setItem does, and getItem returns the last stored value. Each inflate and bind overload
 * ends in inflateInternal or bind with the footer layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView tvFooterInfo;

  /**
   * Holds the value last passed to setItem, and is null until then.
   */
  public SpacePDPUiData.Footer mItem;

  public CellSpaceDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, TextView tvFooterInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.tvFooterInfo = tvFooterInfo;
  }

  /**
   * The concrete subclass implements this, and its setVariable calls it for the item variable id.
   */
  public abstract void setItem(@Nullable SpacePDPUiData.Footer item);

  @Nullable
  public SpacePDPUiData.Footer getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceDetailFooterBinding>inflateInternal(inflater, R.layout.cell_space_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and has no parent layout params.
    return ViewDataBinding.<CellSpaceDetailFooterBinding>inflateInternal(inflater, R.layout.cell_space_detail_footer, null, false, component);
  }

  public static CellSpaceDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceDetailFooterBinding)bind(component, view, R.layout.cell_space_detail_footer);
  }
}
