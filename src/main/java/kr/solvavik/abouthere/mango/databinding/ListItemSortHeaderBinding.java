/*
 * Declares the binding for the list_item_sort_header layout, which holds a GCSortView and one
 * RestaurantUiData.SortFilter variable. The static helpers inflate list_item_sort_header or bind
 * an existing view through the default DataBindingComponent and cast the result. A subclass
 * supplies setItem and writes the sort label.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.custom.sort.GCSortView;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData;

public abstract class ListItemSortHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GCSortView cvSort;

  /**
   * Null until the subclass setItem assigns it, and getItem returns this value.
   */
  public RestaurantUiData.SortFilter mItem;

  public ListItemSortHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCSortView cvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    // The sort view is held as a non-null field once the constructor has run.
    this.cvSort = cvSort;
  }

  public abstract void setItem(@Nullable RestaurantUiData.SortFilter Item);

  @Nullable
  public RestaurantUiData.SortFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the parent is used for layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ListItemSortHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_header, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the root is not attached anywhere.
    return (ListItemSortHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_header, null, false, _bindingComponent);
  }

  public static ListItemSortHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated list_item_sort_header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSortHeaderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemSortHeaderBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_sort_header);
  }
}
