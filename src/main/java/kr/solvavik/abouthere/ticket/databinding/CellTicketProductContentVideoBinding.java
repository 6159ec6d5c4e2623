/*
 * Binds the cell_ticket_product_content_video layout to a TicketProductUiData.ContentVideo,
 * holding its ExtrmVideoView and the current item. Callers create it through the static inflate or
 * bind factories, which resolve the concrete class for that layout id. They then hand it data
 * through setItem, and the concrete subclass turns that item into calls on the video view.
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
import kr.solvavik.abouthere.ticket.presentation.widget.ExtrmVideoView;

public abstract class CellTicketProductContentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ExtrmVideoView video;

  /**
   * Current item as last set. It is null until setItem runs, and getItem returns it directly.
   */
  public TicketProductUiData.ContentVideo item;

  public CellTicketProductContentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtrmVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind rather than updating the video
   * view at once.
   */
  public abstract void setItem(@Nullable TicketProductUiData.ContentVideo item);

  @Nullable
  public TicketProductUiData.ContentVideo getItem() {
    return item;
  }

  /**
   * Overload that defaults to DataBindingUtil's default component. With attachToRoot true, the
   * inflated view is added to root.
   */
  @NonNull
  public static CellTicketProductContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the view is returned detached.
   */
  @NonNull
  public static CellTicketProductContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductContentVideoBinding>inflateInternal(inflater, R.layout.cell_ticket_product_content_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductContentVideoBinding>inflateInternal(inflater, R.layout.cell_ticket_product_content_video, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component instead of inflating
   * a new one.
   */
  public static CellTicketProductContentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductContentVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTicketProductContentVideoBinding)bind(component, view, R.layout.cell_ticket_product_content_video);
  }
}
