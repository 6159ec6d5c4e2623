/*
 * Provides an abstract binding for fragment_nav_more that holds its container view. Every inflate
 * overload calls inflateInternal with R.layout.fragment_nav_more, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that accepts one
 * explicitly. Subclasses pass the mapped container view to the constructor, which stores it in
 * navHostMoreFragment.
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
 * Binding base for fragment_nav_more, whose only view with an id is the nested navigation host
 * container.
 */
public abstract class FragmentNavMoreBinding extends ViewDataBinding {
  /**
   * This final field is set once from the constructor argument and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final FragmentContainerView navHostMoreFragment;

  public FragmentNavMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostMoreFragment) {
    // _localFieldCount tells the base class how many observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostMoreFragment = navHostMoreFragment;
  }

  @NonNull
  public static FragmentNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if not null, provides layout parameters; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNavMoreBinding>inflateInternal(inflater, R.layout.fragment_nav_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false gives a detached root that the caller must place itself.
    return ViewDataBinding.<FragmentNavMoreBinding>inflateInternal(inflater, R.layout.fragment_nav_more, null, false, component);
  }

  public static FragmentNavMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws or fails the cast if the view was not inflated from fragment_nav_more.
   */
  @Deprecated
  public static FragmentNavMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavMoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_nav_more);
  }
}
