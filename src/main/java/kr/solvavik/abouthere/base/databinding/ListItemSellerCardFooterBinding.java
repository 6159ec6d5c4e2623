/*
 * Declares the abstract binding for the seller card footer row. It exposes no views, only the
 * Footer item, and leaves setItem to a subclass. Every inflate overload ends in inflateInternal
 * with the footer layout id, using the default binding component when none is given, and bind
 * wraps a view already inflated from that layout.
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

public abstract class ListItemSellerCardFooterBinding extends ViewDataBinding {
  /**
   * Last Footer passed to setItem; null until then, and returned by getItem.
   */
  public SellerCardUiData.Footer mItem;

  /**
   * Takes no view arguments because the layout exposes no views with ids to this binding.
   */
  public ListItemSellerCardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SellerCardUiData.Footer item);

  @Nullable
  public SellerCardUiData.Footer getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot; with a null root the view's layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ListItemSellerCardFooterBinding>inflateInternal(inflater, R.layout.list_item_seller_card_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardFooterBinding>inflateInternal(inflater, R.layout.list_item_seller_card_footer, root, attachToRoot, component);
  }

  public static ListItemSellerCardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding for the view and casts the result to this type.
    return (ListItemSellerCardFooterBinding)bind(component, view, R.layout.list_item_seller_card_footer);
  }
}
