/*
 * Declares the seller-space list row's binding: seven view references, a SpaceItemResponse item
 * slot and static factories for the list_item_space_seller layout. The inflate overloads funnel
 * into inflateInternal and the bind overloads into ViewDataBinding.bind, filling in
 * DataBindingUtil's default component where none is given. How setItem fills the views is left to
 * the concrete subclass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse;

public abstract class ListItemSpaceSellerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHere;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Seller item returned by getItem; null until assigned.
   */
  public SpaceItemResponse mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. Each view
   * argument is stored as given.
   */
  public ListItemSpaceSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHere, AppCompatImageView ivImage, AppCompatImageView ivLike,
      AppCompatTextView tvLocation, AppCompatTextView tvPrice, AppCompatTextView tvTitle,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHere = ivHere;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Nullable
  public SpaceItemResponse getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SpaceItemResponse item);

  @NonNull
  public static ListItemSpaceSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_seller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_seller, null, false, component);
  }

  public static ListItemSpaceSellerBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from list_item_space_seller.
    return (ListItemSpaceSellerBinding) ViewDataBinding.bind(component, view, R.layout.list_item_space_seller);
  }
}
