/*
 * Declares the binding for the ticket payment detail layout. It exposes the layout's views and the
 * bindings of its included cell layouts as public final fields, and holds a
 * TicketPaymentDetailViewModel. The constructor only stores what the subclass looked up, and
 * setViewModel and the binding logic are left to the subclass. Every static inflate or bind
 * overload reaches the data binding library with R.layout.activity_ticket_payment_detail, using
 * the default component unless one is passed.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.CallButtonView;
import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.component.TicketBuyerView;

public abstract class ActivityTicketPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final LinearLayout clTicket;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * A child binding for an included cell layout rather than a view; its own fields give access to
   * that cell's views.
   */
  @NonNull
  public final CellTicketProductInfoBinding productInfo;

  @NonNull
  public final RecyclerView rvEatDeal;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TicketBuyerView viewBuyer;

  @NonNull
  public final CallButtonView viewCall;

  @NonNull
  public final CellTicketGiftBinding viewCard;

  @NonNull
  public final CellTicketExtensionBinding viewExtension;

  @NonNull
  public final CellTicketMapBinding viewMap;

  @NonNull
  public final CellTicketProductNearbyStoreBinding viewNearbyStore;

  /**
   * viewPolicy, viewRefund and viewResend share one category cell binding type, so code must tell
   * them apart by field, not by type.
   */
  @NonNull
  public final CellTicketProductCategoryBinding viewPolicy;

  @NonNull
  public final CellTicketProductCategoryBinding viewRefund;

  @NonNull
  public final CellTicketProductCategoryBinding viewResend;

  @NonNull
  public final CellTicketUsageInfoBinding viewUsageInfo;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it, and it is null until set.
   */
  public TicketPaymentDetailViewModel mViewModel;

  /**
   * Arguments must arrive in this order. Several share a type (two LinearLayouts, two
   * RecyclerViews and three category bindings), so a swap would still compile but wire the wrong
   * view.
   */
  public ActivityTicketPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAgreement, LinearLayout clTicket,
      AppCompatImageView ivChecked, LinearLayout llBuy, CellTicketProductInfoBinding productInfo,
      RecyclerView rvEatDeal, RecyclerView rvOption, NestedScrollView svContent,
      BaseToolbar toolbar, TextView tvAgree, RoundTextView tvBuy, TicketBuyerView viewBuyer,
      CallButtonView viewCall, CellTicketGiftBinding viewCard,
      CellTicketExtensionBinding viewExtension, CellTicketMapBinding viewMap,
      CellTicketProductNearbyStoreBinding viewNearbyStore, CellTicketProductCategoryBinding viewPolicy,
      CellTicketProductCategoryBinding viewRefund, CellTicketProductCategoryBinding viewResend,
      CellTicketUsageInfoBinding viewUsageInfo) {
    // _localFieldCount is passed on so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgreement = clAgreement;
    this.clTicket = clTicket;
    this.ivChecked = ivChecked;
    this.llBuy = llBuy;
    this.productInfo = productInfo;
    this.rvEatDeal = rvEatDeal;
    this.rvOption = rvOption;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvBuy = tvBuy;
    this.viewBuyer = viewBuyer;
    this.viewCall = viewCall;
    this.viewCard = viewCard;
    this.viewExtension = viewExtension;
    this.viewMap = viewMap;
    this.viewNearbyStore = viewNearbyStore;
    this.viewPolicy = viewPolicy;
    this.viewRefund = viewRefund;
    this.viewResend = viewResend;
    this.viewUsageInfo = viewUsageInfo;
  }

  public abstract void setViewModel(@Nullable TicketPaymentDetailViewModel viewModel);

  @Nullable
  public TicketPaymentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here or in the method below, with the same layout id.
    return ViewDataBinding.<ActivityTicketPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_payment_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_payment_detail, null, false, component);
  }

  public static ActivityTicketPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_ticket_payment_detail layout for this cast
    // to hold.
    return (ActivityTicketPaymentDetailBinding)bind(component, view, R.layout.activity_ticket_payment_detail);
  }
}
