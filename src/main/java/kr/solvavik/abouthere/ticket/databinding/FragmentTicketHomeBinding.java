/*
 * Declares the typed view references and the view-model slot for the ticket home layout. It also
 * offers static factories that either inflate fragment_ticket_home or wrap a view already inflated
 * from it, casting the library's result to this type. A concrete subclass supplies setViewModel
 * and all binding logic; this class only stores what its constructor receives. The overloads that
 * take no component pass DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.StickyScrollView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeViewModel;

public abstract class FragmentTicketHomeBinding extends ViewDataBinding {
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final FrameLayout flPromotion;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final StickyScrollView svContents;

  @NonNull
  public final TabLayout tabPromotion;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvUnused;

  /**
   * These three are bindings of included layouts rather than plain views; each one's root sits
   * inside this layout's view tree.
   */
  @NonNull
  public final CellTicketHomeBrandBinding viewBrand;

  @NonNull
  public final CellTicketPopularProductBinding viewPopular;

  @NonNull
  public final CellTicketPromotionHeaderBinding viewTopBanner;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  public TicketHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Each view argument
   * must already be cast to its declared type.
   */
  public FragmentTicketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerCategory, FrameLayout flPromotion, LinearLayout ll, LinearLayout llContents,
      RecyclerView rvCategory, RecyclerView rvPromotion, StickyScrollView svContents,
      TabLayout tabPromotion, BaseToolbar toolbar, TextView tvPromotionTitle, TextView tvUnused,
      CellTicketHomeBrandBinding viewBrand, CellTicketPopularProductBinding viewPopular,
      CellTicketPromotionHeaderBinding viewTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerCategory = dividerCategory;
    this.flPromotion = flPromotion;
    this.ll = ll;
    this.llContents = llContents;
    this.rvCategory = rvCategory;
    this.rvPromotion = rvPromotion;
    this.svContents = svContents;
    this.tabPromotion = tabPromotion;
    this.toolbar = toolbar;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvUnused = tvUnused;
    this.viewBrand = viewBrand;
    this.viewPopular = viewPopular;
    this.viewTopBanner = viewTopBanner;
  }

  public abstract void setViewModel(@Nullable TicketHomeViewModel viewModel);

  @Nullable
  public TicketHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params shape the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when the component yields this layout's binding class for
    // R.layout.fragment_ticket_home.
    return (FragmentTicketHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_home, null, false, component);
  }

  @NonNull
  public static FragmentTicketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root correct layout params while leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTicketHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_home, root, attachToRoot, component);
  }

  public static FragmentTicketHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ticket_home layout; the library looks up or creates
    // the binding for it.
    return (FragmentTicketHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ticket_home);
  }
}
