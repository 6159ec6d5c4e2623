/*
 * Gives typed access to the views of the list_item_ticket_history layout and holds three variables
 * for it: an Integer index, an Order item and a StatusCode. Each variable has a getter that
 * returns its stored field and an abstract setter. A concrete subclass therefore decides how each
 * change reaches the views. The static bind and inflate methods go through ViewDataBinding with
 * this layout's id, pass DataBindingUtil.getDefaultComponent() when no component is given, and
 * cast the result to this type.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse;

public abstract class ListItemTicketHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llExtension;

  @NonNull
  public final LinearLayout llFindWay;

  @NonNull
  public final LinearLayout llGoProduct;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewStatusBarBottom;

  @NonNull
  public final View viewStatusBarEnd;

  @NonNull
  public final View viewStatusBarTop;

  /**
   * A boxed Integer that stays null until setIndex stores a value, so callers that unbox
   * getIndex() must handle null.
   */
  public Integer mIndex;

  /**
   * Holds the Order set last; it is null before any setItem and after setItem(null).
   */
  public TicketPurchaseListResponse.Order mItem;

  /**
   * Kept apart from mItem, so it is whatever was last passed to setStatusCode and is not read from
   * the Order here.
   */
  public TicketPurchaseListResponse.StatusCode mStatusCode;

  public ListItemTicketHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContent, Guideline guideEnd, Guideline guideStart,
      AppCompatImageView ivMore, AppCompatImageView ivThumb, LinearLayout llDate,
      LinearLayout llExtension, LinearLayout llFindWay, LinearLayout llGoProduct,
      LinearLayout llNearby, LinearLayout llReview, LinearLayout llShare, LinearLayout llStatus,
      Space space, TextView tvBrand, TextView tvName, View viewStatusBarBottom,
      View viewStatusBarEnd, View viewStatusBarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.llDate = llDate;
    this.llExtension = llExtension;
    this.llFindWay = llFindWay;
    this.llGoProduct = llGoProduct;
    this.llNearby = llNearby;
    this.llReview = llReview;
    this.llShare = llShare;
    this.llStatus = llStatus;
    this.space = space;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.viewStatusBarBottom = viewStatusBarBottom;
    this.viewStatusBarEnd = viewStatusBarEnd;
    this.viewStatusBarTop = viewStatusBarTop;
  }

  /**
   * No body here; getIndex only reflects what a subclass setter has stored in mIndex.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable TicketPurchaseListResponse.Order item);

  @Nullable
  public TicketPurchaseListResponse.Order getItem() {
    return mItem;
  }

  /**
   * Like setIndex and setItem, left to the subclass; getStatusCode returns mStatusCode unchanged.
   */
  public abstract void setStatusCode(@Nullable TicketPurchaseListResponse.StatusCode statusCode);

  @Nullable
  public TicketPurchaseListResponse.StatusCode getStatusCode() {
    return mStatusCode;
  }

  /**
   * The view must be the root of a list_item_ticket_history layout, because the result is cast to
   * this type.
   */
  public static ListItemTicketHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTicketHistoryBinding)bind(component, view, R.layout.list_item_ticket_history);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ListItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal as given, and may be null.
   */
  @Deprecated
  @NonNull
  public static ListItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTicketHistoryBinding)inflateInternal(inflater, R.layout.list_item_ticket_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it.
    return (ListItemTicketHistoryBinding)inflateInternal(inflater, R.layout.list_item_ticket_history, null, false, component);
  }
}
