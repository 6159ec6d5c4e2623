/*
 * Declares the abstract binding for a seller card row: it exposes the single SellerCardView and
 * the Place item, leaving setItem to the subclass. The inflate overloads all reach inflateInternal
 * with the seller card layout id, substituting the default binding component when none is passed.
 * bind attaches this binding type to a view already inflated from that layout. After inflating or
 * binding, callers supply data through setItem.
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
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView;

public abstract class ListItemSellerCardBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardView cvSellerCard;

  /**
   * Holds the last Place passed to setItem; getItem returns it and the subclass reads it when
   * binding.
   */
  public SellerCardUiData.Place mItem;

  public ListItemSellerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SellerCardView cvSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSellerCard = cvSellerCard;
  }

  public abstract void setItem(@Nullable SellerCardUiData.Place item);

  @Nullable
  public SellerCardUiData.Place getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with a null root the view's layout params are not
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ListItemSellerCardBinding>inflateInternal(inflater, R.layout.list_item_seller_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardBinding>inflateInternal(inflater, R.layout.list_item_seller_card, root, attachToRoot, component);
  }

  public static ListItemSellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding for the view; the cast expects this type.
    return (ListItemSellerCardBinding)bind(component, view, R.layout.list_item_seller_card);
  }
}
