/*
 * Declares the binding for the seller card banner list item: it exposes the AppCompatImageView and
 * the bound Banner item, and offers static factories that inflate or bind the layout. The
 * overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * call inflateInternal or bind with R.layout.list_item_seller_card_mango_banner. setItem is
 * abstract, so the subclass can mark dirty state and schedule an image reload.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;

public abstract class ListItemSellerCardMangoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Set by the subclass's setItem and read during binding; null until an item is set.
   */
  public SellerCardUiData.Banner mItem;

  /**
   * The subclass passes bindings[1] as image; the root at index 0 is kept in the subclass.
   */
  public ListItemSellerCardMangoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Nullable
  public SellerCardUiData.Banner getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SellerCardUiData.Banner item);

  @NonNull
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding, with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_mango_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardMangoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_mango_banner, null, false, component);
  }

  public static ListItemSellerCardMangoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardMangoBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the binding to the banner layout, which is what makes the cast valid.
    return (ListItemSellerCardMangoBannerBinding)bind(component, view, R.layout.list_item_seller_card_mango_banner);
  }
}
