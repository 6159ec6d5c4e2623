/*
 * Binding for the total-count row of the seller card list. It holds no view fields, only the bound
 * SellerCardUiData.TotalCount in mItem, which a subclass updates through setItem and getItem reads
 * back. The inflate and bind factories all resolve to the list_item_seller_card_total_count
 * layout, filling in the default component when none is given.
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
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;

public abstract class ListItemSellerCardTotalCountBinding extends ViewDataBinding {
  /**
   * Null until setItem is called.
   */
  public SellerCardUiData.TotalCount mItem;

  public ListItemSellerCardTotalCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the implementation then binds a count of zero.
   */
  public abstract void setItem(@Nullable SellerCardUiData.TotalCount item);

  @Nullable
  public SellerCardUiData.TotalCount getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardTotalCountBinding>inflateInternal(inflater, R.layout.list_item_seller_card_total_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardTotalCountBinding>inflateInternal(inflater, R.layout.list_item_seller_card_total_count, null, false, component);
  }

  public static ListItemSellerCardTotalCountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardTotalCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellerCardTotalCountBinding)bind(component, view, R.layout.list_item_seller_card_total_count);
  }
}
