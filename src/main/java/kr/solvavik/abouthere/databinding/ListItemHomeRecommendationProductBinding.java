/*
 * Binding base for the list_item_home_recommendation_product layout. It holds seventeen view
 * references, five ConstraintLayout groups, two image views and ten text views, plus a nullable
 * HomeBuildingUiData kept in mItem. The static bind and inflate overloads resolve the layout
 * resource and return it cast to this type. The data reaches the views through a subclass's
 * setItem, which is declared here but implemented elsewhere.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData;

public abstract class ListItemHomeRecommendationProductBinding extends ViewDataBinding {
  /**
   * The five ConstraintLayout fields are container groups; like every view field here, each is
   * final and set once by the constructor.
   */
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRate;

  /**
   * ivImage is an AppCompatImageView while ivRate is a plain ImageView, so they appear as distinct
   * parameter types in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivRate;

  /**
   * The ten TextView fields share one type, so the constructor's positional order is all that ties
   * each one to its view.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWon;

  @Nullable
  public HomeBuildingUiData getItem() {
    // Reads mItem, which is null until setItem has run.
    return mItem;
  }

  /**
   * Implementations are expected to store the value in mItem, since getItem reads only that field.
   */
  public abstract void setItem(@Nullable HomeBuildingUiData item);

  @Nullable
  public HomeBuildingUiData mItem;

  /**
   * Seventeen views are taken by position and assigned one to one; swapping two arguments of the
   * same type, such as tvPrice and tvOriginPrice, compiles without error but binds the wrong view.
   */
  public ListItemHomeRecommendationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscount, ConstraintLayout clImage,
      ConstraintLayout clInfo, ConstraintLayout clPrice, ConstraintLayout clRate,
      AppCompatImageView ivImage, ImageView ivRate, TextView tvAddress, TextView tvCategory,
      TextView tvDiscount, TextView tvDot, TextView tvOriginPrice, TextView tvPrice, TextView tvRate,
      TextView tvReviewCount, TextView tvTitle, TextView tvWon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscount = clDiscount;
    this.clImage = clImage;
    this.clInfo = clInfo;
    this.clPrice = clPrice;
    this.clRate = clRate;
    this.ivImage = ivImage;
    this.ivRate = ivRate;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
    this.tvDot = tvDot;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvReviewCount = tvReviewCount;
    this.tvTitle = tvTitle;
    this.tvWon = tvWon;
  }

  public static ListItemHomeRecommendationProductBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must have been inflated from
    // list_item_home_recommendation_product for the cast in the other overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeRecommendationProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to produce; the result is cast to this
    // type.
    return (ListItemHomeRecommendationProductBinding)bind(component, view, R.layout.list_item_home_recommendation_product);
  }

  public static ListItemHomeRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHomeRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return (ListItemHomeRecommendationProductBinding)inflateInternal(inflater, R.layout.list_item_home_recommendation_product, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemHomeRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout params taken
    // from one.
    return (ListItemHomeRecommendationProductBinding)inflateInternal(inflater, R.layout.list_item_home_recommendation_product, null, false, component);
  }
}
