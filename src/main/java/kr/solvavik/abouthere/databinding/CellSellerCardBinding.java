/*
 * Declares the seller card cell's views and its four bindable variables, with static factories
 * that inflate or bind the cell_seller_card layout. Each getter reads its field directly. The
 * setters are left abstract for the implementation, which raises the matching dirty bit and
 * requests a rebind. The plain inflate and bind overloads pass the default binding component to
 * the deprecated overloads that take one explicitly.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardView;

public abstract class CellSellerCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final ViewStubProxy sellerCardPanoramaStub;

  @NonNull
  public final ViewStubProxy sellerCardThumbnailStub;

  @Bindable
  public SellerCardView.UiData mItem;

  @Bindable
  public PaletteSection mPaletteSection;

  /**
   * A null code is not equal to Normal, so the implementation routes it to the panorama stub
   * rather than the thumbnail.
   */
  @Bindable
  public SellerCardsResponse.Item.Place.Meta.Thumbnail.Code mCode;

  /**
   * Boxed so null is allowed; the implementation unboxes null as false and uses the smaller
   * padding_1 elevation.
   */
  @Bindable
  public Boolean mIsNearby;

  public CellSellerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, ViewStubProxy sellerCardPanoramaStub,
      ViewStubProxy sellerCardThumbnailStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sellerCardPanoramaStub = sellerCardPanoramaStub;
    this.sellerCardThumbnailStub = sellerCardThumbnailStub;
  }

  /**
   * Setters go through the implementation so that dirty bits are raised; writing the public field
   * directly does not schedule a rebind.
   */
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
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardBinding>inflateInternal(inflater, R.layout.cell_seller_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardBinding>inflateInternal(inflater, R.layout.cell_seller_card, null, false, component);
  }

  public static CellSellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSellerCardBinding)bind(component, view, R.layout.cell_seller_card);
  }
}
