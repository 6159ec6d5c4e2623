/*
 * Holds a typed reference to the review screen's fragment container, plus the ReviewShareViewModel
 * variable, and offers static ways to inflate activity_review or attach to a view inflated from
 * it. The short inflate and bind overloads supply DataBindingUtil's default component and delegate
 * to the longer overloads. Those pass R.layout.activity_review to ViewDataBinding's
 * inflateInternal or bind. setViewModel is left abstract for the subclass, and getViewModel
 * returns whatever the subclass stored.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.review.ReviewShareViewModel;

public abstract class ActivityReviewBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView navHostReviewFragment;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  public ReviewShareViewModel mViewModel;

  /**
   * navHostReviewFragment arrives already resolved from the inflated hierarchy; _localFieldCount
   * sizes the base class's observed-field table.
   */
  public ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostReviewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostReviewFragment = navHostReviewFragment;
  }

  public abstract void setViewModel(@Nullable ReviewShareViewModel viewModel);

  @Nullable
  public ReviewShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for view under the activity_review layout id and casts it to this
    // type.
    return (ActivityReviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_review);
  }
}
