/*
 * Holds the eight views of the list_item_mp_grid layout and the NearbyMango.RestaurantData item
 * shown in them. The views are two images, the rate row and five text views. The static inflate
 * and bind overloads resolve to ViewDataBinding calls with R.layout.list_item_mp_grid.
 * ListItemMpGridBindingImpl implements the abstract setItem, storing the item and scheduling a
 * rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.external.response.NearbyMango;

public abstract class ListItemMpGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cvImage;

  /**
   * Exposed for callers; the subclass maps this view by id but never writes to it during binding.
   */
  @NonNull
  public final AppCompatImageView ivStar;

  /**
   * Like ivStar, this is mapped by id only and is not touched by executeBindings.
   */
  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTag;

  /**
   * Null until setItem runs; getItem returns it and the subclass reads it on each binding pass.
   */
  public NearbyMango.RestaurantData mItem;

  public ListItemMpGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cvImage, AppCompatImageView ivStar, LinearLayout llRate, TextView tvDistance,
      TextView tvProductName, TextView tvRate, TextView tvRating, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivStar = ivStar;
    this.llRate = llRate;
    this.tvDistance = tvDistance;
    this.tvProductName = tvProductName;
    this.tvRate = tvRate;
    this.tvRating = tvRating;
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable NearbyMango.RestaurantData item);

  @Nullable
  public NearbyMango.RestaurantData getItem() {
    return mItem;
  }

  /**
   * Adds the default component and delegates, so every inflate path uses list_item_mp_grid.
   */
  @NonNull
  public static ListItemMpGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMpGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMpGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mp_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMpGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mp_grid, null, false, component);
  }

  public static ListItemMpGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMpGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_mp_grid, the layout id passed here.
    return (ListItemMpGridBinding)bind(component, view, R.layout.list_item_mp_grid);
  }
}
