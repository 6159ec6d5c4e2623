/*
 * Declares the typed binding for the fragment_eat_deal layout. It exposes the map button, tab
 * toolbar and ViewPager2 as fields and holds the EatDealViewModel, while a subclass decides what
 * setViewModel does. The static inflate and bind methods all pass through ViewDataBinding with the
 * fragment_eat_deal layout id. The short forms fill in DataBindingUtil's default component.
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
import kr.solvavik.abouthere.mango.ui.eatdeal.EatDealViewModel;
import kr.solvavik.abouthere.mango.ui.widget.FloatingButtonMap;
import kr.solvavik.abouthere.mango.ui.widget.TabToolbar;

public abstract class FragmentEatDealBinding extends ViewDataBinding {
  @NonNull
  public final FloatingButtonMap flMap;

  @NonNull
  public final TabToolbar toolbar;

  @NonNull
  public final ViewPager2 vpEatdeal;

  /**
   * Holds whatever the subclass's setViewModel stores; getViewModel returns it unchanged.
   */
  public EatDealViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public FragmentEatDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingButtonMap flMap, TabToolbar toolbar, ViewPager2 vpEatdeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.toolbar = toolbar;
    this.vpEatdeal = vpEatdeal;
  }

  public abstract void setViewModel(@Nullable EatDealViewModel viewModel);

  @Nullable
  public EatDealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEatDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEatDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so no parent supplies layout params for
    // its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_deal, null, false, component);
  }

  @NonNull
  public static FragmentEatDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEatDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_deal, root, attachToRoot, component);
  }

  public static FragmentEatDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEatDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_eat_deal layout.
    return (FragmentEatDealBinding) ViewDataBinding.bind(component, view, R.layout.fragment_eat_deal);
  }
}
