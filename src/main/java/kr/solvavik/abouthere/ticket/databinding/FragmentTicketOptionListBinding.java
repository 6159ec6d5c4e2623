/*
 * Gives typed access to the views of the fragment_ticket_option_list layout, which are a
 * CoordinatorLayout named ll, rvList and toolbar, plus a slot for an OptionViewModel. Instances
 * come from the inflate overloads, which inflate that layout, or from bind, which wraps a view
 * that is already inflated. Both paths go through ViewDataBinding, which creates the concrete
 * subclass. The subclass implements setViewModel and fills mViewModel for getViewModel.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel;

public abstract class FragmentTicketOptionListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout ll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; it is null until then.
   */
  public OptionViewModel mViewModel;

  /**
   * Stores the three views exactly as passed; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  public FragmentTicketOptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout ll, RecyclerView rvList, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OptionViewModel viewModel);

  @Nullable
  public OptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketOptionListBinding>inflateInternal(inflater, R.layout.fragment_ticket_option_list, null, false, component);
  }

  @NonNull
  public static FragmentTicketOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentTicketOptionListBinding>inflateInternal(inflater, R.layout.fragment_ticket_option_list, root, attachToRoot, component);
  }

  public static FragmentTicketOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated view by the fragment_ticket_option_list
    // layout id and casts it to this type.
    return (FragmentTicketOptionListBinding)bind(component, view, R.layout.fragment_ticket_option_list);
  }
}
