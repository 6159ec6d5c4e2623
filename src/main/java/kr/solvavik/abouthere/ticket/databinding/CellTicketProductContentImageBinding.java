/*
 * Abstract binding for the cell_ticket_product_content_image layout, exposing its image view iv
 * and the held ContentImage item in mItem. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. When no component is given, each falls back to DataBindingUtil's default
 * component. Subclasses implement setItem, and getItem returns mItem as stored.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductContentImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  public kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentImage mItem;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The image
   * subclass passes 0.
   */
  public CellTicketProductContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentImage item);

  @Nullable
  public kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentImage getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_content_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_content_image, null, false, component);
  }

  public static CellTicketProductContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CellTicketProductContentImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_content_image);
  }
}
