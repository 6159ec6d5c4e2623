/*
 * Holds the single BannerView of the list_item_seller_card_banner layout and the
 * SellerCardUiData.Banners item it displays. The bind and inflate factories pass this layout's id
 * and a binding component, by default DataBindingUtil's, to ViewDataBinding. A concrete subclass
 * implements setItem and pushes the item's banners into vpBanner.
 */
package kr.solvavik.abouthere.domestic.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.domestic.presentation.R;

public abstract class ListItemSellerCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView vpBanner;

  /**
   * This is the item last given to setItem, and getItem returns it. It is null until one is set.
   */
  public SellerCardUiData.Banners mItem;

  public ListItemSellerCardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBanner = vpBanner;
  }

  /**
   * Implementations record the item and schedule a rebind. They do not update the banner view
   * during the call.
   */
  public abstract void setItem(@Nullable SellerCardUiData.Banners item);

  @Nullable
  public SellerCardUiData.Banners getItem() {
    return mItem;
  }

  public static ListItemSellerCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from this layout. The resolved binding is cast to this
    // type.
    return (ListItemSellerCardBannerBinding)bind(component, view, R.layout.list_item_seller_card_banner);
  }

  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ListItemSellerCardBannerBinding>inflateInternal(inflater, R.layout.list_item_seller_card_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ListItemSellerCardBannerBinding>inflateInternal(inflater, R.layout.list_item_seller_card_banner, null, false, component);
  }
}
