/*
 * Declares the abstract binding for the seller card banner row: it exposes the single BannerView
 * and the Banners item, and leaves setItem to the concrete subclass. Every static inflate overload
 * ends in inflateInternal with the banner layout id, filling in the default binding component when
 * the caller gives none. bind wraps a view already inflated from that layout. A caller inflates or
 * binds first, then hands the row its data through setItem.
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
import kr.solvavik.abouthere.base.widget.banner.BannerView;

public abstract class ListItemSellerCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView vpBanner;

  /**
   * Read by getItem and by the subclass's executeBindings; null until setItem is called.
   */
  public SellerCardUiData.Banners mItem;

  public ListItemSellerCardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBanner = vpBanner;
  }

  public abstract void setItem(@Nullable SellerCardUiData.Banners item);

  @Nullable
  public SellerCardUiData.Banners getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the new view is
    // added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are not applied and the view is returned
    // detached.
    return ViewDataBinding.<ListItemSellerCardBannerBinding>inflateInternal(inflater, R.layout.list_item_seller_card_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardBannerBinding>inflateInternal(inflater, R.layout.list_item_seller_card_banner, root, attachToRoot, component);
  }

  public static ListItemSellerCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding wraps the view; the cast assumes it resolves to this
    // type.
    return (ListItemSellerCardBannerBinding)bind(component, view, R.layout.list_item_seller_card_banner);
  }
}
