/*
 * Declares the binding for one sort option row. It holds the checked text view tvSort and the
 * bindable SortItem, and its static inflate and bind methods build an instance for layout
 * list_item_real_review_sort through ViewDataBinding, which yields the concrete subclass that
 * implements setItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter;

/**
 * 정렬
 */
public abstract class ListItemRealReviewSortBinding extends ViewDataBinding {
  /**
   * The only view the row exposes; its checked state and text come from the item.
   */
  @NonNull
  public final AppCompatCheckedTextView tvSort;

  /**
   * Written by the subclass's setItem and read back by getItem; it stays null until an item is
   * set.
   */
  @Bindable
  public RealReviewFilter.SortItem mItem;

  /**
   * The subclass supplies the local field count and the view taken from its bindings array.
   */
  public ListItemRealReviewSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
  }

  /**
   * Implemented by the subclass, which also marks the row for rebinding.
   */
  public abstract void setItem(@Nullable RealReviewFilter.SortItem item);

  @Nullable
  public RealReviewFilter.SortItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRealReviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRealReviewSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRealReviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return (ListItemRealReviewSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_real_review_sort, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemRealReviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ListItemRealReviewSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_real_review_sort, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ListItemRealReviewSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRealReviewSortBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemRealReviewSortBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_real_review_sort);
  }
}
