/*
 * Declares the view fields, the item variable and the factory methods for the
 * list_item_voucher_dup layout, and leaves setItem to a concrete subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default component.
 * The subclass's setItem stores into mItem, and getItem reads it back.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;

public abstract class ListItemVoucherDupBinding extends ViewDataBinding {

    /**
     * Holds the last item passed to setItem; getItem and the subclass's binding pass read it.
     */
    public kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse.Voucher mItem;

    @NonNull
    public final LinearLayoutCompat clDescription;
    @NonNull
    public final ConstraintLayout clDownload;
    @NonNull
    public final ConstraintLayout clIcon;
    @NonNull
    public final ConstraintLayout clVoucher;
    @NonNull
    public final DownloadLottieView cvDownload;
    @NonNull
    public final TextView tvBenefit;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;
    /**
     * _localFieldCount tells the base class how many observable slots to track; the views arrive
     * already located by the caller.
     */
    public ListItemVoucherDupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat clDescription, ConstraintLayout clDownload, ConstraintLayout clIcon, ConstraintLayout clVoucher, DownloadLottieView cvDownload, TextView tvBenefit, TextView tvDownload, TextView tvTitle, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDescription = clDescription;
        this.clDownload = clDownload;
        this.clIcon = clIcon;
        this.clVoucher = clVoucher;
        this.cvDownload = cvDownload;
        this.tvBenefit = tvBenefit;
        this.tvDownload = tvDownload;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * Implementations store the item and schedule a rebind, so views change only on a later pass.
     */
    public abstract void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse.Voucher item);
    @Nullable
    public kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse.Voucher getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemVoucherDupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemVoucherDupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVoucherDupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voucher_dup, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemVoucherDupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voucher_dup, root, attachToRoot, component);
    }
    public static ListItemVoucherDupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemVoucherDupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_voucher_dup, since
        // ViewDataBinding.bind resolves the binding by that layout id.
        return (ListItemVoucherDupBinding)ViewDataBinding.bind(component, view, R.layout.list_item_voucher_dup);
    }
}
