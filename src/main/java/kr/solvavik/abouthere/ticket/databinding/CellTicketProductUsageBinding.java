/*
 * Declares the binding for the usage cell: a restrict-store icon, three included info-item
 * bindings and the item variable, along with static factories. Each inflate overload ends in
 * inflateInternal with cell_ticket_product_usage, and bind casts the binding found for an existing
 * view. Overloads that take no component pass DataBindingUtil's default component.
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

/**
 * getItem only returns mItem; the concrete binding writes that field in its setItem.
 */
public abstract class CellTicketProductUsageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRestrictStore;

  @NonNull
  public final CellTicketProductUsageInfoItemBinding viewUsageExpired;

  @NonNull
  public final CellTicketProductUsageInfoItemBinding viewUsageQuantity;

  @NonNull
  public final CellTicketProductUsageInfoItemBinding viewUsageType;

  public TicketProductUiData.Usage mItem;

  public CellTicketProductUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRestrictStore, CellTicketProductUsageInfoItemBinding viewUsageExpired,
      CellTicketProductUsageInfoItemBinding viewUsageQuantity,
      CellTicketProductUsageInfoItemBinding viewUsageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRestrictStore = ivRestrictStore;
    this.viewUsageExpired = viewUsageExpired;
    this.viewUsageQuantity = viewUsageQuantity;
    this.viewUsageType = viewUsageType;
  }

  /**
   * Implemented by CellTicketProductUsageBindingImpl, which stores the item, marks it dirty and
   * requests a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable TicketProductUiData.Usage item);

  @Nullable
  public TicketProductUiData.Usage getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductUsageBinding>inflateInternal(inflater, R.layout.cell_ticket_product_usage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which matches the single-argument inflate.
    return ViewDataBinding.<CellTicketProductUsageBinding>inflateInternal(inflater, R.layout.cell_ticket_product_usage, null, false, component);
  }

  public static CellTicketProductUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from cell_ticket_product_usage, since bind
    // looks the binding up by that layout id.
    return (CellTicketProductUsageBinding)bind(component, view, R.layout.cell_ticket_product_usage);
  }
}
