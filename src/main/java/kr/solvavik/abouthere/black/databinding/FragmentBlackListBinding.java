/*
 * Declares the typed binding for the fragment_black_list layout: the root coordinator layout, the
 * product list, the list toolbar and the viewModel variable. Static factories inflate or bind that
 * layout through ViewDataBinding with the default or a given binding component, while the concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.list.BlackListViewModel;
import kr.solvavik.abouthere.black.presentation.widget.list.BlackListToolbar;

public abstract class FragmentBlackListBinding extends ViewDataBinding {
  /**
   * The root of the layout, exposed as a field rather than kept private by the subclass.
   */
  @NonNull
  public final CoordinatorLayout clBlackList;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final BlackListToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it and gives null until one
   * is set.
   */
  public BlackListViewModel mViewModel;

  public FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clBlackList, RecyclerView rvProduct, BlackListToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlackList = clBlackList;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BlackListViewModel viewModel);

  @Nullable
  public BlackListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, either
    // attached to root or not, as attachToRoot says.
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, using the given component, which may be
    // null.
    return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
  }
}
