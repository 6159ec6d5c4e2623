/*
 * Base type for the filter checkbox row binding: it holds the CheckBoxLottieView, the
 * InterceptTouchLinearLayout root and the bound FilterItem. Its static inflate and bind methods
 * create or attach a binding for list_item_foreign_filter_checkbox. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding and return this type.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.InterceptTouchLinearLayout;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.internal.FilterItem;

public abstract class ListItemForeignFilterCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxLottieView cb;

  @NonNull
  public final InterceptTouchLinearLayout llRoot;

  /**
   * Written by the subclass's setItem. getItem returns it as it is and does not trigger a rebind.
   */
  public FilterItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass may register, passed on to
   * ViewDataBinding; the checkbox implementation passes 2.
   */
  public ListItemForeignFilterCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxLottieView cb, InterceptTouchLinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.llRoot = llRoot;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignFilterCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root. When it is not added, root still
    // supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_checkbox, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast expects the binding made
    // for list_item_foreign_filter_checkbox.
    return (ListItemForeignFilterCheckboxBinding)ViewDataBinding.bind(component, view, R.layout.list_item_foreign_filter_checkbox);
  }
}
