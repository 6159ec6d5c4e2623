/*
 * Declares the views of the panorama seller card cell as typed fields, plus the two bound
 * variables that drive them: a place item and a palette section. Callers get an instance from
 * inflate, which inflates R.layout.cell_seller_card_panorama, or from bind, which wraps a view
 * that is already inflated. The abstract setters are implemented by a subclass such as
 * CellSellerCardPanoramaBindingImpl, which records each value and schedules a binding pass that
 * pushes it into these views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView;

public abstract class CellSellerCardPanoramaBinding extends ViewDataBinding {
  /**
   * Rent section container, whose visibility is decided in executeBindings from the place category
   * and whether a rent room exists.
   */
  @NonNull
  public final ConstraintLayout clRent;

  /**
   * Stay section container, shown only when the item's room carries a stay entry, whatever the
   * category.
   */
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

  /**
   * Thumbnail whose constraint dimension ratio follows the image ratio of the item's thumbnail.
   */
  @NonNull
  public final SellerCardImageView cvThumbnail;

  @NonNull
  public final SellerCardTitleView cvTitle;

  /**
   * Root view of the layout, taken from index 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout ll;

  /**
   * Last place passed to setItem, read directly by executeBindings; it may be null, and rebinding
   * then treats the place as absent.
   */
  @Bindable
  public SellerCardsResponse.Item.Place mItem;

  /**
   * Palette section handed, together with item data, to the info, taste and title views; null is
   * accepted.
   */
  @Bindable
  public PaletteSection mPaletteSection;

  public CellSellerCardPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRent, ConstraintLayout clStay, SellerCardInfoView cvInfo,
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

  /**
   * Implementations store the place, mark it dirty and request a rebind instead of touching views,
   * so the views change on the next binding pass.
   */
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

  /**
   * Convenience overload that supplies the default binding component and delegates to the
   * four-argument form.
   */
  @NonNull
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<CellSellerCardPanoramaBinding>inflateInternal(inflater, R.layout.cell_seller_card_panorama, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and receives no parent layout
    // params.
    return ViewDataBinding.<CellSellerCardPanoramaBinding>inflateInternal(inflater, R.layout.cell_seller_card_panorama, null, false, component);
  }

  public static CellSellerCardPanoramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardPanoramaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy, which must have been inflated from cell_seller_card_panorama
    // for the cast to hold.
    return (CellSellerCardPanoramaBinding)bind(component, view, R.layout.cell_seller_card_panorama);
  }
}
