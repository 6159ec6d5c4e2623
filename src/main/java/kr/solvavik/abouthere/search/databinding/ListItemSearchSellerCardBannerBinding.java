/*
 * Declares the single BannerView of the seller card banner list item and the
 * SearchSellerCardUiData.Banners item bound to it. It also provides static helpers that inflate
 * list_item_search_seller_card_banner or bind an existing view.
 * ListItemSearchSellerCardBannerBindingImpl implements setItem and pushes the item into the
 * banner.
 */
package kr.solvavik.abouthere.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.search.R;
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData;

/**
 * item is protected, so outside code reads it through getItem and changes it only through setItem.
 */
public abstract class ListItemSearchSellerCardBannerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BannerView vpBanner;

  // variables
  protected SearchSellerCardUiData.Banners item;

  /**
   * The concrete subclass passes the layout's root view itself as vpBanner.
   */
  public ListItemSearchSellerCardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBanner = vpBanner;
  }

  /**
   * Delegates to the default binding component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ListItemSearchSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ListItemSearchSellerCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSearchSellerCardBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_seller_card_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSearchSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ListItemSearchSellerCardBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_seller_card_banner, null, false, component);
  }

  @Deprecated
  public static ListItemSearchSellerCardBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSearchSellerCardBannerBinding)bind(component, view, R.layout.list_item_search_seller_card_banner);
  }

  /**
   * Null until setItem is called.
   */
  @Nullable
  public SearchSellerCardUiData.Banners getItem() {
    return item;
  }

  public abstract void setItem(@Nullable SearchSellerCardUiData.Banners item);
}
