/*
 * Declares the ticket footer row binding, which has no views beyond the root and no variables. Its
 * static factories either inflate R.layout.list_item_ticket_zzim_footer or wrap a view already
 * inflated from it. The overloads without a component use the default component from
 * DataBindingUtil and delegate to the deprecated overloads that take one explicitly.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.zzim.domain.R;

public abstract class ListItemTicketZzimFooterBinding extends ViewDataBinding {
  /**
   * Zero local fields are passed on by the concrete subclass, because nothing in this layout is
   * observed.
   */
  public ListItemTicketZzimFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemTicketZzimFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketZzimFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent decides whether the footer is also
    // added to it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketZzimFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketZzimFooterBinding>inflateInternal(inflater, R.layout.list_item_ticket_zzim_footer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketZzimFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from the XML are not resolved against any container.
    return ViewDataBinding.<ListItemTicketZzimFooterBinding>inflateInternal(inflater, R.layout.list_item_ticket_zzim_footer, null, false, component);
  }

  public static ListItemTicketZzimFooterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketZzimFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must come from the footer layout.
    return (ListItemTicketZzimFooterBinding)bind(component, view, R.layout.list_item_ticket_zzim_footer);
  }
}
