/*
 * Declares the typed view holder for the fragment_my_like_list layout. It exposes the product
 * RecyclerView and the empty-state view, and holds a bindable MyLikeListViewModel whose setter a
 * concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_my_like_list layout
 * id, using the default binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.like.MyLikeListViewModel;

public abstract class FragmentMyLikeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Stays null until setViewModel is called; getViewModel simply returns it.
   */
  @Bindable
  public MyLikeListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the two views are
   * stored as given.
   */
  public FragmentMyLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable MyLikeListViewModel viewModel);

  @Nullable
  public MyLikeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_like_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_like_list, null, false, component);
  }

  public static FragmentMyLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_my_like_list; the result is cast to this binding type.
    return (FragmentMyLikeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_like_list);
  }
}
