/*
 * Declares the binding for the cell_seller_card_yds layout. It holds the card's CardView and two
 * ViewStubProxy handles, one for a panorama stub and one for a thumbnail stub. It also holds five
 * bindable variables: item, thumbnail code, nearby flag, palette section and divider flag. The
 * getters only read the m-prefixed fields, while the setters are abstract so a subclass can store
 * each value and schedule a rebind. The static inflate and bind methods all funnel into
 * ViewDataBinding helpers with the same layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.YDSSellerCardView;

public abstract class CellSellerCardYdsBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final ViewStubProxy sellerCardPanoramaStub;

  @NonNull
  public final ViewStubProxy sellerCardThumbnailStub;

  public YDSSellerCardView.UiData mItem;

  public SellerCardsResponse.Item.Place.Meta.Thumbnail.Code mCode;

  public Boolean mIsNearby;

  public PaletteSection mPaletteSection;

  public Boolean mIsShowDivider;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the slots used for observed fields; the
   * three view references are final, so they stay fixed for the life of the binding.
   */
  public CellSellerCardYdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, ViewStubProxy sellerCardPanoramaStub, ViewStubProxy sellerCardThumbnailStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sellerCardPanoramaStub = sellerCardPanoramaStub;
    this.sellerCardThumbnailStub = sellerCardThumbnailStub;
  }

  /**
   * Abstract so the subclass can mark the item dirty and request a rebind after storing it;
   * getItem below only returns the stored field, which is null until something assigns it.
   */
  public abstract void setItem(@Nullable YDSSellerCardView.UiData item);

  @Nullable
  public YDSSellerCardView.UiData getItem() {
    return mItem;
  }

  public abstract void setCode(@Nullable SellerCardsResponse.Item.Place.Meta.Thumbnail.Code code);

  @Nullable
  public SellerCardsResponse.Item.Place.Meta.Thumbnail.Code getCode() {
    return mCode;
  }

  public abstract void setIsNearby(@Nullable Boolean isNearby);

  @Nullable
  public Boolean getIsNearby() {
    return mIsNearby;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setIsShowDivider(@Nullable Boolean isShowDivider);

  @Nullable
  public Boolean getIsShowDivider() {
    return mIsShowDivider;
  }

  @NonNull
  public static CellSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_yds, root, attachToRoot, component);
  }

  @NonNull
  public static CellSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_yds, null, false, component);
  }

  public static CellSellerCardYdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardYdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_seller_card_yds layout; the result is cast to
    // this type.
    return (CellSellerCardYdsBinding)bind(component, view, R.layout.cell_seller_card_yds);
  }
}
