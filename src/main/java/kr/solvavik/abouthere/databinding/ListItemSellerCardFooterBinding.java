/*
 * Declares the binding for the seller card footer layout, which has no named child views, only a
 * bindable footer item. setItem is left to the generated subclass. Static factories inflate or
 * bind list_item_seller_card_footer, with the shorter overloads supplying the default binding
 * component.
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData;

public abstract class ListItemSellerCardFooterBinding extends ViewDataBinding {
  @Bindable
  public SellerCardUiData.Footer mItem;

  /**
   * Takes no view arguments; the subclass reaches the root through its own mapped bindings.
   */
  public ListItemSellerCardFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SellerCardUiData.Footer getItem() {
    return mItem;
  }

  /**
   * The subclass stores the footer, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable SellerCardUiData.Footer item);

  @NonNull
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent; the parent and the attach flag go to the library unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_footer, null, false, component);
  }

  public static ListItemSellerCardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ListItemSellerCardFooterBinding)ViewDataBinding.bind(component, view, R.layout.list_item_seller_card_footer);
  }
}
