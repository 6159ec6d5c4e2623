/*
 * Abstract binding for the cell_ticket_product_content_bottom layout, exposing its single view v
 * and the held ContentBottom item in mItem. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. When no component is passed, each uses DataBindingUtil's default
 * component. Subclasses supply setItem, and getItem just returns mItem.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductContentBottomBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  public TicketProductUiData.ContentBottom mItem;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The subclass
   * passes 0.
   */
  public CellTicketProductContentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
  }

  public abstract void setItem(@Nullable TicketProductUiData.ContentBottom item);

  @Nullable
  public TicketProductUiData.ContentBottom getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent only for layout params unless attachToRoot is true, following LayoutInflater
    // rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_content_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_content_bottom, null, false, component);
  }

  public static CellTicketProductContentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductContentBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (CellTicketProductContentBottomBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_content_bottom);
  }
}
