/*
 * Declares the typed binding for the fragment_eat_deal_list layout, whose only mapped view is a
 * RecyclerView, together with the EatDealListViewModel it is bound to. The static inflate and bind
 * overloads pass the fragment_eat_deal_list layout id to ViewDataBinding. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListViewModel;

public abstract class FragmentEatDealListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEatDeal;

  /**
   * Set by the subclass's setViewModel; getViewModel returns this field.
   */
  public EatDealListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve.
   */
  public FragmentEatDealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEatDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEatDeal = rvEatDeal;
  }

  public abstract void setViewModel(@Nullable EatDealListViewModel viewModel);

  @Nullable
  public EatDealListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEatDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEatDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_deal_list, null, false, component);
  }

  @NonNull
  public static FragmentEatDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEatDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_deal_list, root, attachToRoot, component);
  }

  public static FragmentEatDealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEatDealListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_eat_deal_list layout.
    return (FragmentEatDealListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_eat_deal_list);
  }
}
