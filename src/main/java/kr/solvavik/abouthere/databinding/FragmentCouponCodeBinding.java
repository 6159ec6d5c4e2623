/*
 * Declares the view fields and factory methods for the coupon code layout: a SendBar, an
 * EditLayout and a BaseToolbar held as final fields, plus a bindable CouponCodeViewModel slot
 * whose setter a subclass supplies. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_coupon_code. When
 * no component is passed, the default one from DataBindingUtil is filled in.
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
import kr.solvavik.abouthere.ui.coupon.code.CouponCodeViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentCouponCodeBinding extends ViewDataBinding {

    @Bindable
    public CouponCodeViewModel mViewModel;

    @NonNull
    public final SendBar btConfirm;

    @NonNull
    public final EditLayout cvCode;

    @NonNull
    public final BaseToolbar toolbar;

    public FragmentCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SendBar btConfirm
        , EditLayout cvCode
        , BaseToolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.cvCode = cvCode;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CouponCodeViewModel viewModel);

    @Nullable
    public CouponCodeViewModel getViewModel() {
        // Returns only what setViewModel stored; null until one is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCouponCodeBinding>inflateInternal(inflater, R.layout.fragment_coupon_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return ViewDataBinding.<FragmentCouponCodeBinding>inflateInternal(inflater, R.layout.fragment_coupon_code, null, false, component);
    }
    public static FragmentCouponCodeBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_coupon_code view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type.
        return (FragmentCouponCodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_code);
    }
}
