/*
 * Declares the typed holder for the cell_building_room layout. It exposes the layout's constraint
 * containers, the custom seller-card title, price and info views, a guideline and a title text,
 * together with the bound PlaceDetailUiData.Room item. Its static factories inflate the layout or
 * attach to an existing view through ViewDataBinding, using the default binding component when
 * none is given. A subclass implements setItem to store the item and refresh the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView;

public abstract class CellBuildingRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRent;

  @NonNull
  public final ConstraintLayout clStay;

  @NonNull
  public final ConstraintLayout clThumbnail;

  @NonNull
  public final SellerCardInfoView cvInfo;

  @NonNull
  public final SellerCardPriceView cvRentPrice;

  @NonNull
  public final SellerCardRoomTitleView cvRentTitle;

  @NonNull
  public final SellerCardPriceView cvStayPrice;

  @NonNull
  public final SellerCardRoomTitleView cvStayTitle;

  @NonNull
  public final ConstraintLayout cvThumbnail;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout placeDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item given to setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  public PlaceDetailUiData.Room mItem;

  /**
   * Receives views already found in the inflated layout in a fixed parameter order;
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  public CellBuildingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRent, ConstraintLayout clStay, ConstraintLayout clThumbnail,
      SellerCardInfoView cvInfo, SellerCardPriceView cvRentPrice, SellerCardRoomTitleView cvRentTitle,
      SellerCardPriceView cvStayPrice, SellerCardRoomTitleView cvStayTitle,
      ConstraintLayout cvThumbnail, Guideline guideline2, ConstraintLayout placeDetail,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRent = clRent;
    this.clStay = clStay;
    this.clThumbnail = clThumbnail;
    this.cvInfo = cvInfo;
    this.cvRentPrice = cvRentPrice;
    this.cvRentTitle = cvRentTitle;
    this.cvStayPrice = cvStayPrice;
    this.cvStayTitle = cvStayTitle;
    this.cvThumbnail = cvThumbnail;
    this.guideline2 = guideline2;
    this.placeDetail = placeDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the item in mItem and request a rebind rather than
   * update views at once.
   */
  public abstract void setItem(@Nullable PlaceDetailUiData.Room item);

  @Nullable
  public PlaceDetailUiData.Room getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate overload
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<CellBuildingRoomBinding>inflateInternal(inflater, R.layout.cell_building_room, null, false, component);
  }

  public static CellBuildingRoomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from cell_building_room instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All arguments are passed straight through, with the layout id fixed to cell_building_room.
    return ViewDataBinding.<CellBuildingRoomBinding>inflateInternal(inflater, R.layout.cell_building_room, root, attachToRoot, component);
  }

  @Deprecated
  public static CellBuildingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create; the cast holds only when
    // the view came from this layout.
    return (CellBuildingRoomBinding)bind(component, view, R.layout.cell_building_room);
  }
}
