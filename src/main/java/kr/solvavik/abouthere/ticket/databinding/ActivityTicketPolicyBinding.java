/*
 * Holds the views and the view model slot for the ticket policy screen, and creates these holders
 * from the activity_ticket_policy layout. The static inflate overloads build a fresh view tree
 * from that layout, and the bind overloads attach to a tree that is already inflated. Every
 * overload ends in inflateInternal or the base bind with that one layout id. When no component is
 * given, the default one from DataBindingUtil is used. setViewModel is abstract, so the concrete
 * binding decides how a model is stored and applied to the views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyViewModel;

public abstract class ActivityTicketPolicyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final TabLayout tabPolicy;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set by setViewModel in the concrete binding, and returned unchanged by getViewModel, so it
   * reads null until a model is supplied.
   */
  public TicketPolicyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * track. The four views arrive already looked up in the inflated tree.
   */
  public ActivityTicketPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerCategory, TabLayout tabPolicy, BaseToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerCategory = dividerCategory;
    this.tabPolicy = tabPolicy;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TicketPolicyViewModel viewModel);

  @Nullable
  public TicketPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it, which is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type. Passing a different layout here
    // would not produce this class.
    return (ActivityTicketPolicyBinding)inflateInternal(inflater, R.layout.activity_ticket_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTicketPolicyBinding)inflateInternal(inflater, R.layout.activity_ticket_policy, null, false, component);
  }

  public static ActivityTicketPolicyBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_ticket_policy, for example through
    // setContentView, instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketPolicyBinding)bind(component, view, R.layout.activity_ticket_policy);
  }
}
