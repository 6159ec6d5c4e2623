/*
 * Declares the abstract binding for the empty-state row of a seller card list: it exposes the
 * single EmptyView and the ListEmpty item, with setItem left to the subclass. All inflate
 * overloads end in inflateInternal with the empty layout id and use the default binding component
 * when none is given. bind wraps a view already inflated from that layout. Data arrives later
 * through setItem.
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
import kr.solvavik.abouthere.common.ui.EmptyView;

public abstract class ListItemSellerCardEmptyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Last ListEmpty given to setItem; null until then, and read by the subclass during binding.
   */
  public SellerCardUiData.ListEmpty mItem;

  public ListItemSellerCardEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmpty = viewEmpty;
  }

  public abstract void setItem(@Nullable SellerCardUiData.ListEmpty item);

  @Nullable
  public SellerCardUiData.ListEmpty getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded; with attachToRoot true the view is added to root as it
    // is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view comes back detached and without its root layout params
    // applied.
    return ViewDataBinding.<ListItemSellerCardEmptyBinding>inflateInternal(inflater, R.layout.list_item_seller_card_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardEmptyBinding>inflateInternal(inflater, R.layout.list_item_seller_card_empty, root, attachToRoot, component);
  }

  public static ListItemSellerCardEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding for the view; the result is cast to this type.
    return (ListItemSellerCardEmptyBinding)bind(component, view, R.layout.list_item_seller_card_empty);
  }
}
