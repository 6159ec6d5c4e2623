/*
 * Declares the binding for the cell_seller_card_map layout. It holds typed references to the card,
 * thumbnail, review-rating ComposeView, title, grade and ad texts, a click background, a guideline
 * and two nested price bindings. It also stores the PlaceMapUiData item, which getItem returns and
 * the subclass's setItem writes. The inflate and bind overloads pass R.layout.cell_seller_card_map
 * to the base class, using the default binding component unless one is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public abstract class CellSellerCardMapBinding extends ViewDataBinding {
  /**
   * This field is named item rather than mItem; getItem reads it directly.
   */
  public PlaceMapUiData item;

  @NonNull
  public final ConstraintLayout clThumbnail;

  @NonNull
  public final ComposeView cvReviewRating;

  @NonNull
  public final MaterialCardView cvSellerCard;

  @NonNull
  public final Guideline glMiddle;

  /**
   * icRent and icStay are two separate bindings of the same price layout type, one per included
   * block.
   */
  @NonNull
  public final CellSellerCardMapPriceBinding icRent;

  @NonNull
  public final CellSellerCardMapPriceBinding icStay;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a plain View, so only View members can be used on it.
   */
  @NonNull
  public final View vClickBg;

  public CellSellerCardMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clThumbnail, ComposeView cvReviewRating, MaterialCardView cvSellerCard,
      Guideline glMiddle, CellSellerCardMapPriceBinding icRent, CellSellerCardMapPriceBinding icStay,
      AppCompatImageView ivThumbnail, AppCompatTextView tvAd, AppCompatTextView tvGrade,
      AppCompatTextView tvTitle, View vClickBg) {
    // The local field count tells the base class how many observables this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clThumbnail = clThumbnail;
    this.cvReviewRating = cvReviewRating;
    this.cvSellerCard = cvSellerCard;
    this.glMiddle = glMiddle;
    this.icRent = icRent;
    this.icStay = icStay;
    this.ivThumbnail = ivThumbnail;
    this.tvAd = tvAd;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.vClickBg = vClickBg;
  }

  public abstract void setItem(@Nullable PlaceMapUiData item);

  @Nullable
  public PlaceMapUiData getItem() {
    return item;
  }

  @NonNull
  public static CellSellerCardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardMapBinding>inflateInternal(inflater, R.layout.cell_seller_card_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root to a container.
    return ViewDataBinding.<CellSellerCardMapBinding>inflateInternal(inflater, R.layout.cell_seller_card_map, null, false, component);
  }

  public static CellSellerCardMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_seller_card_map for the cast to hold.
    return (CellSellerCardMapBinding)bind(component, view, R.layout.cell_seller_card_map);
  }
}
