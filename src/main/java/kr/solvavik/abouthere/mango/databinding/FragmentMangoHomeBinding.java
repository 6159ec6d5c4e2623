/*
 * Declares the binding type for the home layout, which holds references to sixteen views (content
 * and section LinearLayouts, three RecyclerViews, a NestedScrollView, an UnderlineTab, a
 * BaseToolbar, an EmptyView, three TitleMoreView headers and a ViewPager2) plus a HomeViewModel
 * variable. The constructor receives the views in a fixed order and stores each one once. The
 * static inflate and bind overloads create it from R.layout.fragment_mango_home, using the default
 * component where none is given. setViewModel is abstract, and getViewModel returns the mViewModel
 * field.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.tab.UnderlineTab;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.home.HomeViewModel;
import kr.solvavik.abouthere.mango.ui.widget.TitleMoreView;

@SuppressWarnings("unchecked")
public abstract class FragmentMangoHomeBinding extends ViewDataBinding {

  /**
   * Arguments are assigned by position. Several share a type (five LinearLayouts, three
   * RecyclerViews, three TitleMoreViews), so passing two of them in swapped order would still
   * compile but point fields at the wrong views.
   */
  public FragmentMangoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout llEatdeal, LinearLayout llLocation,
      LinearLayout llMagazine, LinearLayout llRestaurant, RecyclerView rvEatDeal,
      RecyclerView rvReservation, RecyclerView rvRestaurant, NestedScrollView svContent,
      UnderlineTab tabMagazine, BaseToolbar toolbar, EmptyView viewEmpty,
      TitleMoreView viewTitleEatDeal, TitleMoreView viewTitleMagazine,
      TitleMoreView viewTitleRestaurant, ViewPager2 vpMagazine) {
    // _localFieldCount is the number of observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llEatdeal = llEatdeal;
    this.llLocation = llLocation;
    this.llMagazine = llMagazine;
    this.llRestaurant = llRestaurant;
    this.rvEatDeal = rvEatDeal;
    this.rvReservation = rvReservation;
    this.rvRestaurant = rvRestaurant;
    this.svContent = svContent;
    this.tabMagazine = tabMagazine;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
    this.viewTitleEatDeal = viewTitleEatDeal;
    this.viewTitleMagazine = viewTitleMagazine;
    this.viewTitleRestaurant = viewTitleRestaurant;
    this.vpMagazine = vpMagazine;
  }

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever is held
   * here.
   */
  public HomeViewModel mViewModel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEatdeal;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMagazine;

  @NonNull
  public final LinearLayout llRestaurant;

  @NonNull
  public final RecyclerView rvEatDeal;

  @NonNull
  public final RecyclerView rvReservation;

  @NonNull
  public final RecyclerView rvRestaurant;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final UnderlineTab tabMagazine;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final EmptyView viewEmpty;

  @NonNull
  public final TitleMoreView viewTitleEatDeal;

  @NonNull
  public final TitleMoreView viewTitleMagazine;

  @NonNull
  public final TitleMoreView viewTitleRestaurant;

  @NonNull
  public final ViewPager2 vpMagazine;

  @NonNull
  public static FragmentMangoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMangoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMangoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to this binding type.
    return (FragmentMangoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mango_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMangoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // parent layout parameters.
    return (FragmentMangoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mango_home, null, false, component);
  }

  public static FragmentMangoHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMangoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_mango_home, since the result is cast to this
    // type.
    return (FragmentMangoHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mango_home);
  }

  /**
   * Declared without a body, so each concrete binding decides how a new view model is stored and
   * whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
