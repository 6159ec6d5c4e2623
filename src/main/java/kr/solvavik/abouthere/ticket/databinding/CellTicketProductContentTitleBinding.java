/*
 * Binds the cell_ticket_product_content_title layout to a TicketProductUiData.ContentTitle. It
 * holds the layout's single AppCompatTextView and the current item. Its static factories inflate
 * this layout, or attach to an existing view of it, through ViewDataBinding. A concrete subclass
 * supplies setItem, and the factories return that subclass picked for this layout id, so callers
 * work only with this abstract type.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductContentTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv;

  /**
   * Last value passed to setItem. It stays null until one is set, and it is what getItem returns.
   */
  public TicketProductUiData.ContentTitle item;

  public CellTicketProductContentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Implemented by the concrete binding. Callers should go through this rather than write the
   * field, so the subclass can react to the new item.
   */
  public abstract void setItem(@Nullable TicketProductUiData.ContentTitle item);

  @Nullable
  public TicketProductUiData.ContentTitle getItem() {
    return item;
  }

  /**
   * Convenience overload that uses the default binding component registered with DataBindingUtil,
   * which is null if none was ever set.
   */
  @NonNull
  public static CellTicketProductContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static CellTicketProductContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductContentTitleBinding>inflateInternal(inflater, R.layout.cell_ticket_product_content_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductContentTitleBinding>inflateInternal(inflater, R.layout.cell_ticket_product_content_title, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from cell_ticket_product_content_title, using
   * the default component instead of inflating a new view.
   */
  public static CellTicketProductContentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductContentTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTicketProductContentTitleBinding)bind(component, view, R.layout.cell_ticket_product_content_title);
  }
}
