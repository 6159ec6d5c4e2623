/*
 * Declares the binding for the list_item_sort_filter layout, which holds a RecyclerView and one
 * EatDealUiData.SortFilter variable. The static helpers inflate list_item_sort_filter or bind an
 * existing view through the default DataBindingComponent. A subclass supplies setItem and pushes
 * the item's list into the RecyclerView.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData;

public abstract class ListItemSortFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Stays null until a subclass setItem assigns it, and getItem returns this value.
   */
  public EatDealUiData.SortFilter mItem;

  public ListItemSortFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter) {
    // Keeps the component, the root view and the observed-field count in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  public abstract void setItem(@Nullable EatDealUiData.SortFilter Item);

  @Nullable
  public EatDealUiData.SortFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent gives layout parameters and is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ListItemSortFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_filter, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the returned root is detached.
    return (ListItemSortFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_filter, null, false, _bindingComponent);
  }

  public static ListItemSortFilterBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from list_item_sort_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSortFilterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemSortFilterBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_sort_filter);
  }
}
