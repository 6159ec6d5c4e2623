/*
 * Abstract data binding for the cell_seller_card_panorama layout. It holds eleven views: the
 * seller card widgets for thumbnail, title, taste and info, rent and stay price/title pairs, and
 * three ConstraintLayouts. It has two variables, a SellerCardsResponse.Item.Place and a
 * PaletteSection. Its static factories inflate the layout or wrap an inflated view, with
 * DataBindingUtil's default component when none is given. The setters are abstract, so the
 * concrete subclass decides how the place and palette reach the child views.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView;

/**
 * Instances are obtained only from inflate or bind, which return the concrete subclass registered
 * for this layout.
 */
public abstract class CellSellerCardPanoramaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRent;

  @NonNull
  public final ConstraintLayout clStay;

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
  public final SellerCardTasteView cvTaste;

  @NonNull
  public final SellerCardImageView cvThumbnail;

  @NonNull
  public final SellerCardTitleView cvTitle;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * The place last given to setItem. getItem returns it unchanged.
   */
  public SellerCardsResponse.Item.Place mItem;

  /**
   * The palette last given to setPaletteSection. It is a separate variable, so it can change
   * without replacing the item.
   */
  public PaletteSection mPaletteSection;

  /**
   * Only stores the eleven views in declaration order. _localFieldCount comes from the subclass.
   */
  public CellSellerCardPanoramaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRent, ConstraintLayout clStay, SellerCardInfoView cvInfo,
      SellerCardPriceView cvRentPrice, SellerCardRoomTitleView cvRentTitle,
      SellerCardPriceView cvStayPrice, SellerCardRoomTitleView cvStayTitle,
      SellerCardTasteView cvTaste, SellerCardImageView cvThumbnail, SellerCardTitleView cvTitle,
      ConstraintLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRent = clRent;
    this.clStay = clStay;
    this.cvInfo = cvInfo;
    this.cvRentPrice = cvRentPrice;
    this.cvRentTitle = cvRentTitle;
    this.cvStayPrice = cvStayPrice;
    this.cvStayTitle = cvStayTitle;
    this.cvTaste = cvTaste;
    this.cvThumbnail = cvThumbnail;
    this.cvTitle = cvTitle;
    this.ll = ll;
  }

  @NonNull
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated root is added to root
    // right away.
    return ViewDataBinding.<CellSellerCardPanoramaBinding>inflateInternal(inflater, R.layout.cell_seller_card_panorama, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means parent layout params are not applied to the inflated root.
    return ViewDataBinding.<CellSellerCardPanoramaBinding>inflateInternal(inflater, R.layout.cell_seller_card_panorama, null, false, component);
  }

  public static CellSellerCardPanoramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardPanoramaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a cell_seller_card_panorama layout.
    return (CellSellerCardPanoramaBinding)bind(component, view, R.layout.cell_seller_card_panorama);
  }

  @Nullable
  public SellerCardsResponse.Item.Place getItem() {
    return mItem;
  }

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  /**
   * Implementations store the place and schedule a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable SellerCardsResponse.Item.Place item);

  /**
   * Implementations store the palette and schedule a rebind. Null is allowed.
   */
  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);
}
