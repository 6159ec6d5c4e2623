/*
 * Holds the views and the view model slot for the brand selection screen, and creates these
 * holders from the activity_ticket_select_brand layout. The holder exposes a search text field,
 * two container layouts, a clear icon, a RecyclerView list and the toolbar. The static inflate
 * overloads create the tree from that layout, and the bind overloads wrap a tree that already
 * exists. All of them use the DataBindingUtil default component unless one is passed explicitly.
 * setViewModel is abstract, so how a TicketSelectBrandViewModel is kept and applied to these views
 * is decided by the concrete binding class.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandViewModel;

public abstract class ActivityTicketSelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBrand;

  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final LinearLayout searchBrand;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until a model is supplied through setViewModel. getViewModel hands back this same
   * reference.
   */
  public TicketSelectBrandViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so these references cannot be swapped after
   * construction. _localFieldCount sizes the base class's table of observed fields.
   */
  public ActivityTicketSelectBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etBrand, LinearLayout flSearch,
      AppCompatImageView ivClear, RecyclerView rvBrand, LinearLayout searchBrand,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrand = etBrand;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.rvBrand = rvBrand;
    this.searchBrand = searchBrand;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TicketSelectBrandViewModel viewModel);

  @Nullable
  public TicketSelectBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form that calls the component-taking overload with the default component. With
    // attachToRoot false, the new tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the layout id determines which binding type inflateInternal
    // creates.
    return (ActivityTicketSelectBrandBinding)inflateInternal(inflater, R.layout.activity_ticket_select_brand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTicketSelectBrandBinding)inflateInternal(inflater, R.layout.activity_ticket_select_brand, null, false, component);
  }

  public static ActivityTicketSelectBrandBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The view must come from
    // activity_ticket_select_brand for the result to be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketSelectBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same lookup as the public bind, but with an explicit component that can be null.
    return (ActivityTicketSelectBrandBinding)bind(component, view, R.layout.activity_ticket_select_brand);
  }
}
