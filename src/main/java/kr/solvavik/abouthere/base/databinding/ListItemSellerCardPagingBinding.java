/*
 * Declares the binding for the list_item_seller_card_paging layout: one image view, ivPaging, and
 * a String item that subclasses push to the view through setItem. All the inflate overloads end in
 * inflateInternal with that layout id, while the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * getItem reads back mItem, which the implementation fills in setItem.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class ListItemSellerCardPagingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaging;
  /**
   * Last value given to setItem and returned by getItem; null until the first set.
   */
  public String mItem;
  public ListItemSellerCardPagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaging = ivPaging;
  }

  /**
   * In the implementation this stores the value, marks it dirty and requests a rebind, so the
   * image changes on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardPagingBinding>inflateInternal(inflater, R.layout.list_item_seller_card_paging, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardPagingBinding>inflateInternal(inflater, R.layout.list_item_seller_card_paging, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one; the result is cast to
   * this binding type.
   */
  public static ListItemSellerCardPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardPagingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSellerCardPagingBinding)bind(component, view, R.layout.list_item_seller_card_paging);
  }
}
