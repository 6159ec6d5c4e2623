/*
 * Declares the typed view references and the view-model slot for the fragment_real_review layout,
 * plus static factories that either inflate the layout or wrap a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload hands the work to ViewDataBinding with this layout's id.
 * A subclass fills the fields and implements setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.review.real.RealReviewViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.ReviewToolbar;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewRecyclerView;

public abstract class FragmentRealReviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RealReviewRecyclerView rvReview;

  @NonNull
  public final ReviewToolbar toolbar;

  /**
   * Held here so that getViewModel can return it. Assigning it directly, rather than through
   * setViewModel, sets no dirty flag and requests no rebind.
   */
  @Bindable
  public RealReviewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The view arguments
   * arrive already cast from the bindings array.
   */
  public FragmentRealReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, RealReviewRecyclerView rvReview, ReviewToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rvReview = rvReview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRealReviewBinding>inflateInternal(inflater, R.layout.fragment_real_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentRealReviewBinding>inflateInternal(inflater, R.layout.fragment_real_review, null, false, component);
  }

  public static FragmentRealReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the base class builds the binding that matches
    // fragment_real_review for the given view.
    return (FragmentRealReviewBinding)bind(component, view, R.layout.fragment_real_review);
  }

  @Nullable
  public RealReviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RealReviewViewModel viewModel);
}
