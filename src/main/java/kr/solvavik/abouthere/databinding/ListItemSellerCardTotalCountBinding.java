/*
 * Declares the binding for the list_item_seller_card_total_count row. It holds only a bindable
 * SellerCardUiData.TotalCount item; the row's views are reached through
 * ListItemSellerCardTotalCountBindingImpl, not through fields here. Static inflate and bind
 * methods create the binding or attach it via ViewDataBinding, and the subclass implements setItem
 * to show the count text.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSellerCardTotalCountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by setItem in the subclass together with its dirty bit. It may be null, in which case
   * the subclass treats the count as zero.
   */
  @Bindable
  public kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.TotalCount mItem;

  public ListItemSellerCardTotalCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.TotalCount item);

  @Nullable
  public kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.TotalCount getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overloads taking a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardTotalCountBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_seller_card_total_count, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller must add the root view.
    return ViewDataBinding.<ListItemSellerCardTotalCountBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_seller_card_total_count, null, false, component);
  }

  public static ListItemSellerCardTotalCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardTotalCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the total count layout.
    return (ListItemSellerCardTotalCountBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_seller_card_total_count);
  }
}
