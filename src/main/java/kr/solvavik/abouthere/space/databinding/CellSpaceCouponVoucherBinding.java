/*
 * Defines the abstract binding for the coupon voucher cell layout, exposing the voucher download
 * row and the bound VoucherCoupon item. The inflate overloads that take no component pass
 * DataBindingUtil's default component on. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the cell_space_coupon_voucher layout, and bind attaches to
 * an existing view the same way. Subclasses implement setItem, which stores the item and schedules
 * a rebind.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceCouponVoucherBinding extends ViewDataBinding {

    /**
     * Row that gets the click listener and the visibility; it is set once by the constructor and
     * never replaced.
     */
    @NonNull
    public final LinearLayout llVoucherDownload;

    /**
     * Last item passed to setItem, read back by getItem and by the concrete binding on each
     * rebind; null until set.
     */
    public SpacePDPUiData.VoucherCoupon mItem;

    public CellSpaceCouponVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llVoucherDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVoucherDownload = llVoucherDownload;
    }

    public abstract void setItem(@Nullable SpacePDPUiData.VoucherCoupon item);

    @Nullable
    public SpacePDPUiData.VoucherCoupon getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSpaceCouponVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSpaceCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<CellSpaceCouponVoucherBinding>inflateInternal(inflater,
          R.layout.cell_space_coupon_voucher, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellSpaceCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceCouponVoucherBinding>inflateInternal(inflater, R.layout.cell_space_coupon_voucher, root, attachToRoot, component);
    }
    public static CellSpaceCouponVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceCouponVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast holds only when the view was inflated from cell_space_coupon_voucher, since the
        // lookup is keyed by that layout id.
        return (CellSpaceCouponVoucherBinding)bind(component, view, R.layout.cell_space_coupon_voucher);
    }
}
