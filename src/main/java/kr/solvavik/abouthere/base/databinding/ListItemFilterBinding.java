/*
 * Declares the binding for the list_item_filter layout. It exposes cvFilter, a FilterItem view
 * from the ui_compose filter package, and keeps a model FilterItem from the base internal package
 * in mItem. The two types share a simple name, so the view type is written out in full while the
 * import names the model. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind on that layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.FilterItem;

public abstract class ListItemFilterBinding extends ViewDataBinding {

  @NonNull
  public final kr.solvavik.abouthere.common.ui_compose.custom.srp.filter.FilterItem cvFilter;

  /**
   * Changed only through the subclass's setItem, which also marks the binding dirty. getItem
   * returns it unchanged, or null if nothing was set.
   */
  public FilterItem mItem;

  public ListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      kr.solvavik.abouthere.common.ui_compose.custom.srp.filter.FilterItem cvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFilter = cvFilter;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter, root, attachToRoot, bindingComponent);
  }

  public static ListItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a list_item_filter layout, since the binding is built for
    // that layout's id.
    return (ListItemFilterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_filter);
  }
}
