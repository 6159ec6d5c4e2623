/*
 * Declares the binding for the list_item_seller_card_mango_banner row. It exposes the row's
 * AppCompatImageView and a bindable SellerCardUiData.Banner item. Static inflate and bind methods
 * create the binding or attach it through ViewDataBinding, and
 * ListItemSellerCardMangoBannerBindingImpl implements setItem to load the banner image.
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

public abstract class ListItemSellerCardMangoBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  /**
   * Written by setItem in the subclass together with its dirty bit; getItem returns it as stored,
   * so it may be null.
   */
  @Bindable
  public kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banner mItem;

  public ListItemSellerCardMangoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banner item);

  @Nullable
  public kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banner getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardMangoBannerBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_seller_card_mango_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ListItemSellerCardMangoBannerBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_seller_card_mango_banner, null, false, component);
  }

  public static ListItemSellerCardMangoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardMangoBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this banner layout.
    return (ListItemSellerCardMangoBannerBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_seller_card_mango_banner);
  }
}
