/*
 * Binds the list_item_brand_logo layout to a ProductDetailResponse.Brand and a Boolean flag. It
 * keeps five views (the root ConstraintLayout, three AppCompatImageViews and a name TextView)
 * along with the two bound variables. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_brand_logo and cast the result.
 * The binding made for that layout must therefore extend this class and implement both abstract
 * setters. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public abstract class ListItemBrandLogoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Boxed so it can be null, and the implementing class treats null the same as false. Holds the
   * last value given to setIsNotShowName.
   */
  public Boolean mIsNotShowName;

  /**
   * The brand that supplies the logo image and name; null until setItem is called.
   */
  public ProductDetailResponse.Brand mItem;

  /**
   * The views arrive in the order the implementing class pulls them from the inflated layout, and
   * all five are stored unchanged.
   */
  public ListItemBrandLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBackground, AppCompatImageView ivChecked,
      AppCompatImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.ivChecked = ivChecked;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  /**
   * Implementations record the flag and schedule a rebind: true hides the name text, while false
   * or null shows it.
   */
  public abstract void setIsNotShowName(@Nullable Boolean isNotShowName);

  @Nullable
  public Boolean getIsNotShowName() {
    return mIsNotShowName;
  }

  /**
   * Implementations store the brand and schedule a rebind of the logo and name.
   */
  public abstract void setItem(@Nullable ProductDetailResponse.Brand item);

  @Nullable
  public ProductDetailResponse.Brand getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. If root is null there is no
    // parent to attach to.
    return (ListItemBrandLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_brand_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBrandLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params are applied.
    return (ListItemBrandLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_brand_logo, null, false, component);
  }

  public static ListItemBrandLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBrandLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_brand_logo, such as a recycled item view.
    return (ListItemBrandLogoBinding)bind(component, view, R.layout.list_item_brand_logo);
  }
}
