/*
 * Declares the binding contract for the cell_seller_card_image_yds layout. It exposes four views,
 * an AutoViewPager, an AppCompatImageView, a ConstraintLayout and a FrameLayout, plus one
 * YDSSellerCardImageView.UiData variable. The constructor stores the views a subclass hands it.
 * setItem is abstract, so the subclass decides how a new item reaches those views. Static bind
 * overloads wrap an existing root and inflate overloads build the layout, all passing this
 * layout's resource id to ViewDataBinding with DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView;

public abstract class CellSellerCardImageYdsBinding extends ViewDataBinding {
  @NonNull
  public final AutoViewPager cvFadeImage;

  @NonNull
  public final AppCompatImageView cvImages;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final FrameLayout llIndicator;

  /**
   * Written only through the subclass's setItem and read back by getItem; it stays null until an
   * item is set.
   */
  public YDSSellerCardImageView.UiData mItem;

  /**
   * A subclass passes the views in after mapping them from the layout; the fields are final, so
   * each binding keeps the same four views for its whole lifetime.
   */
  public CellSellerCardImageYdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoViewPager cvFadeImage, AppCompatImageView cvImages, ConstraintLayout fl,
      FrameLayout llIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFadeImage = cvFadeImage;
    this.cvImages = cvImages;
    this.fl = fl;
    this.llIndicator = llIndicator;
  }

  public abstract void setItem(@Nullable YDSSellerCardImageView.UiData item);

  @Nullable
  public YDSSellerCardImageView.UiData getItem() {
    return mItem;
  }

  public static CellSellerCardImageYdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardImageYdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view is the root of cell_seller_card_image_yds, since that
    // resource id selects the binding class.
    return (CellSellerCardImageYdsBinding)bind(component, view, R.layout.cell_seller_card_image_yds);
  }

  @NonNull
  public static CellSellerCardImageYdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardImageYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellSellerCardImageYdsBinding)inflateInternal(inflater, R.layout.cell_seller_card_image_yds, null, false, component);
  }

  @NonNull
  public static CellSellerCardImageYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardImageYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters and the caller must add the view.
    return (CellSellerCardImageYdsBinding)inflateInternal(inflater, R.layout.cell_seller_card_image_yds, root, attachToRoot, component);
  }
}
