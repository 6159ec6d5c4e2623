/*
 * Declares the binding type for the place image cell. It holds final references to a banner, an
 * image view, a like icon, a flow layout for bottom badges and the `ConstraintLayout` around them.
 * There is one bindable value, an item of type `BlackPlaceImageView.UiData`, with an abstract
 * setter and a getter that returns the stored field. The static `inflate` and `bind` factories
 * hand off to `ViewDataBinding` with the `cell_black_place_image` layout, which returns the
 * matching concrete subclass.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView;
import kr.solvavik.abouthere.common.ui.FlowLayout;

public abstract class CellBlackPlaceImageBinding extends ViewDataBinding {

  @NonNull
  public final BannerView cvBanner;

  @NonNull
  public final AppCompatImageView cvImages;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final FlowLayout flBadgeBottom;

  @NonNull
  public final AppCompatImageView imgLike;

  /**
   * Set by the subclass's `setItem`. `getItem` returns it.
   */
  public BlackPlaceImageView.UiData mItem;

  /**
   * The view arguments come from the subclass, which takes them from its mapped views in the order
   * given here.
   */
  public CellBlackPlaceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView cvBanner, AppCompatImageView cvImages, ConstraintLayout fl,
      FlowLayout flBadgeBottom, AppCompatImageView imgLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.cvImages = cvImages;
    this.fl = fl;
    this.flBadgeBottom = flBadgeBottom;
    this.imgLike = imgLike;
  }

  /**
   * A subclass stores the item and schedules the rebind that writes it to the views.
   */
  public abstract void setItem(@Nullable BlackPlaceImageView.UiData item);

  @Nullable
  public BlackPlaceImageView.UiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellBlackPlaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that was registered through `DataBindingUtil`, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackPlaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place_image, root, attachToRoot, component);
  }

  @NonNull
  public static CellBlackPlaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackPlaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place_image, null, false, component);
  }

  public static CellBlackPlaceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBlackPlaceImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if `view` is not the root of a `cell_black_place_image` layout.
    return (CellBlackPlaceImageBinding)bind(component, view, R.layout.cell_black_place_image);
  }
}
