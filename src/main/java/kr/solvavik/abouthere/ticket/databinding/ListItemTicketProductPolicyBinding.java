/*
 * Binds the ticket product policy row layout to a single String item and provides static inflate
 * and bind entry points for it. The class declares no view fields, and its only state is mItem,
 * which the concrete subclass sets in setItem and getItem reads back. The inflate overloads all
 * reach inflateInternal with list_item_ticket_product_policy, and supply DataBindingUtil's default
 * component when none is passed.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class ListItemTicketProductPolicyBinding extends ViewDataBinding {
  /**
   * Policy text last passed to setItem; it stays null until one is set.
   */
  public String mItem;

  public ListItemTicketProductPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count goes to the base class unchanged, and no child views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemTicketProductPolicyBinding>inflateInternal(inflater, R.layout.list_item_ticket_product_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return androidx.databinding.ViewDataBinding.<ListItemTicketProductPolicyBinding>inflateInternal(inflater, R.layout.list_item_ticket_product_policy, null, false, component);
  }

  public static ListItemTicketProductPolicyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketProductPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the policy layout.
    return (ListItemTicketProductPolicyBinding)bind(component, view, R.layout.list_item_ticket_product_policy);
  }
}
