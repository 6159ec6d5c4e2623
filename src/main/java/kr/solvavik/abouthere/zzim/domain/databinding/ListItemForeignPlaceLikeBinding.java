/*
 * Declares the typed view fields and the item variable for list_item_foreign_place_like, plus
 * static entry points that return an instance. inflate builds the view tree from the layout, and
 * bind wraps a view that is already inflated. The concrete subclass stores a
 * ForeignZzimUiData.Place through setItem and copies its values into these views.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView;
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData;

public abstract class ListItemForeignPlaceLikeBinding extends ViewDataBinding {
  @NonNull
  public final GCReviewRatingView cvReviewRatingView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView tvCaption;

  /**
   * Only the subclass's setItem writes this field. getItem returns it unchanged, so it is null
   * until an item is set.
   */
  public ForeignZzimUiData.Place mItem;

  /**
   * _localFieldCount is the number of observable slots this binding can watch. The subclass passes
   * 1 for the like flag.
   */
  public ListItemForeignPlaceLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCReviewRatingView cvReviewRatingView, AppCompatImageView image, AppCompatImageView ivLike,
      TextView listTitle, TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReviewRatingView = cvReviewRatingView;
    this.image = image;
    this.ivLike = ivLike;
    this.listTitle = listTitle;
    this.tvCaption = tvCaption;
  }

  public abstract void setItem(@Nullable ForeignZzimUiData.Place item);

  @Nullable
  public ForeignZzimUiData.Place getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignPlaceLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignPlaceLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignPlaceLikeBinding>inflateInternal(inflater, kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_place_like, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForeignPlaceLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignPlaceLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and
    // LayoutInflater ignores its layout parameters.
    return ViewDataBinding.<ListItemForeignPlaceLikeBinding>inflateInternal(inflater, kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_place_like, null, false, component);
  }

  public static ListItemForeignPlaceLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForeignPlaceLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be the one DataBinderMapperImpl.getDataBinder expects for this layout;
    // otherwise that method throws instead of returning a binding.
    return (ListItemForeignPlaceLikeBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_place_like);
  }
}
