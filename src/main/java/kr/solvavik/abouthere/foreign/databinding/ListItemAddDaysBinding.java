/*
 * Binding for the list_item_add_days layout, carrying one nullable Integer item that the subclass
 * uses to fill the row's text. Its static inflate and bind methods resolve to the library's
 * inflateInternal or bind with that layout id, which builds the concrete subclass.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public abstract class ListItemAddDaysBinding extends ViewDataBinding {
  /**
   * Last value given to setItem; it is null until set, and both getItem and the bind pass read it.
   */
  public Integer mItem;

  public ListItemAddDaysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemAddDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload: passing attachToRoot true adds the view to root, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static ListItemAddDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddDaysBinding>inflateInternal(inflater, R.layout.list_item_add_days, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddDaysBinding>inflateInternal(inflater, R.layout.list_item_add_days, null, false, component);
  }

  public static ListItemAddDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_add_days, since the base bind picks the class by layout id
    // before the cast.
    return (ListItemAddDaysBinding)bind(component, view, R.layout.list_item_add_days);
  }
}
