/*
 * Holds typed references to the ticket category screen's views: a sub-category container, an
 * underline tab strip, a toolbar and a ViewPager2. It also holds the category view model the
 * layout is bound with. Callers get an instance only through the static inflate or bind methods.
 * Each resolves the default binding component and passes the fragment_ticket_category layout id to
 * ViewDataBinding's inflateInternal or bind. A subclass supplies setViewModel.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.tab.UnderlineTab;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel;

public abstract class FragmentTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final UnderlineTab tabSubCategory;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 vpSubCategory;

  /**
   * Returned as is by getViewModel, so it stays null until a view model is assigned.
   */
  public TicketCategoryViewModel mViewModel;

  /**
   * The four views arrive already located and are stored unchanged after the base class records
   * the root and the observed field count. The argument order must match the caller's.
   */
  public FragmentTicketCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSubCategory, UnderlineTab tabSubCategory,
      BaseToolbar toolbar, ViewPager2 vpSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubCategory = llSubCategory;
    this.tabSubCategory = tabSubCategory;
    this.toolbar = toolbar;
    this.vpSubCategory = vpSubCategory;
  }

  public abstract void setViewModel(@Nullable TicketCategoryViewModel viewModel);

  @Nullable
  public TicketCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot keep LayoutInflater's meaning, so
    // true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketCategoryBinding bind(@NonNull View view) {
    // Binds an existing view through the overload that takes a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides what inflateInternal inflates, and the result is typed as
    // this binding.
    return ViewDataBinding.<FragmentTicketCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means nothing is attached to a container.
    return ViewDataBinding.<FragmentTicketCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper binds the view for this layout id. The cast expects the view to come from
    // fragment_ticket_category.
    return (FragmentTicketCategoryBinding)bind(component, view, R.layout.fragment_ticket_category);
  }
}
