/*
 * Declares the data binding for a month item: a title image, a title text, a RecyclerView of days,
 * and the bound MonthUiData kept in mItem. The static inflate and bind helpers create it from the
 * list_item_month layout, optionally with an explicit binding component. The concrete subclass
 * supplies setItem and the view updates.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.calendar.MonthUiData;

public abstract class ListItemMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  public MonthUiData mItem;

  public ListItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMonth, RecyclerView rvDate, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMonth = ivMonth;
    this.rvDate = rvDate;
    this.tvMonth = tvMonth;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable MonthUiData item);

  @Nullable
  public MonthUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ListItemMonthBinding>inflateInternal(inflater, R.layout.list_item_month, null, false, component);
  }

  @NonNull
  public static ListItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<ListItemMonthBinding>inflateInternal(inflater, R.layout.list_item_month, root, attachToRoot, component);
  }

  public static ListItemMonthBinding bind(@NonNull View view) {
    // Wraps an already inflated list_item_month view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMonthBinding)bind(component, view, R.layout.list_item_month);
  }
}
