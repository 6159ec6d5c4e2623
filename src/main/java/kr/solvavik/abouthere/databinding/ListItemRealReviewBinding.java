/*
 * Holds references to the views of the list_item_real_review layout and a bindable
 * RealReviewUiData.Review. The views cover a card container, read-more review and owner-comment
 * texts, dates, star images, user and best images, a recommend widget, a media list, three
 * guidelines and two plain views. The constructor receives every view in a fixed order and stores
 * each in a final field. A subclass implements setItem and decides which views the review drives.
 * The static inflate and bind overloads create instances from the layout resource, the shorter
 * ones with the default DataBindingComponent.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView;
import kr.solvavik.abouthere.common.ui.ReadMoreTextView;
import kr.solvavik.abouthere.model.internal.RealReviewUiData;
import kr.solvavik.abouthere.ui.widget.ext.RecommendView;

public abstract class ListItemRealReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ReadMoreTextView content;

  @NonNull
  public final TextView date;

  /**
   * Frame that contains the star images ivStar and ivStarBg.
   */
  @NonNull
  public final FrameLayout flStar;

  /**
   * Guidelines only mark constraint positions for the other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidEnd;

  @NonNull
  public final Guideline guidStart;

  @NonNull
  public final Guideline guidTop;

  @NonNull
  public final AppCompatImageView ivBest;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStarBg;

  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * Container for the owner's reply: tvOwnerComment with ownerDate and ownerDateTitle.
   */
  @NonNull
  public final LinearLayout llOwnerComment;

  @NonNull
  public final TextView ownerDate;

  @NonNull
  public final TextView ownerDateTitle;

  @NonNull
  public final RecommendView recommend;

  @NonNull
  public final MediaRecyclerView recyclerView;

  @NonNull
  public final ReadMoreTextView tvOwnerComment;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vUser;

  @NonNull
  public final View viewDivider;

  /**
   * Returned by getItem and assigned by the subclass's setItem.
   */
  @Bindable
  public RealReviewUiData.Review mItem;

  /**
   * The argument order must match the subclass's call. Swapping two arguments of the same type,
   * such as date and ownerDate or any two of the guidelines, still compiles but wires the wrong
   * views.
   */
  public ListItemRealReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ReadMoreTextView content, TextView date, FrameLayout flStar,
      Guideline guidEnd, Guideline guidStart, Guideline guidTop, AppCompatImageView ivBest,
      ImageView ivMore, ImageView ivStar, ImageView ivStarBg, AppCompatImageView ivUser,
      LinearLayout llOwnerComment, TextView ownerDate, TextView ownerDateTitle,
      RecommendView recommend, MediaRecyclerView recyclerView, ReadMoreTextView tvOwnerComment,
      TextView tvProductName, TextView tvUserName, View vUser, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.content = content;
    this.date = date;
    this.flStar = flStar;
    this.guidEnd = guidEnd;
    this.guidStart = guidStart;
    this.guidTop = guidTop;
    this.ivBest = ivBest;
    this.ivMore = ivMore;
    this.ivStar = ivStar;
    this.ivStarBg = ivStarBg;
    this.ivUser = ivUser;
    this.llOwnerComment = llOwnerComment;
    this.ownerDate = ownerDate;
    this.ownerDateTitle = ownerDateTitle;
    this.recommend = recommend;
    this.recyclerView = recyclerView;
    this.tvOwnerComment = tvOwnerComment;
    this.tvProductName = tvProductName;
    this.tvUserName = tvUserName;
    this.vUser = vUser;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the review. Whether views refresh depends on their dirty-bit and rebind
   * handling.
   */
  public abstract void setItem(@Nullable RealReviewUiData.Review item);

  @Nullable
  public RealReviewUiData.Review getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRealReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_real_review into root, attaching only when
    // attachToRoot is true, and returns the binding.
    return ViewDataBinding.<ListItemRealReviewBinding>inflateInternal(inflater, R.layout.list_item_real_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view comes back detached, without layout params from a parent.
    return ViewDataBinding.<ListItemRealReviewBinding>inflateInternal(inflater, R.layout.list_item_real_review, null, false, component);
  }

  public static ListItemRealReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRealReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_real_review and casts the result to this type.
    return (ListItemRealReviewBinding)bind(component, view, R.layout.list_item_real_review);
  }
}
