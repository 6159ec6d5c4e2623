/*
 * Gives typed access to the views of the fragment_rent_home layout, including three nested
 * bindings for included layouts, and declares one bindable variable, a RentHomeViewModel.
 * Instances come from the static inflate or bind factories, which use ViewDataBinding with the
 * fragment_rent_home layout id. The overloads without a component argument supply
 * DataBindingUtil's default component. How a new view model reaches the views is left to the
 * abstract setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.rent.RentHomeViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

public abstract class FragmentRentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final MoreButtonView cvMore;

  @NonNull
  public final EmptyView cvQuickRentEmpty;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvQuickRentProduct;

  @NonNull
  public final RecyclerView rvRevisitRentProduct;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * A nested binding for an included layout, so its inner views are reached through this object
   * instead of directly.
   */
  @NonNull
  public final CellRentModuleLocationBinding viewQuickLocation;

  /**
   * The same CellRentModuleTitleBinding type is used for two separate sections, this one and
   * viewRevisitTitle, each with its own views.
   */
  @NonNull
  public final CellRentModuleTitleBinding viewQuickTitle;

  @NonNull
  public final CellRentModuleTitleBinding viewRevisitTitle;

  /**
   * Returned by getViewModel; null until setViewModel stores a value.
   */
  public RentHomeViewModel mViewModel;

  /**
   * Assigns the views and nested bindings located by a subclass; _localFieldCount goes to
   * ViewDataBinding as the number of observables the subclass may watch.
   */
  public FragmentRentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EmptyView cvEmpty, MoreButtonView cvMore, EmptyView cvQuickRentEmpty,
                                    NestedScrollView nsvContainer, RecyclerView rvQuickRentProduct,
                                    RecyclerView rvRevisitRentProduct, BaseToolbar toolbar,
                                    CellRentModuleLocationBinding viewQuickLocation,
                                    CellRentModuleTitleBinding viewQuickTitle,
                                    CellRentModuleTitleBinding viewRevisitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.cvMore = cvMore;
    this.cvQuickRentEmpty = cvQuickRentEmpty;
    this.nsvContainer = nsvContainer;
    this.rvQuickRentProduct = rvQuickRentProduct;
    this.rvRevisitRentProduct = rvRevisitRentProduct;
    this.toolbar = toolbar;
    this.viewQuickLocation = viewQuickLocation;
    this.viewQuickTitle = viewQuickTitle;
    this.viewRevisitTitle = viewRevisitTitle;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RentHomeViewModel viewModel);

  @Nullable
  public RentHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static FragmentRentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentHomeBinding>inflateInternal(inflater, R.layout.fragment_rent_home, null, false, component);
  }

  /**
   * Supplying root lets its layout parameters apply; attachToRoot true also adds the inflated view
   * to root.
   */
  @NonNull
  public static FragmentRentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentHomeBinding>inflateInternal(inflater, R.layout.fragment_rent_home, root, attachToRoot, component);
  }

  public static FragmentRentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from fragment_rent_home rather than inflating a new one,
   * casting what ViewDataBinding.bind returns.
   */
  @Deprecated
  public static FragmentRentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rent_home);
  }
}
