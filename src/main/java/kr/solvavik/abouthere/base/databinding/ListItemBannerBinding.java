/*
 * Declares the binding for the list_item_banner layout. It exposes the image view ivImage and
 * holds a Banner in mItem, while a subclass supplies setItem. The short inflate and bind overloads
 * pass DataBindingUtil.getDefaultComponent() to the longer ones. Those longer overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout.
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
import kr.solvavik.abouthere.base.model.internal.Banner;

public abstract class ListItemBannerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Holds the last Banner given to setItem. It is null until one is set, and getItem returns it
   * unchanged.
   */
  public Banner mItem;

  public ListItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable Banner item);

  @Nullable
  public Banner getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (ListItemBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_banner, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_banner, root, attachToRoot, bindingComponent);
  }

  public static ListItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a list_item_banner layout, since the binding is built for
    // that layout's id.
    return (ListItemBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_banner);
  }
}
