/*
 * Declares the binding for an ads coupon cell: a ConstraintLayout coupon view, a FrameLayout
 * download area, a LinearLayout content block and three TextViews for the offline title, name and
 * description, bound to one AdsCoupon item. The constructor only stores the six views passed in. A
 * subclass implements setItem, and getItem returns the stored field. The inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or bind with the cell_ticket_product_ads_coupon
 * layout, using the default component when none is given.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductAdsCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponView;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOfflineDesc;

  @NonNull
  public final TextView tvOfflineName;

  @NonNull
  public final TextView tvOfflineTitle;

  /**
   * The item last given to setItem. A direct write sets no dirty bit, so no rebind follows.
   */
  public TicketProductUiData.AdsCoupon mItem;

  public CellTicketProductAdsCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout couponView, FrameLayout flDownload,
      LinearLayout llContent, TextView tvOfflineDesc, TextView tvOfflineName,
      TextView tvOfflineTitle) {
    // _localFieldCount is how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
    this.flDownload = flDownload;
    this.llContent = llContent;
    this.tvOfflineDesc = tvOfflineDesc;
    this.tvOfflineName = tvOfflineName;
    this.tvOfflineTitle = tvOfflineTitle;
  }

  public abstract void setItem(@Nullable TicketProductUiData.AdsCoupon item);

  @Nullable
  public TicketProductUiData.AdsCoupon getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductAdsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root joins parent, and parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductAdsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductAdsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_ads_coupon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductAdsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_ads_coupon, null, false, component);
  }

  public static CellTicketProductAdsCouponBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductAdsCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTicketProductAdsCouponBinding)bind(component, view, R.layout.cell_ticket_product_ads_coupon);
  }
}
