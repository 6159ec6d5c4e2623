/*
 * Declares the binding for the fragment_search_result layout. It exposes the included reservation
 * cell as a CellBuildingReservationActiveBinding, along with the ListToolbar and the ViewPager2,
 * and holds a nullable SearchResultViewModel whose setter is left to the subclass. The inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search_result. DataBinderMapperImpl then builds
 * FragmentSearchResultBindingImpl once the root tag is "layout/fragment_search_result_0".
 */
package kr.solvavik.abouthere.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar;
import kr.solvavik.abouthere.search.R;
import kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CellBuildingReservationActiveBinding icReservationActive;

  @NonNull
  public final ListToolbar toolbar;

  @NonNull
  public final ViewPager2 vpSearch;

  /**
   * Stays null until the subclass setViewModel runs; getViewModel returns it as stored.
   */
  public SearchResultViewModel mViewModel;

  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellBuildingReservationActiveBinding icReservationActive,
      ListToolbar toolbar, ViewPager2 vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReservationActive = icReservationActive;
    this.toolbar = toolbar;
    this.vpSearch = vpSearch;
  }

  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an already inflated view passes through the same tag check, so a root tagged for
    // another layout throws IllegalArgumentException.
    return (FragmentSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_result);
  }
}
