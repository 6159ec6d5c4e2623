/*
 * Declares the binding for a review cell. It holds a reference to each of the layout's 21 named
 * views and to the three bindable inputs: item, isLast and isOwner. The static inflate and bind
 * methods create a binding for the cell_new_review_user_item layout or attach one to it; the
 * simpler overloads forward to the component-taking ones, passing DataBindingUtil's default
 * component. The setters are abstract: CellNewReviewUserItemBindingImpl implements them by
 * recording a dirty bit and requesting a rebind, while the getters here just return the stored
 * field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse;
import kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView;
import kr.solvavik.abouthere.common.ui.ReadMoreTextView;

public abstract class CellNewReviewUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ReadMoreTextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icThumbs;

  @NonNull
  public final ImageView imgReviewModify;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout layThumbs;

  @NonNull
  public final LinearLayout mineLike;

  @NonNull
  public final TextView mineLikeCnt;

  @NonNull
  public final AppCompatImageView mineLikeIv;

  @NonNull
  public final TextView motelName;

  @NonNull
  public final LinearLayout otherLike;

  @NonNull
  public final ReadMoreTextView ownerContent;

  @NonNull
  public final TextView ownerDate;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final LinearLayout ownerReplyLayout;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final MediaRecyclerView recyclerView;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvReviewLike;

  @NonNull
  public final TextView tvThumbs;

  /**
   * Write it only through setItem; assigning the public field directly sets no dirty bit, so the
   * views would not refresh.
   */
  @Bindable
  public UserReviewResponse.Item mItem;

  /**
   * May be null; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mIsLast;

  @Bindable
  public Boolean mIsOwner;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the review cell passes
   * 0. Each view argument is stored in the matching final field and is never reassigned.
   */
  public CellNewReviewUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReadMoreTextView content, TextView date, ImageView icThumbs, ImageView imgReviewModify,
      LinearLayout infoLayout, LinearLayout layThumbs, LinearLayout mineLike, TextView mineLikeCnt,
      AppCompatImageView mineLikeIv, TextView motelName, LinearLayout otherLike,
      ReadMoreTextView ownerContent, TextView ownerDate, TextView ownerName,
      LinearLayout ownerReplyLayout, AppCompatImageView photo, MediaRecyclerView recyclerView,
      ImageView star, TextView subTitle, TextView tvReviewLike, TextView tvThumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.icThumbs = icThumbs;
    this.imgReviewModify = imgReviewModify;
    this.infoLayout = infoLayout;
    this.layThumbs = layThumbs;
    this.mineLike = mineLike;
    this.mineLikeCnt = mineLikeCnt;
    this.mineLikeIv = mineLikeIv;
    this.motelName = motelName;
    this.otherLike = otherLike;
    this.ownerContent = ownerContent;
    this.ownerDate = ownerDate;
    this.ownerName = ownerName;
    this.ownerReplyLayout = ownerReplyLayout;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.star = star;
    this.subTitle = subTitle;
    this.tvReviewLike = tvReviewLike;
    this.tvThumbs = tvThumbs;
  }

  @NonNull
  public static CellNewReviewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewReviewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the object returned is the concrete binding chosen for
    // cell_new_review_user_item.
    return ViewDataBinding.<CellNewReviewUserItemBinding>inflateInternal(inflater, R.layout.cell_new_review_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewReviewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewReviewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewReviewUserItemBinding>inflateInternal(inflater, R.layout.cell_new_review_user_item, null, false, component);
  }

  /**
   * view must be the root of an already inflated cell_new_review_user_item layout, because the
   * cast in the component overload assumes that layout's binding.
   */
  public static CellNewReviewUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewReviewUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewReviewUserItemBinding)bind(component, view, R.layout.cell_new_review_user_item);
  }

  /**
   * Implementations mark the item bit dirty and request a rebind rather than updating the views at
   * once.
   */
  public abstract void setItem(@Nullable UserReviewResponse.Item item);

  @Nullable
  public UserReviewResponse.Item getItem() {
    // Returns whatever was last set, possibly null; it does not read anything back from the views.
    return mItem;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }
}
