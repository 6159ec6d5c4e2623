/*
 * Holds typed references to the views of the list_item_rent_product_quick layout and the RentHome
 * item shown in them. It also offers factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in the library's inflateInternal or bind with this
 * layout id, which creates the concrete subclass that implements setItem.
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
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;

public abstract class ListItemRentProductQuickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final ViewPager2 pagerImage;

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
   * Returned by getItem; nothing in this class assigns it, so it stays null until a subclass does.
   */
  public RentHomeResponse.RentHome mItem;

  /**
   * Receives views the subclass has already pulled from the layout and keeps them in final fields;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  public ListItemRentProductQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOption, ConstraintLayout clReserve, FrameLayout flImage,
      AppCompatImageView ivStar, LinearLayoutCompat llLocation, ViewPager2 pagerImage,
      TextView tvDistance, TextView tvLocation, TextView tvRate, TextView tvRating,
      TextView tvRentRoomName, TextView tvRentRoomPrice, TextView tvRentRoomReserve,
      TextView tvRentRoomTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.clReserve = clReserve;
    this.flImage = flImage;
    this.ivStar = ivStar;
    this.llLocation = llLocation;
    this.pagerImage = pagerImage;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvRate = tvRate;
    this.tvRating = tvRating;
    this.tvRentRoomName = tvRentRoomName;
    this.tvRentRoomPrice = tvRentRoomPrice;
    this.tvRentRoomReserve = tvRentRoomReserve;
    this.tvRentRoomTime = tvRentRoomTime;
  }

  /**
   * Implementations receive the item to display, and null is allowed.
   */
  public abstract void setItem(@Nullable RentHomeResponse.RentHome item);

  @Nullable
  public RentHomeResponse.RentHome getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRentProductQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so any adapters
    // configured there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRentProductQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRentProductQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the binding component explicitly; the non-deprecated ones
    // above route here with the default component.
    return ViewDataBinding.<ListItemRentProductQuickBinding>inflateInternal(inflater, R.layout.list_item_rent_product_quick, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRentProductQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root or root is only used to build
    // its layout params, as with LayoutInflater.
    return ViewDataBinding.<ListItemRentProductQuickBinding>inflateInternal(inflater, R.layout.list_item_rent_product_quick, root, attachToRoot, component);
  }

  /**
   * Binds to a view inflated elsewhere from this layout, using the default component.
   */
  public static ListItemRentProductQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRentProductQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view's tag and this layout id, and a view from a
    // different layout is rejected.
    return (ListItemRentProductQuickBinding)bind(component, view, R.layout.list_item_rent_product_quick);
  }
}
