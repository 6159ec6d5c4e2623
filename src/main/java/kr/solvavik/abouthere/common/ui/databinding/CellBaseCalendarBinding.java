/*
 * Typed view holder for the cell_base_calendar layout, exposing its LinearLayout llWeek and
 * RecyclerView rvCalendar as final fields. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one. That overload hands R.layout.cell_base_calendar to ViewDataBinding, so the
 * returned object always matches this layout.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellBaseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView rvCalendar;

  /**
   * Receives views already resolved by the concrete subclass and hands the root and component to
   * ViewDataBinding.
   */
  public CellBaseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWeek, RecyclerView rvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeek = llWeek;
    this.rvCalendar = rvCalendar;
  }

  @NonNull
  public static CellBaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view on its own, without layout params
    // from any parent.
    return ViewDataBinding.<CellBaseCalendarBinding>inflateInternal(inflater, R.layout.cell_base_calendar, null, false, component);
  }

  @NonNull
  public static CellBaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<CellBaseCalendarBinding>inflateInternal(inflater, R.layout.cell_base_calendar, root, attachToRoot, component);
  }

  public static CellBaseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBaseCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding by layout id, and the cast relies on that
    // id producing this type.
    return (CellBaseCalendarBinding)bind(component, view, R.layout.cell_base_calendar);
  }
}
