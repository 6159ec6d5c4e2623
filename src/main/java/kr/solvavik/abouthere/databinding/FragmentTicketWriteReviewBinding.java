/*
 * Declares the views of the ticket review writing screen and the TicketWriteReviewViewModel field
 * they bind to. The views are the rating bar and its description text, the content area with its
 * hint layout, a media RecyclerView, the toolbar and the confirm button. The static inflate and
 * bind methods produce instances for R.layout.fragment_ticket_write_review, filling in
 * DataBindingUtil's default component when none is passed. setViewModel is abstract, so a subclass
 * stores the model and schedules updates; getViewModel just returns mViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.widget.gnb.ProductToolbar;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;
import kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel;

public abstract class FragmentTicketWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final View contentHintLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ProductToolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRatingDesc;

  @NonNull
  public final FullAnimRatingBar viewRating;

  public TicketWriteReviewViewModel mViewModel;

  /**
   * Stores the eight views exactly as passed; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public FragmentTicketWriteReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentHintLayout, LinearLayout llContent, RecyclerView rvMedia,
      ProductToolbar toolbar, TextView tvConfirm, TextView tvContent, TextView tvRatingDesc,
      FullAnimRatingBar viewRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHintLayout = contentHintLayout;
    this.llContent = llContent;
    this.rvMedia = rvMedia;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRatingDesc = tvRatingDesc;
    this.viewRating = viewRating;
  }

  @NonNull
  public static FragmentTicketWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<FragmentTicketWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_ticket_write_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_ticket_write_review, null, false, component);
  }

  public static FragmentTicketWriteReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketWriteReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view; the view must come from fragment_ticket_write_review.
    return (FragmentTicketWriteReviewBinding)bind(component, view, R.layout.fragment_ticket_write_review);
  }

  @Nullable
  public TicketWriteReviewViewModel getViewModel() {
    // Returns null until setViewModel is given a model.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TicketWriteReviewViewModel viewModel);
}
