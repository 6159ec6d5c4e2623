/*
 * Gives typed access to the views of the fragment_ticket_option layout and to the OptionViewModel
 * bound to it. Callers get an instance from one of the inflate overloads, which inflate that
 * layout, or from bind, which wraps a view that is already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete subclass. The subclass supplies setViewModel and
 * fills mViewModel, and getViewModel reads that field back.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel;

/**
 * Abstract so the subclass decides which views to mark for rebinding when the view model changes;
 * the view fields are final and set once by the constructor.
 */
public abstract class FragmentTicketOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvSelectedOption;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSelectedOption;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set, and
   * getViewModel returns it as is.
   */
  public OptionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; each view argument is
   * stored in its matching public field with no null check.
   */
  public FragmentTicketOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, LinearLayout llContent, RecyclerView rvGroup,
      RecyclerView rvSelectedOption, BaseToolbar toolbar, TextView tvBuy,
      TextView tvSelectedOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llContent = llContent;
    this.rvGroup = rvGroup;
    this.rvSelectedOption = rvSelectedOption;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvSelectedOption = tvSelectedOption;
  }

  public abstract void setViewModel(@Nullable OptionViewModel viewModel);

  @Nullable
  public OptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and then inflates with a null parent and
    // attachToRoot false, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketOptionBinding>inflateInternal(inflater, R.layout.fragment_ticket_option, null, false, component);
  }

  @NonNull
  public static FragmentTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentTicketOptionBinding>inflateInternal(inflater, R.layout.fragment_ticket_option, root, attachToRoot, component);
  }

  public static FragmentTicketOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_ticket_option layout id and casts the result
    // to this type.
    return (FragmentTicketOptionBinding)bind(component, view, R.layout.fragment_ticket_option);
  }
}
