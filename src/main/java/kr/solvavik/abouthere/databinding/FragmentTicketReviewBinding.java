/*
 * Holds the three views of the ticket review screen: an empty-state view, the review list and its
 * toolbar, together with the TicketReviewViewModel they display. Every inflate overload reaches
 * inflateInternal with R.layout.fragment_ticket_review, using DataBindingUtil's default component
 * when none is given. The bind overloads attach to a view that is already inflated.
 * FragmentTicketReviewBindingImpl implements setViewModel and decides visibility and items.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.review.ticket.TicketReviewViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.ReviewToolbar;

public abstract class FragmentTicketReviewBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final ReviewToolbar toolbar;

  public TicketReviewViewModel mViewModel;

  /**
   * The subclass passes the number of LiveData fields it observes as _localFieldCount.
   */
  public FragmentTicketReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView cvEmpty, RecyclerView rvReview, ReviewToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.rvReview = rvReview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ends in the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketReviewBinding>inflateInternal(inflater, R.layout.fragment_ticket_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached to any container.
    return ViewDataBinding.<FragmentTicketReviewBinding>inflateInternal(inflater, R.layout.fragment_ticket_review, null, false, component);
  }

  public static FragmentTicketReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with this layout id and casts it to this type.
    return (FragmentTicketReviewBinding)bind(component, view, R.layout.fragment_ticket_review);
  }

  @Nullable
  public TicketReviewViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TicketReviewViewModel viewModel);
}
