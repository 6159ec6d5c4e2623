/*
 * Declares the view holder for the ticket memo cell: one text view and the memo string bound to
 * it, with the setter left to a subclass. Static inflate and bind factories either inflate
 * cell_ticket_memo or wrap an existing view. The shorter forms supply DataBindingUtil's default
 * component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class CellTicketMemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMemo;

  // variables
  public String memo;

  public CellTicketMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemo = tvMemo;
  }

  public abstract void setMemo(@Nullable String memo);

  @Nullable
  public String getMemo() {
    return memo;
  }

  @NonNull
  public static CellTicketMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_memo, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container's layout parameters are applied and the caller must
    // attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_memo, null, false, component);
  }

  public static CellTicketMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere from cell_ticket_memo.
    return (CellTicketMemoBinding)bind(component, view, R.layout.cell_ticket_memo);
  }
}
