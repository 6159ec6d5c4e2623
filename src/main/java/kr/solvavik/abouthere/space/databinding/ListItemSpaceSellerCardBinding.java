/*
 * Abstract data binding for the list_item_space_seller_card layout. It holds final references to
 * the row's thumbnail container, like icon, price rows and text views, and a SpacePLPUiData.Place
 * item. A subclass supplies that item through setItem. Callers get an instance from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and cast the result to this
 * type.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData;

public abstract class ListItemSpaceSellerCardBinding extends ViewDataBinding {

  /**
   * Read back by getItem, so it is null until a place is assigned.
   */
  public SpacePLPUiData.Place item;
  @NonNull
  public final ConstraintLayout clThumbnail;
  @NonNull
  public final AppCompatImageView imgLike;
  @NonNull
  public final LinearLayout llPrice;
  @NonNull
  public final LinearLayout llPricePackage;
  @NonNull
  public final LinearLayout llPriceTime;
  @NonNull
  public final LinearLayout llTitle;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvPricePackageTitle;
  @NonNull
  public final TextView tvPricePackageWon;
  @NonNull
  public final TextView tvPriceTitle;
  @NonNull
  public final TextView tvPriceWon;
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view reference once. _localFieldCount goes straight to ViewDataBinding, which uses
   * it as the number of observable fields it can track.
   */
  public ListItemSpaceSellerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clThumbnail, AppCompatImageView imgLike, LinearLayout llPrice,
                                        LinearLayout llPricePackage, LinearLayout llPriceTime, LinearLayout llTitle,
                                        TextView tvAddress, TextView tvLabel, TextView tvPricePackageTitle,
                                        TextView tvPricePackageWon, TextView tvPriceTitle, TextView tvPriceWon,
                                        TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clThumbnail = clThumbnail;
    this.imgLike = imgLike;
    this.llPrice = llPrice;
    this.llPricePackage = llPricePackage;
    this.llPriceTime = llPriceTime;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvLabel = tvLabel;
    this.tvPricePackageTitle = tvPricePackageTitle;
    this.tvPricePackageWon = tvPricePackageWon;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceWon = tvPriceWon;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides how the place is stored and which views it refreshes.
   */
  public abstract void setItem(@Nullable SpacePLPUiData.Place Item);

  @Nullable
  public SpacePLPUiData.Place getItem() {
    return item;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemSpaceSellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ListItemSpaceSellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from the list_item_space_seller_card layout, since ViewDataBinding.bind
   * looks up the binding for that layout id.
   */
  public static ListItemSpaceSellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; each non-deprecated overload above calls
   * one of them with the default component.
   */
  @Deprecated
  @NonNull
  public static ListItemSpaceSellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSpaceSellerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_seller_card, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ListItemSpaceSellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemSpaceSellerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_seller_card, null, false, component);
  }
  @Deprecated
  public static ListItemSpaceSellerCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpaceSellerCardBinding)ViewDataBinding.bind(component, view, R.layout.list_item_space_seller_card);
  }
}
