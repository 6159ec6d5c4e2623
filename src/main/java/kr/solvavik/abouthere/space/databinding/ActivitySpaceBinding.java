/*
 * Declares the binding for the activity_space layout, whose only handle is the
 * FragmentContainerView navHostFragment, and it has no view-model variable. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with that layout id, passing DataBindingUtil's default
 * component when the caller gives none. The bind overloads cast the base bind result for a view
 * that already exists.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.space.R;

public abstract class ActivitySpaceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivitySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters, and it may be null.
    return (ActivitySpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (ActivitySpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space, null, false, component);
  }

  public static ActivitySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class builds for this view and the activity_space layout id.
    return (ActivitySpaceBinding)bind(component, view, R.layout.activity_space);
  }
}
