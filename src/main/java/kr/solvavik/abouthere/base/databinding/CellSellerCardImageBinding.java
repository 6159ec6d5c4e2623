/*
 * Abstract data binding for the cell_seller_card_image layout. It holds six view references and
 * the bound SellerCardImageView.UiData item. Its static factories either inflate that layout or
 * wrap a view that is already inflated. A concrete subclass implements setItem and maps the item
 * onto the views on each rebind. Overloads without a component use DataBindingUtil's default
 * component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager;
import kr.solvavik.abouthere.common.ui.FlowLayout;

/**
 * Callers get an instance only through inflate or bind, which return the concrete subclass for
 * this layout.
 */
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
   * The item last passed to setItem. The subclass reads it when it rebinds, and getItem returns it
   * unchanged.
   */
  public SellerCardImageView.UiData mItem;

  /**
   * Only stores the views. _localFieldCount is the number of observable fields the binding may
   * watch: the subclass passes 1, for the item's like flag.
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

  @NonNull
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the new root is added to root at once.
    return ViewDataBinding.<CellSellerCardImageBinding>inflateInternal(inflater, R.layout.cell_seller_card_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means parent layout params are not applied to the inflated root.
    return ViewDataBinding.<CellSellerCardImageBinding>inflateInternal(inflater, R.layout.cell_seller_card_image, null, false, component);
  }

  public static CellSellerCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a cell_seller_card_image layout.
    return (CellSellerCardImageBinding)bind(component, view, R.layout.cell_seller_card_image);
  }

  @Nullable
  public SellerCardImageView.UiData getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item and schedule a rebind; a null item is allowed and shows
   * the empty state.
   */
  public abstract void setItem(@Nullable SellerCardImageView.UiData item);
}
