/*
 * Declares the typed binding for the cell_seller_card_image layout. It exposes six views as fields
 * and holds one bindable item of type SellerCardImageView.UiData. Every static inflate and bind
 * helper ends in a ViewDataBinding call with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. setItem is abstract, so a concrete subclass stores the item
 * and schedules the rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView;

public abstract class CellSellerCardImageBinding extends ViewDataBinding {

  @NonNull
  public final AutoViewPager cvFadeImage;

  @NonNull
  public final AppCompatImageView cvImages;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final FlowLayout flBadgeBottom;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final FrameLayout llIndicator;

  /**
   * Current card data returned by getItem; the subclass's setItem assigns it before marking the
   * binding dirty.
   */
  @Bindable
  public SellerCardImageView.UiData mItem;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * view arguments are stored unchanged in the final fields.
   */
  public CellSellerCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoViewPager cvFadeImage, AppCompatImageView cvImages, ConstraintLayout fl,
      FlowLayout flBadgeBottom, AppCompatImageView imgLike, FrameLayout llIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFadeImage = cvFadeImage;
    this.cvImages = cvImages;
    this.fl = fl;
    this.flBadgeBottom = flBadgeBottom;
    this.imgLike = imgLike;
    this.llIndicator = llIndicator;
  }

  /**
   * Implementations must store the item in mItem and request a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable SellerCardImageView.UiData item);

  @Nullable
  public SellerCardImageView.UiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call unless a custom
    // DataBindingComponent is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the root ViewGroup only
    // supplies layout parameters.
    return ViewDataBinding.<CellSellerCardImageBinding>inflateInternal(inflater, R.layout.cell_seller_card_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root view is detached.
    return ViewDataBinding.<CellSellerCardImageBinding>inflateInternal(inflater, R.layout.cell_seller_card_image, null, false, component);
  }

  public static CellSellerCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_seller_card_image.
    return (CellSellerCardImageBinding)bind(component, view, R.layout.cell_seller_card_image);
  }
}
