/*
 * Declares the binding for the seller card banner layout: it holds the single banner view and the
 * bindable banners item, and leaves setItem to the generated subclass. Static factories inflate or
 * bind the list_item_seller_card_banner layout. The shorter inflate overloads and the one-argument
 * bind pass the default binding component on to their deprecated overloads.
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
import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData;

public abstract class ListItemSellerCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView vpBanner;

  @Bindable
  public SellerCardUiData.Banners mItem;

  public ListItemSellerCardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBanner = vpBanner;
  }

  @Nullable
  public SellerCardUiData.Banners getItem() {
    return mItem;
  }

  /**
   * The subclass stores the item, marks it dirty and asks for a rebind.
   */
  public abstract void setItem(@Nullable SellerCardUiData.Banners item);

  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, passing the parent and the attach flag through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_banner, null, false, component);
  }

  public static ListItemSellerCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library result to this type.
    return (ListItemSellerCardBannerBinding)ViewDataBinding.bind(component, view, R.layout.list_item_seller_card_banner);
  }
}
