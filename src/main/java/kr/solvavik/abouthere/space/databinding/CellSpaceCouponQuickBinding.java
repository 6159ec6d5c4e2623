/*
 * Abstract binding type for the quick coupon cell: it holds the container, icon and price text
 * views plus the bound SpacePDPUiData.QuickCoupon item, and offers static bind and inflate
 * factories. Each factory passes the cell_space_coupon_quick layout to ViewDataBinding and casts
 * the result to this type, using the default binding component when none is given. setItem is left
 * abstract so the concrete binding can store the item and mark itself dirty.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceCouponQuickBinding extends ViewDataBinding {

    /**
     * Written by the concrete setItem and read by getItem; null until an item is set.
     */
    public SpacePDPUiData.QuickCoupon mItem;
    @NonNull
    public final ConstraintLayout clQuickCoupon;
    @NonNull
    public final AppCompatImageView quickIcon;
    @NonNull
    public final TextView quickPrice;

    /**
     * The local field count is handed to ViewDataBinding and sizes the observable registrations
     * the subclass can use.
     */
    public CellSpaceCouponQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clQuickCoupon, AppCompatImageView quickIcon, TextView quickPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clQuickCoupon = clQuickCoupon;
        this.quickIcon = quickIcon;
        this.quickPrice = quickPrice;
    }

    /**
     * For a view already inflated from this layout; it delegates with the default binding
     * component.
     */
    public static CellSpaceCouponQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SpacePDPUiData.QuickCoupon getItem() { return mItem; }

    public abstract void setItem(@Nullable SpacePDPUiData.QuickCoupon Item);

    @Deprecated
    public static CellSpaceCouponQuickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellSpaceCouponQuickBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_space_coupon_quick);

    }

    @NonNull()
    public static CellSpaceCouponQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull()
    public static CellSpaceCouponQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull()
    @Deprecated
    public static CellSpaceCouponQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root gets no layout
        // parameters from a container.
        return (CellSpaceCouponQuickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_coupon_quick, null, false, bindingComponent);
    }
    @NonNull()
    @Deprecated
    public static CellSpaceCouponQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSpaceCouponQuickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_coupon_quick, root, attachToRoot, bindingComponent);
    }

}
