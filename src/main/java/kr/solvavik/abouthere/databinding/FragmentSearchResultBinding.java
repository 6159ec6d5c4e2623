/*
 * Holds the toolbar and ViewPager2 of the search result layout plus a SearchResultViewModel slot,
 * and offers static ways to inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with fragment_search_result; the forms without a parent inflate without
 * attaching. bind looks up the binding of an existing view and casts it to this type. setViewModel
 * is abstract and left to a subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.search.result.SearchResultViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ListToolbar toolbar;

  @NonNull
  public final ViewPager2 vpSearch;

  /**
   * getViewModel returns this field; setViewModel is the path that writes it.
   */
  @Bindable
  public SearchResultViewModel mViewModel;

  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListToolbar toolbar, ViewPager2 vpSearch) {
    // _localFieldCount tells the base class how many observable slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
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
  
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_result.
    return (FragmentSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_result);
  }
}
