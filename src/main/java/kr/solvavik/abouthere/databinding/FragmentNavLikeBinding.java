/*
 * Provides an abstract binding for fragment_nav_like that holds its container view and offers
 * static factories. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_nav_like. The bind overloads instead attach to a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one. A subclass such as the Impl supplies the mapped
 * container view through the constructor.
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

/**
 * Binding base for fragment_nav_like, whose only view with an id is the nested navigation host
 * container.
 */
public abstract class FragmentNavLikeBinding extends ViewDataBinding {
  /**
   * This field is assigned once in the constructor and never reassigned, so it always refers to
   * the view passed in at construction.
   */
  @NonNull
  public final FragmentContainerView navHostLikeFragment;

  public FragmentNavLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostLikeFragment) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentNavLikeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostLikeFragment = navHostLikeFragment;
  }

  @NonNull
  public static FragmentNavLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentNavLikeBinding>inflateInternal(inflater, R.layout.fragment_nav_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and without attaching, so the caller has to add getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentNavLikeBinding>inflateInternal(inflater, R.layout.fragment_nav_like, null, false, component);
  }

  public static FragmentNavLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws or fails the cast if the view was not inflated from fragment_nav_like.
   */
  @Deprecated
  public static FragmentNavLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavLikeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_nav_like);
  }
}
