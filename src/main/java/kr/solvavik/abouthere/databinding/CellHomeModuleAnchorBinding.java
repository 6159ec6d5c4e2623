/*
 * Typed access to the anchor layout: one AnchorView field plus the Anchor item variable. The
 * static inflate and bind overloads pass the default binding component on to the deprecated forms,
 * which inflate or bind that layout id. setItem is left to the subclass, which stores into mItem
 * and schedules the rebind, while getItem only reads the field.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.ui.widget.component.anchor.AnchorView;

public abstract class CellHomeModuleAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AnchorView cvAnchor;

  /**
   * Written through setItem in the subclass, which also marks it dirty. Assigning the field
   * directly sets no dirty bit and requests no rebind.
   */
  public ComponentUiData.Anchor mItem;

  public CellHomeModuleAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchorView cvAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAnchor = cvAnchor;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable ComponentUiData.Anchor item);

  @Nullable
  public ComponentUiData.Anchor getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form: no parent view and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_anchor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleAnchorBinding>inflateInternal(inflater, R.layout.cell_home_module_anchor, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the anchor layout.
    return (CellHomeModuleAnchorBinding)bind(component, view, R.layout.cell_home_module_anchor);
  }
}
