/*
 * Declares the typed holder for the cell_building_real_review layout: it keeps final references to
 * the layout's views and to the bound PlaceDetailUiData.RealReview item. Its static factories
 * inflate that layout, or attach to an existing view, through ViewDataBinding, using the default
 * binding component when none is given. A subclass supplies setItem, which stores the item and
 * schedules the views to be refreshed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingRealReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layReviewWrite;

  @NonNull
  public final LinearLayout llReviewWrite;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout reviewBodyLayout;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final View reviewWriteDivider;

  @NonNull
  public final RecyclerView rvBestReview;

  @NonNull
  public final TextView tvReviewBottomMore;

  @NonNull
  public final TextView tvReviewMore;

  /**
   * Last item given to setItem, returned by getItem and read by the subclass's binding pass; null
   * until an item is set.
   */
  @Bindable
  public PlaceDetailUiData.RealReview mItem;

  /**
   * Receives views already found in the inflated layout; _localFieldCount goes to the base class
   * as the number of observable fields it tracks.
   */
  public CellBuildingRealReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layReviewWrite, LinearLayout llReviewWrite, TextView point,
      LinearLayout ratingLayout, LinearLayout reviewBodyLayout, TextView reviewCount,
      View reviewWriteDivider, RecyclerView rvBestReview, TextView tvReviewBottomMore,
      TextView tvReviewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layReviewWrite = layReviewWrite;
    this.llReviewWrite = llReviewWrite;
    this.point = point;
    this.ratingLayout = ratingLayout;
    this.reviewBodyLayout = reviewBodyLayout;
    this.reviewCount = reviewCount;
    this.reviewWriteDivider = reviewWriteDivider;
    this.rvBestReview = rvBestReview;
    this.tvReviewBottomMore = tvReviewBottomMore;
    this.tvReviewMore = tvReviewMore;
  }

  public abstract void setItem(@Nullable PlaceDetailUiData.RealReview item);

  @Nullable
  public PlaceDetailUiData.RealReview getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both entry points share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingRealReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root,
    // and the caller adds the view itself.
    return ViewDataBinding.<CellBuildingRealReviewBinding>inflateInternal(inflater, R.layout.cell_building_real_review, null, false, component);
  }

  public static CellBuildingRealReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBuildingRealReviewBinding>inflateInternal(inflater, R.layout.cell_building_real_review, root, attachToRoot, component);
  }

  @Deprecated
  public static CellBuildingRealReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create; the cast only holds when
    // the view really came from cell_building_real_review.
    return (CellBuildingRealReviewBinding)bind(component, view, R.layout.cell_building_real_review);
  }
}
