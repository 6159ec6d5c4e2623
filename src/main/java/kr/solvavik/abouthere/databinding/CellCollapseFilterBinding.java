/*
 * Gives typed access to the views of the cell_collapse_filter layout: three NewableButton
 * instances, a LinearLayout and a background view. It declares no data variable, so callers only
 * inflate or bind it and then use the view fields directly. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.cell_collapse_filter. DataBindingUtil's
 * default component is used when none is passed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;

public abstract class CellCollapseFilterBinding extends ViewDataBinding {
  @NonNull
  public final NewableButton btnFilter;

  @NonNull
  public final NewableButton btnSort;

  @NonNull
  public final NewableButton btnTaste;

  @NonNull
  public final LinearLayout llCollapsedFilter;

  @NonNull
  public final View viewBackground;

  /**
   * Each argument must be the view located for its own id; the subclass's slot mapping decides
   * which slot feeds which parameter.
   */
  public CellCollapseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewableButton btnFilter, NewableButton btnSort, NewableButton btnTaste,
      LinearLayout llCollapsedFilter, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.btnTaste = btnTaste;
    this.llCollapsedFilter = llCollapsedFilter;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCollapseFilterBinding>inflateInternal(inflater, R.layout.cell_collapse_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellCollapseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<CellCollapseFilterBinding>inflateInternal(inflater, R.layout.cell_collapse_filter, null, false, component);
  }

  public static CellCollapseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCollapseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_collapse_filter layout.
    return (CellCollapseFilterBinding)bind(component, view, R.layout.cell_collapse_filter);
  }
}
