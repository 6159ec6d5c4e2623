/*
 * Exposes the title and bullet TextViews of the cell_building_payment_benefit_more_title layout
 * together with the PaymentBenefitMoreItem.Title they display. The static bind and inflate
 * overloads all end in the ViewDataBinding helpers for this layout, and the versions without a
 * component supply DataBindingUtil's default one. A caller then passes the item to setItem, which
 * the subclass keeps in mTitleItem and uses to refresh tv. getItem returns that field.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem;

public abstract class CellBuildingPaymentBenefitMoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBullet;

  /**
   * Null until setItem is called.
   */
  public PaymentBenefitMoreItem.Title mTitleItem;

  /**
   * tv receives the title, while tvBullet is only held for direct access and no item data is
   * written to it.
   */
  public CellBuildingPaymentBenefitMoreTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv, TextView tvBullet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvBullet = tvBullet;
  }

  public abstract void setItem(@Nullable PaymentBenefitMoreItem.Title item);

  @Nullable
  public PaymentBenefitMoreItem.Title getItem() {
    return mTitleItem;
  }

  public static CellBuildingPaymentBenefitMoreTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingPaymentBenefitMoreTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBuildingPaymentBenefitMoreTitleBinding)bind(component, view, R.layout.cell_building_payment_benefit_more_title);
  }

  @NonNull
  public static CellBuildingPaymentBenefitMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingPaymentBenefitMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only for a view from cell_building_payment_benefit_more_title.
    return (CellBuildingPaymentBenefitMoreTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_payment_benefit_more_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellBuildingPaymentBenefitMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingPaymentBenefitMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached until the caller adds it.
    return (CellBuildingPaymentBenefitMoreTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_payment_benefit_more_title, null, false, component);
  }
}
