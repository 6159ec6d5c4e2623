/*
 * Base binding for a rent map card, holding fifteen views of the list_item_rent_map_card layout
 * and the bound RentHomeResponse.RentHome. The concrete subclass passes the views to the
 * constructor in a fixed order and supplies setItem. The static bind and inflate helpers all
 * target the one layout id. The non-deprecated helpers forward to the deprecated overloads with
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;

public abstract class ListItemRentMapCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRentRoomName;

  @NonNull
  public final TextView tvRentRoomPrice;

  @NonNull
  public final TextView tvRentRoomReserve;

  @NonNull
  public final TextView tvRentRoomTime;

  /**
   * vClickBg is typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vClickBg;

  /**
   * Holds the RentHome last passed to setItem, which getItem returns unchanged; it is null until
   * set.
   */
  public RentHomeResponse.RentHome mItem;

  /**
   * The parameters are positional: a subclass must pass each view in this order, because views of
   * the same type, such as the ten TextViews, would otherwise be swapped without any error.
   */
  public ListItemRentMapCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOption, ConstraintLayout clReserve, FrameLayout flImage,
      AppCompatImageView image, AppCompatImageView ivStar, LinearLayoutCompat llLocation,
      TextView tvDistance, TextView tvLocation, TextView tvRate, TextView tvRating,
      TextView tvRentRoomName, TextView tvRentRoomPrice, TextView tvRentRoomReserve,
      TextView tvRentRoomTime, View vClickBg) {
    // The view references are final, so each stays fixed for the life of this binding, and only
    // mItem changes between binds.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.clReserve = clReserve;
    this.flImage = flImage;
    this.image = image;
    this.ivStar = ivStar;
    this.llLocation = llLocation;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvRate = tvRate;
    this.tvRating = tvRating;
    this.tvRentRoomName = tvRentRoomName;
    this.tvRentRoomPrice = tvRentRoomPrice;
    this.tvRentRoomReserve = tvRentRoomReserve;
    this.tvRentRoomTime = tvRentRoomTime;
    this.vClickBg = vClickBg;
  }

  /**
   * An implementation is expected to store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable RentHomeResponse.RentHome item);

  @Nullable
  public RentHomeResponse.RentHome getItem() {
    return mItem;
  }

  public static ListItemRentMapCardBinding bind(@NonNull View view) {
    // Wraps an already-inflated card view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRentMapCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_rent_map_card.
    return (ListItemRentMapCardBinding)bind(component, view, R.layout.list_item_rent_map_card);
  }

  @NonNull
  public static ListItemRentMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRentMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRentMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return (ListItemRentMapCardBinding)inflateInternal(inflater, R.layout.list_item_rent_map_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemRentMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new card root is added to root.
    return (ListItemRentMapCardBinding)inflateInternal(inflater, R.layout.list_item_rent_map_card, root, attachToRoot, component);
  }
}
