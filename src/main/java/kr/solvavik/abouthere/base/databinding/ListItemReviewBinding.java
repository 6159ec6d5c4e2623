/*
 * Base binding for the list_item_review layout, exposing sixteen child views of a review row and
 * holding a ReviewUiData.Review item. The concrete binding maps views into this constructor's
 * parameters and fills them from the item in executeBindings. That binding writes no data to
 * heroBadge, ivMore, llOwnerComment, llUser, ownerVLl, recommend or recyclerView, so whatever
 * those views show comes from outside these bindings. The static inflate and bind overloads
 * without a component forward to the DataBindingUtil default component, and those with one use
 * R.layout.list_item_review.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ReviewUiData;
import kr.solvavik.abouthere.base.widget.recyclerview.MediaRecyclerView;
import kr.solvavik.abouthere.common.ui.ReadMoreTextView;
import kr.solvavik.abouthere.common.ui_compose.custom.review.GCRecommendView;

public abstract class ListItemReviewBinding extends ViewDataBinding {
  /**
   * Receives the review's content text.
   */
  @NonNull
  public final ReadMoreTextView content;

  /**
   * Receives the review's creation date string as given, with no formatting.
   */
  @NonNull
  public final TextView date;

  /**
   * Mapped by id only; no item value is written to it.
   */
  @NonNull
  public final AppCompatImageView heroBadge;

  /**
   * Visible only when the review is flagged best, otherwise GONE; a null flag counts as not best.
   */
  @NonNull
  public final AppCompatImageView ivBest;

  @NonNull
  public final ImageView ivMore;

  /**
   * Loaded from the member image string and clipped to a circle on each full refresh.
   */
  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * Visible unless the comment list is empty; a null list still shows it.
   */
  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llOwnerComment;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Receives the first comment's date, or an empty string when the list is empty.
   */
  @NonNull
  public final TextView ownerDate;

  /**
   * Receives the first comment's member name, or an empty string when the list is empty.
   */
  @NonNull
  public final TextView ownerDateTitle;

  @NonNull
  public final LinearLayout ownerVLl;

  @NonNull
  public final GCRecommendView recommend;

  /**
   * Only exposed for callers; this binding pair sets no data on it.
   */
  @NonNull
  public final MediaRecyclerView recyclerView;

  /**
   * Receives the first comment's content, or an empty string when the list is empty.
   */
  @NonNull
  public final ReadMoreTextView tvOwnerComment;

  /**
   * Receives the review's member name.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Review shown by this row; null is allowed and leaves the bound text views empty.
   */
  public ReviewUiData.Review mItem;

  public ListItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReadMoreTextView content, TextView date, AppCompatImageView heroBadge,
      AppCompatImageView ivBest, ImageView ivMore, AppCompatImageView ivUser, LinearLayout llOwner,
      LinearLayout llOwnerComment, LinearLayout llUser, TextView ownerDate, TextView ownerDateTitle,
      LinearLayout ownerVLl, GCRecommendView recommend, MediaRecyclerView recyclerView,
      ReadMoreTextView tvOwnerComment, TextView tvUserName) {
    // Each reference is final and assigned once, in the order the concrete binding maps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.heroBadge = heroBadge;
    this.ivBest = ivBest;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.llOwner = llOwner;
    this.llOwnerComment = llOwnerComment;
    this.llUser = llUser;
    this.ownerDate = ownerDate;
    this.ownerDateTitle = ownerDateTitle;
    this.ownerVLl = ownerVLl;
    this.recommend = recommend;
    this.recyclerView = recyclerView;
    this.tvOwnerComment = tvOwnerComment;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable ReviewUiData.Review item);

  @Nullable
  public ReviewUiData.Review getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to.
    return ViewDataBinding.<ListItemReviewBinding>inflateInternal(inflater, R.layout.list_item_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must place the root view.
    return ViewDataBinding.<ListItemReviewBinding>inflateInternal(inflater, R.layout.list_item_review, null, false, component);
  }

  public static ListItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_review layout.
    return (ListItemReviewBinding)bind(component, view, R.layout.list_item_review);
  }
}
