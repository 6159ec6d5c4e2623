/*
 * Declares the typed view references and the view-model slot for the fragment_review_user layout:
 * a coordinator root, an empty-state view, an InfinityRecyclerView and a toolbar. It also provides
 * static factories to inflate the layout or bind a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one, and those call ViewDataBinding with this layout's id. A subclass fills the fields and
 * implements setViewModel.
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
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.review.user.UserReviewViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView;

public abstract class FragmentReviewUserBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final InfinityRecyclerView rvUserreview;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Returned by getViewModel. It should be changed through setViewModel, since assigning it
   * directly gives the subclass no chance to react.
   */
  @Bindable
  public UserReviewViewModel mViewModel;

  /**
   * The four views arrive already cast from the bindings array. _localFieldCount tells the base
   * class how many observable fields the subclass registers.
   */
  public FragmentReviewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, EmptyView cvEmpty, InfinityRecyclerView rvUserreview,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cvEmpty = cvEmpty;
    this.rvUserreview = rvUserreview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentReviewUserBinding>inflateInternal(inflater, R.layout.fragment_review_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentReviewUserBinding>inflateInternal(inflater, R.layout.fragment_review_user, null, false, component);
  }

  public static FragmentReviewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the base class builds the binding that matches
    // fragment_review_user for the given view.
    return (FragmentReviewUserBinding)bind(component, view, R.layout.fragment_review_user);
  }

  @Nullable
  public UserReviewViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserReviewViewModel viewModel);
}
