/*
 * Declares the view handles and bindable variables for the seller card title layout, plus static
 * factories that inflate or attach that layout. The constructor receives each child view already
 * looked up and stores it in a final field. The two setters are abstract, so a concrete subclass
 * handles rebinding while this class keeps the current values for the getters. Both inflate and
 * bind go through the data binding library with R.layout.cell_seller_card_title, and the overloads
 * without a component use the default one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView;

public abstract class CellSellerCardTitleBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the mapped views and reused on every
   * rebind.
   */
  @NonNull
  public final FlowLayout cvTopBadge;

  @NonNull
  public final FlowLayout flCategoyBadge;

  @NonNull
  public final FlowLayout flTitleBadge;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewRate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the latest value given to the setter so that the getter can return it; the subclass
   * writes it.
   */
  @Bindable
  public PaletteSection mPaletteSection;

  @Bindable
  public SellerCardTitleView.UiData mItem;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks.
   */
  public CellSellerCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout cvTopBadge, FlowLayout flCategoyBadge, FlowLayout flTitleBadge,
      AppCompatImageView ivStart, LinearLayout llReview, TextView tvAddress, TextView tvCategory,
      TextView tvDistance, TextView tvDot, TextView tvDot2, TextView tvReviewCount,
      TextView tvReviewRate, TextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTopBadge = cvTopBadge;
    this.flCategoyBadge = flCategoyBadge;
    this.flTitleBadge = flTitleBadge;
    this.ivStart = ivStart;
    this.llReview = llReview;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvDot = tvDot;
    this.tvDot2 = tvDot2;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewRate = tvReviewRate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete binding can mark its own dirty state and schedule a rebind.
   */
  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setItem(@Nullable SellerCardTitleView.UiData item);

  @Nullable
  public SellerCardTitleView.UiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The component is typed as
    // Object and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellSellerCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds or creates for this view to this type.
    return (CellSellerCardTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_seller_card_title);
  }
}
