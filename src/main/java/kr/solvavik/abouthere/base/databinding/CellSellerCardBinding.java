/*
 * Declares the binding for the cell_seller_card layout. It holds final references to the root
 * CardView and to two ViewStubProxy handles, one for a panorama layout and one for a thumbnail
 * layout. It also holds four bound variables: the getters read the public backing fields, and a
 * subclass supplies the setters. The static inflate and bind overloads create or attach an
 * instance for this layout, and those without a component argument pass DataBindingUtil's default
 * component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView;

public abstract class CellSellerCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  /**
   * ViewStubProxy wraps a ViewStub, so the panorama layout is inflated only on demand; until then
   * isInflated() is false and getBinding() returns null.
   */
  @NonNull
  public final ViewStubProxy sellerCardPanoramaStub;

  @NonNull
  public final ViewStubProxy sellerCardThumbnailStub;

  /**
   * The backing fields are public so the subclass setters can write them; each getter below
   * returns whatever the matching setter last stored, including null.
   */
  public SellerCardView.UiData mItem;

  public PaletteSection mPaletteSection;

  public SellerCardsResponse.Item.Place.Meta.Thumbnail.Code mCode;

  public Boolean mIsNearby;

  /**
   * _localFieldCount is the number of observable fields the subclass may register listeners for,
   * each in its own slot.
   */
  public CellSellerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, ViewStubProxy sellerCardPanoramaStub, ViewStubProxy sellerCardThumbnailStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sellerCardPanoramaStub = sellerCardPanoramaStub;
    this.sellerCardThumbnailStub = sellerCardThumbnailStub;
  }

  public abstract void setItem(@Nullable SellerCardView.UiData item);

  @Nullable
  public SellerCardView.UiData getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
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

  @NonNull
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default DataBindingComponent makes any binding adapters registered on it apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_seller_card and returns its binding; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<CellSellerCardBinding>inflateInternal(inflater, R.layout.cell_seller_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<CellSellerCardBinding>inflateInternal(inflater, R.layout.cell_seller_card, null, false, component);
  }

  public static CellSellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the cell_seller_card layout id, so the view must have been
    // inflated from that layout for the cast to hold.
    return (CellSellerCardBinding)bind(component, view, R.layout.cell_seller_card);
  }
}
