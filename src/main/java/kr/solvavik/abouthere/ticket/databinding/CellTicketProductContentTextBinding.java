/*
 * Abstract binding for the cell_ticket_product_content_text layout, exposing its text view tv and
 * the held ContentText item in mItem. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. When no component is passed, each uses DataBindingUtil's default
 * component. Subclasses implement setItem, and getItem returns mItem.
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

public abstract class CellTicketProductContentTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv;

  public TicketProductUiData.ContentText mItem;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The text subclass
   * passes 0.
   */
  public CellTicketProductContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setItem(@Nullable TicketProductUiData.ContentText item);

  @Nullable
  public TicketProductUiData.ContentText getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_content_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_content_text, null, false, component);
  }

  public static CellTicketProductContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CellTicketProductContentTextBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_content_text);
  }
}
