/*
 * Abstract binding for the ticket-extension cell layout, exposing its single RoundTextView and
 * static factories that inflate or bind that layout. Each overload without a component argument
 * forwards to its partner using DataBindingUtil's default component. The partner calls
 * ViewDataBinding with R.layout.cell_ticket_extension.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.ticket.R;

public abstract class CellTicketExtensionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvExtendsTicket;

  public CellTicketExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvExtendsTicket) {
    // _localFieldCount is the number of observable fields the concrete class tracks; the concrete
    // class here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExtendsTicket = tvExtendsTicket;
  }

  @NonNull
  public static CellTicketExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CellTicketExtensionBinding>inflateInternal(inflater, R.layout.cell_ticket_extension, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CellTicketExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<CellTicketExtensionBinding>inflateInternal(inflater, R.layout.cell_ticket_extension, null, false, bindingComponent);
  }

  public static CellTicketExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketExtensionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (CellTicketExtensionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_ticket_extension);
  }
}
