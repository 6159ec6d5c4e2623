/*
 * Declares the fields and factory methods for the free coupon layout: an included
 * CellFreeCouponBinding, a BaseToolbar and a bindable FreeCouponViewModel slot whose setter a
 * subclass supplies. The inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.fragment_free_coupon. They use DataBindingUtil's default component unless one is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel;

public abstract class FragmentFreeCouponBinding extends ViewDataBinding {

    @Bindable
    public FreeCouponViewModel mViewModel;

    /**
     * This is the binding of the included cell layout, not a View. The concrete class links it as
     * a contained binding and forwards the view model, lifecycle owner and invalidation to it.
     */
    @NonNull
    public final CellFreeCouponBinding icCellFreeCoupon;

    @NonNull
    public final BaseToolbar toolbar;

    public FragmentFreeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CellFreeCouponBinding icCellFreeCoupon
        , BaseToolbar toolbar
    ) {
        // _localFieldCount fixes how many observable slots the concrete binding may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.icCellFreeCoupon = icCellFreeCoupon;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FreeCouponViewModel viewModel);

    @Nullable
    public FreeCouponViewModel getViewModel() {
        // Holds the last value given to setViewModel, or null.
        return mViewModel;
    }

    @NonNull
    public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreeCouponBinding>inflateInternal(inflater, R.layout.fragment_free_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the root view.
        return ViewDataBinding.<FragmentFreeCouponBinding>inflateInternal(inflater, R.layout.fragment_free_coupon, null, false, component);
    }
    public static FragmentFreeCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFreeCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_free_coupon view and casts the result to this type.
        return (FragmentFreeCouponBinding)ViewDataBinding.bind(component, view, R.layout.fragment_free_coupon);
    }
}
