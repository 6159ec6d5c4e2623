/*
 * Declares the typed holder for the fragment_my_info layout, with each listed view, plus two
 * included layouts held as nested bindings, kept in a final field set once in the constructor. A
 * concrete subclass must implement setViewModel, and getViewModel returns the MyInfoViewModel kept
 * in mViewModel. Instances come from the static inflate and bind methods. Each of these passes
 * R.layout.fragment_my_info to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component unless a component is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel;
import kr.solvavik.abouthere.ui.widget.component.DatePickerView;
import kr.solvavik.abouthere.ui.widget.component.GenderView;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLogoutAll;

    @NonNull
    public final ConstraintLayout clPassword;

    @NonNull
    public final DatePickerView dpv;

    @NonNull
    public final EditLayout etEmail;

    @NonNull
    public final EditLayout etPhone;

    @NonNull
    public final EditLayout etUserName;

    @NonNull
    public final GenderView gv;

    /**
     * This and icProfile are bindings of included layouts, not views, so their views are reached
     * through those bindings' own fields.
     */
    @NonNull
    public final CellMypageLoginTwoFactorAuthenticationBinding icLoginTwoFactorAuth;

    @NonNull
    public final CellMypageProfileBinding icProfile;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llProfileTitle;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final ToastView toast;

    @NonNull
    public final BaseToolbar toolbar;

    @NonNull
    public final TextView tvAccountSecurity;

    @NonNull
    public final TextView tvLeaveMember;

    @NonNull
    public final TextView tvLogoutAllSubTitle;

    @NonNull
    public final TextView tvLogoutAllTitle;

    @NonNull
    public final AppCompatTextView tvModify;

    @NonNull
    public final TextView tvProfileEmail;

    @NonNull
    public final AppCompatTextView tvProfileNick;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUserInfoTitle;

    @NonNull
    public final View vMasking;

    /**
     * Public and not final; it holds whatever value the subclass's setViewModel stores, and it
     * stays null until then.
     */
    public MyInfoViewModel mViewModel;

    /**
     * _localFieldCount is handed on to ViewDataBinding unchanged; every view and included binding
     * arrives from the subclass's constructor.
     */
    public FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clLogoutAll, ConstraintLayout clPassword, DatePickerView dpv,
        EditLayout etEmail, EditLayout etPhone, EditLayout etUserName, GenderView gv,
        CellMypageLoginTwoFactorAuthenticationBinding icLoginTwoFactorAuth,
        CellMypageProfileBinding icProfile, AppCompatImageView ivArrow, LinearLayout ll,
        LinearLayout llProfileTitle, NestedScrollView svContent, ToastView toast,
        BaseToolbar toolbar, TextView tvAccountSecurity, TextView tvLeaveMember,
        TextView tvLogoutAllSubTitle, TextView tvLogoutAllTitle, AppCompatTextView tvModify,
        TextView tvProfileEmail, AppCompatTextView tvProfileNick, TextView tvTitle,
        AppCompatTextView tvUserInfoTitle, View vMasking) {
        // Java requires the super call first; the finals below can then be assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLogoutAll = clLogoutAll;
        this.clPassword = clPassword;
        this.dpv = dpv;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.gv = gv;
        this.icLoginTwoFactorAuth = icLoginTwoFactorAuth;
        this.icProfile = icProfile;
        this.ivArrow = ivArrow;
        this.ll = ll;
        this.llProfileTitle = llProfileTitle;
        this.svContent = svContent;
        this.toast = toast;
        this.toolbar = toolbar;
        this.tvAccountSecurity = tvAccountSecurity;
        this.tvLeaveMember = tvLeaveMember;
        this.tvLogoutAllSubTitle = tvLogoutAllSubTitle;
        this.tvLogoutAllTitle = tvLogoutAllTitle;
        this.tvModify = tvModify;
        this.tvProfileEmail = tvProfileEmail;
        this.tvProfileNick = tvProfileNick;
        this.tvTitle = tvTitle;
        this.tvUserInfoTitle = tvUserInfoTitle;
        this.vMasking = vMasking;
    }

    /**
     * Subclasses store the value in mViewModel and schedule a rebind of the views that depend on
     * it.
     */
    public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

    @Nullable
    public MyInfoViewModel getViewModel() {
        // Returns null until setViewModel has been called, or if it was given null.
        return mViewModel;
    }

    @NonNull
    public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout's root element gets no
        // parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above but with an explicit component; a null parent and false are
        // passed through.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id is fixed in this one place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
    }

    public static FragmentMyInfoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_my_info, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding for the fragment_my_info
        // layout id passed here.
        return (FragmentMyInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_info);
    }
}
