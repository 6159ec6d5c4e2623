/*
 * Declares the binding for the fragment_base_like_list layout. It holds the product RecyclerView,
 * an empty-state view and, as toolbar, the nested binding of the included filter cell, plus one
 * bindable BaseLikeListViewModel whose setter a subclass implements. The inflate overloads all end
 * in inflateInternal with this layout id and use DataBindingUtil's default component unless one is
 * given. bind converts a view already inflated from this layout.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.zzim.R;
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel;

public abstract class FragmentBaseLikeListBinding extends ViewDataBinding {@NonNull
  public final RecyclerView rvProduct;

  /**
   * Nested binding for the included building filter cell; its date, person count and refreshChip
   * are set through this field, not on the fragment binding.
   */
  @NonNull
  public final CellExpandLikeBuildingFilterBinding toolbar;

  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Holds the last value given to setViewModel, as stored by the subclass. getViewModel returns
   * it, and it is null until set.
   */
  public BaseLikeListViewModel mViewModel;

  public FragmentBaseLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, CellExpandLikeBuildingFilterBinding toolbar, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable BaseLikeListViewModel viewModel);

  @Nullable
  public BaseLikeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseLikeListBinding>inflateInternal(inflater, R.layout.fragment_base_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere, so the caller adds getRoot()
    // itself.
    return ViewDataBinding.<FragmentBaseLikeListBinding>inflateInternal(inflater, R.layout.fragment_base_like_list, null, false, component);
  }

  public static FragmentBaseLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseLikeListBinding)bind(component, view, R.layout.fragment_base_like_list);
  }
}
