/*
 * Typed view holder for the list_item_day layout, exposing flDaySquare, guideCenter and tvDay,
 * plus one @Bindable variable, mItem, which holds a DayUiData. getItem reads mItem directly, but
 * setItem is abstract, so the concrete subclass decides how a new item reaches the views. The
 * inflate and bind overloads follow the usual pattern: the ones without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which give R.layout.list_item_day to
 * ViewDataBinding.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.calendar.DayUiData;

public abstract class ListItemDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flDaySquare;

  @NonNull
  public final View guideCenter;

  @NonNull
  public final TextView tvDay;

  @Bindable
  public DayUiData mItem;

  public ListItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flDaySquare, View guideCenter, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDaySquare = flDaySquare;
    this.guideCenter = guideCenter;
    this.tvDay = tvDay;
  }

  /**
   * Accepts null, so a recycled cell can be cleared by passing null.
   */
  public abstract void setItem(@Nullable DayUiData item);

  @Nullable
  public DayUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view.
    return ViewDataBinding.<ListItemDayBinding>inflateInternal(inflater, R.layout.list_item_day, null, false, component);
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDayBinding>inflateInternal(inflater, R.layout.list_item_day, root, attachToRoot, component);
  }

  public static ListItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_day, the layout id passed to
    // the lookup.
    return (ListItemDayBinding)bind(component, view, R.layout.list_item_day);
  }
}
