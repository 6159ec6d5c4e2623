/*
 * Exposes the views of the cell_more_module_time layout as fields: a ConstraintLayout and two text
 * views for a time and a title. It also holds the MoreCCTime item that fills them. The inflate and
 * bind overloads differ only in whether the caller supplies a component; without one they pass
 * DataBindingUtil's default. All of them reach the base inflateInternal or bind with this layout's
 * id. A concrete subclass fills the view fields and implements setItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellMoreModuleTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCs;

  @NonNull
  public final AppCompatTextView tvCsTime;

  @NonNull
  public final AppCompatTextView tvCsTitle;

  /**
   * Item last handed to setItem, returned by getItem; null until set, and the subclass reads it on
   * each rebind.
   */
  public ComponentUiData.MoreCCTime mItem;

  public CellMoreModuleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCs, AppCompatTextView tvCsTime, AppCompatTextView tvCsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCs = clCs;
    this.tvCsTime = tvCsTime;
    this.tvCsTitle = tvCsTitle;
  }

  public abstract void setItem(@Nullable ComponentUiData.MoreCCTime item);

  @Nullable
  public ComponentUiData.MoreCCTime getItem() {
    return mItem;
  }

  @NonNull
  public static CellMoreModuleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_more_module_time under root; attachToRoot decides whether the new view joins
    // root.
    return ViewDataBinding.<CellMoreModuleTimeBinding>inflateInternal(inflater, R.layout.cell_more_module_time, root, attachToRoot, component);
  }

  @NonNull
  public static CellMoreModuleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<CellMoreModuleTimeBinding>inflateInternal(inflater, R.layout.cell_more_module_time, null, false, component);
  }

  public static CellMoreModuleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreModuleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_more_module_time.
    return (CellMoreModuleTimeBinding)bind(component, view, R.layout.cell_more_module_time);
  }
}
