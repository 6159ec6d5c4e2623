/*
 * Abstract binding for the panorama place cell. It exposes the layout's views (title, image, taste
 * and info views, plus stay and rent room-title and price views with their layouts) and two
 * variables: the place item and a PaletteSection. Concrete subclasses implement the two setters.
 * The static inflate and bind methods create a binding for cell_black_place_panorama or attach one
 * to an existing view, supplying the default binding component when none is passed.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlacePriceView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRoomTitleView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTasteView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView;

public abstract class CellBlackPlacePanoramaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRent;

  @NonNull
  public final ConstraintLayout clStay;

  @NonNull
  public final BlackPlaceInfoView cvInfo;

  @NonNull
  public final BlackPlacePriceView cvRentPrice;

  @NonNull
  public final BlackPlaceRoomTitleView cvRentTitle;

  @NonNull
  public final BlackPlacePriceView cvStayPrice;

  @NonNull
  public final BlackPlaceRoomTitleView cvStayTitle;

  @NonNull
  public final BlackPlaceTasteView cvTaste;

  @NonNull
  public final BlackPlaceImageView cvThumbnail;

  @NonNull
  public final BlackPlaceTitleView cvTitle;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * These back the two variables; getItem and getPaletteSection return them unchanged, null
   * included, while writes go through the abstract setters.
   */
  public BlackPlaceResponse.Item.Place mItem;

  public PaletteSection mPaletteSection;

  public CellBlackPlacePanoramaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRent, ConstraintLayout clStay,
      BlackPlaceInfoView cvInfo, BlackPlacePriceView cvRentPrice,
      BlackPlaceRoomTitleView cvRentTitle, BlackPlacePriceView cvStayPrice,
      BlackPlaceRoomTitleView cvStayTitle, BlackPlaceTasteView cvTaste,
      BlackPlaceImageView cvThumbnail, BlackPlaceTitleView cvTitle, ConstraintLayout ll) {
    // _localFieldCount tells the base class how many observable slots the concrete class may
    // register.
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

  public abstract void setItem(@Nullable BlackPlaceResponse.Item.Place item);

  @Nullable
  public BlackPlaceResponse.Item.Place getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static CellBlackPlacePanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms delegate to the deprecated ones, using DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackPlacePanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackPlacePanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return inflateInternal(inflater, R.layout.cell_black_place_panorama, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackPlacePanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflateInternal(inflater, R.layout.cell_black_place_panorama, null, false, component);
  }

  @Deprecated
  public static CellBlackPlacePanoramaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast is
    // needed because the base bind returns a general binding.
    return (CellBlackPlacePanoramaBinding)bind(component, view, R.layout.cell_black_place_panorama);
  }

  public static CellBlackPlacePanoramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
