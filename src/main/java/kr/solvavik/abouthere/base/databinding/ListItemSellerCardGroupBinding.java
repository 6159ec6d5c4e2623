/*
 * Declares the binding for the seller card group list item: it exposes the single
 * SellerCardGroupView and the bound Group item, and offers static factories that inflate or bind
 * the layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with
 * R.layout.list_item_seller_card_group. setItem is abstract, so the subclass can mark its dirty
 * state and schedule a rebind.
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
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView;

public abstract class ListItemSellerCardGroupBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardGroupView cvGroup;

  /**
   * Written only by the subclass's setItem; it stays null until an item is set.
   */
  public SellerCardUiData.Group mItem;

  public ListItemSellerCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SellerCardGroupView cvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGroup = cvGroup;
  }

  @Nullable
  public SellerCardUiData.Group getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SellerCardUiData.Group item);

  @NonNull
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding: the deprecated overload inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_group, null, false, component);
  }

  public static ListItemSellerCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding created matches the group layout; the cast relies on
    // that match.
    return (ListItemSellerCardGroupBinding)bind(component, view, R.layout.list_item_seller_card_group);
  }
}
