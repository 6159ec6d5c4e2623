/*
 * Declares the binding type for the place card layout: a `CardView` root holding a `ViewStub` for
 * the panorama content. It exposes four bindable values: item, palette section, thumbnail code and
 * an is-nearby flag. The setters are abstract, and the subclasses store the value, mark it dirty
 * and request a rebind. The getters here just read the stored fields. The static `inflate` and
 * `bind` factories go through `ViewDataBinding`, which picks the concrete subclass from the layout
 * resource actually inflated.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceView;

public abstract class CellBlackPlaceBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters, and read back by `getItem` and `executeBindings`.
   */
  public BlackPlaceView.UiData mItem;

  public PaletteSection mPaletteSection;

  public BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code mCode;

  /**
   * A boxed `Boolean`, so it can be null. The subclasses unbox null to false.
   */
  public Boolean mIsNearby;

  /**
   * Wraps the panorama `ViewStub`, so the stub's layout and any binding it has can be reached
   * after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy blackPlacePanoramaStub;

  @NonNull
  public final CardView container;

  /**
   * `_localFieldCount` is the number of observable fields the subclass tracks. The subclasses pass
   * 0.
   */
  public CellBlackPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy blackPlacePanoramaStub, CardView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackPlacePanoramaStub = blackPlacePanoramaStub;
    this.container = container;
  }

  public abstract void setItem(@Nullable BlackPlaceView.UiData item);

  @Nullable
  public BlackPlaceView.UiData getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setCode(@Nullable BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code code);

  @Nullable
  public BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code getCode() {
    return mCode;
  }

  public abstract void setIsNearby(@Nullable Boolean isNearby);

  @Nullable
  public Boolean getIsNearby() {
    return mIsNearby;
  }

  /**
   * Uses the process-wide default `DataBindingComponent`, which is null unless one was set through
   * `DataBindingUtil`.
   */
  @NonNull
  public static CellBlackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned depends on which resource variant of `cell_black_place` is
    // chosen for the device configuration.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place, root, attachToRoot, component);
  }

  @NonNull
  public static CellBlackPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place, null, false, component);
  }

  public static CellBlackPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBlackPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if `view` is not the root of a `cell_black_place` layout.
    return (CellBlackPlaceBinding)bind(component, view, R.layout.cell_black_place);
  }
}
