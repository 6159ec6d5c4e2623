/*
 * Declares the binding for the list_item_sort_text layout, which carries one SortFilterUiData
 * variable and no named child views. The static helpers inflate list_item_sort_text or bind an
 * existing view through the default DataBindingComponent and cast the result. A subclass supplies
 * setItem and any view updates.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.SortFilterUiData;

public abstract class ListItemSortTextBinding extends ViewDataBinding {
  /**
   * Null until a subclass setItem stores an item, and getItem returns it unchanged.
   */
  public SortFilterUiData mItem;

  public ListItemSortTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root view is held, by the base class, because the layout exposes no child views as
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SortFilterUiData Item);

  @Nullable
  public SortFilterUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and attaches to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSortTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ListItemSortTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_text, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemSortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the returned binding's root is detached.
    return (ListItemSortTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_text, null, false, _bindingComponent);
  }

  public static ListItemSortTextBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_sort_text, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSortTextBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemSortTextBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_sort_text);
  }
}
