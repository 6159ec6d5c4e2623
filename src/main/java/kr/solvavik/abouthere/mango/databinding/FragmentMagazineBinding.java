/*
 * Declares the binding type for the magazine layout, which holds its TabToolbar and ViewPager2,
 * and provides the static ways to create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_magazine, and bind wraps a view that is
 * already inflated; the overloads without a component use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.widget.TabToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentMagazineBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; the two views
   * are stored once and never reassigned.
   */
  public FragmentMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabToolbar toolbar, ViewPager2 vpMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vpMagazine = vpMagazine;
  }

  @NonNull
  public final TabToolbar toolbar;

  @NonNull
  public final ViewPager2 vpMagazine;

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to this binding type.
    return (FragmentMagazineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magazine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and no parent
    // layout parameters are applied to it.
    return (FragmentMagazineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magazine, null, false, component);
  }

  public static FragmentMagazineBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_magazine, since the result is cast to this
    // type.
    return (FragmentMagazineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_magazine);
  }
}
