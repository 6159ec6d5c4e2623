/*
 * Declares the seller card list item: one TextView named cvSellerCard and a
 * SearchSellerCardUiData.Place item. It also provides static helpers that inflate
 * list_item_search_seller_card or bind an existing view. ListItemSearchSellerCardBindingImpl
 * implements setItem.
 */
package kr.solvavik.abouthere.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.search.R;
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData;

/**
 * item is public, so callers may read or assign it directly as well as through getItem and
 * setItem.
 */
public abstract class ListItemSearchSellerCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView cvSellerCard;

  // variables
  public SearchSellerCardUiData.Place item;

  /**
   * The concrete subclass passes the layout root, which is the TextView itself.
   */
  public ListItemSearchSellerCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cvSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSellerCard = cvSellerCard;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ListItemSearchSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchSellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from list_item_search_seller_card.
   */
  public static ListItemSearchSellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSearchSellerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_seller_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSearchSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached.
    return (ListItemSearchSellerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_seller_card, null, false, component);
  }

  @Deprecated
  public static ListItemSearchSellerCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSearchSellerCardBinding)bind(component, view, R.layout.list_item_search_seller_card);
  }

  /**
   * Null until an item is set.
   */
  @Nullable
  public SearchSellerCardUiData.Place getItem() {
    return item;
  }

  public abstract void setItem(@Nullable SearchSellerCardUiData.Place item);
}
