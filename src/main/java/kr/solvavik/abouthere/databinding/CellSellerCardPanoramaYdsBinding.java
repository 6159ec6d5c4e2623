/*
 * Declares the binding for the panorama seller card cell: typed references to the views of the
 * cell_seller_card_panorama_yds layout, five nullable bound variables with getters, and static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding and uses DataBindingUtil's default component
 * unless a component is passed. The object they hand back is the concrete subclass, which stores
 * each value given to a setter and decides which views to refresh. Callers set the item, the
 * palette section and the divider flag through the setters, and the getters only read back what
 * was stored.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLocationView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPromotionView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView;

/**
 * Abstract binding for the panorama seller card layout. The concrete subclass implements the
 * setters and the binding logic.
 */
public abstract class CellSellerCardPanoramaYdsBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is assigned once in the constructor from the inflated layout,
   * so a new layout needs a new binding object rather than new values in these fields.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final YDSSellerCardInfoGroupView cvInfoGroup;

  @NonNull
  public final YDSSellerCardLikeView cvLike;

  @NonNull
  public final YDSSellerCardLocationView cvLocation;

  @NonNull
  public final YDSSellerCardPromotionView cvPromotion;

  @NonNull
  public final YDSSellerCardPriceView cvRentPrice;

  @NonNull
  public final YDSSellerCardReviewInfoView cvReviewInfo;

  @NonNull
  public final YDSSellerCardPriceView cvStayPrice;

  @NonNull
  public final YDSSellerCardImageView cvThumbnail;

  @NonNull
  public final YDSSellerCardTitleView cvTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Backing fields for the bound variables: the shown subclass's setters write them and the
   * getters below return them unchanged, so each getter returns null until its setter has been
   * called.
   */
  public Boolean mIsFlat;

  public Boolean mIsNearby;

  public Boolean mIsShowDivider;

  public SellerCardsResponse.Item.Place mItem;

  public PaletteSection mPaletteSection;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same position.
   */
  public CellSellerCardPanoramaYdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, YDSSellerCardInfoGroupView cvInfoGroup,
      YDSSellerCardLikeView cvLike, YDSSellerCardLocationView cvLocation,
      YDSSellerCardPromotionView cvPromotion, YDSSellerCardPriceView cvRentPrice,
      YDSSellerCardReviewInfoView cvReviewInfo, YDSSellerCardPriceView cvStayPrice,
      YDSSellerCardImageView cvThumbnail, YDSSellerCardTitleView cvTitle, Guideline guideline2,
      ConstraintLayout ll) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvInfoGroup = cvInfoGroup;
    this.cvLike = cvLike;
    this.cvLocation = cvLocation;
    this.cvPromotion = cvPromotion;
    this.cvRentPrice = cvRentPrice;
    this.cvReviewInfo = cvReviewInfo;
    this.cvStayPrice = cvStayPrice;
    this.cvThumbnail = cvThumbnail;
    this.cvTitle = cvTitle;
    this.guideline2 = guideline2;
    this.ll = ll;
  }

  /**
   * Abstract, so whether a new value triggers a rebind is decided by the concrete subclass and not
   * here.
   */
  public abstract void setIsFlat(@Nullable Boolean isFlat);

  @Nullable
  public Boolean getIsFlat() {
    return mIsFlat;
  }

  public abstract void setIsNearby(@Nullable Boolean isNearby);

  @Nullable
  public Boolean getIsNearby() {
    return mIsNearby;
  }

  public abstract void setIsShowDivider(@Nullable Boolean isShowDivider);

  @Nullable
  public Boolean getIsShowDivider() {
    return mIsShowDivider;
  }

  public abstract void setItem(@Nullable SellerCardsResponse.Item.Place item);

  @Nullable
  public SellerCardsResponse.Item.Place getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static CellSellerCardPanoramaYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, so callers that never pass one still reach the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardPanoramaYdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is neither attached nor given parent layout
    // params; the caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardPanoramaYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell_seller_card_panorama_yds layout through the data binding machinery, so
    // the generated implementation is created and attached to the views.
    return ViewDataBinding.<CellSellerCardPanoramaYdsBinding>inflateInternal(inflater, R.layout.cell_seller_card_panorama_yds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardPanoramaYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null root and attachToRoot false.
    return ViewDataBinding.<CellSellerCardPanoramaYdsBinding>inflateInternal(inflater, R.layout.cell_seller_card_panorama_yds, null, false, component);
  }

  /**
   * For a view that was already inflated from cell_seller_card_panorama_yds, such as a recycled
   * row, instead of inflating a new one.
   */
  public static CellSellerCardPanoramaYdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardPanoramaYdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup can match the view to this layout; the base bind
    // returns a ViewDataBinding, which the cast narrows to this type.
    return (CellSellerCardPanoramaYdsBinding)bind(component, view, R.layout.cell_seller_card_panorama_yds);
  }
}
