/*
 * Declares the abstract binding for the cell_ticket_product_editor layout, which exposes the
 * LinearLayout registered as ll_editor and declares no bindable variables. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component. They delegate to the
 * deprecated overloads, which pass R.layout.cell_ticket_product_editor to ViewDataBinding. The
 * subclass constructor supplies llEditor after it maps the inflated view tree.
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

import kr.solvavik.abouthere.ticket.R;

public abstract class CellTicketProductEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEditor;

  public CellTicketProductEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditor = llEditor;
  }

  @NonNull
  public static CellTicketProductEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is also added to
    // it.
    return ViewDataBinding.<CellTicketProductEditorBinding>inflateInternal(inflater, R.layout.cell_ticket_product_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<CellTicketProductEditorBinding>inflateInternal(inflater, R.layout.cell_ticket_product_editor, null, false, component);
  }

  public static CellTicketProductEditorBinding bind(@NonNull View view) {
    // Uses the default component, so any DataBindingComponent set as default through
    // DataBindingUtil also applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a cell_ticket_product_editor layout.
    return (CellTicketProductEditorBinding)ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_editor);
  }
}
