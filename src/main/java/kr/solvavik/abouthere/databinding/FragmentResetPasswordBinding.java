/*
 * Declares the typed view holder for the reset-password layout: final references to the confirm
 * dock, the two password fields and the toolbar, plus a ResetPasswordViewModel slot whose setter a
 * subclass implements. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_reset_password.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.ui.login.password.ResetPasswordViewModel;
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final SingleButtonDock btnConfirm;

    @NonNull
    public final PasswordEditLayout elPassword;

    @NonNull
    public final PasswordEditLayout elPasswordConfirm;

    public ResetPasswordViewModel viewModel;

    @NonNull
    public final BaseToolbar toolbar;

    /**
     * i is the count of observed local fields, passed straight to ViewDataBinding; the views
     * arrive already looked up by the subclass.
     */
    public FragmentResetPasswordBinding(Object obj, View view, int i, SingleButtonDock singleButtonDock, PasswordEditLayout passwordEditLayout, PasswordEditLayout passwordEditLayout2, BaseToolbar baseToolbar) {
        super(obj, view, i);
        this.btnConfirm = singleButtonDock;
        this.elPassword = passwordEditLayout;
        this.elPasswordConfirm = passwordEditLayout2;
        this.toolbar = baseToolbar;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean decides whether the inflated root is attached to viewGroup, which may be
        // null.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind creates the binding for an already inflated view of this layout.
        return (FragmentResetPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_reset_password);
    }

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * refresh on the next binding pass.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reset_password, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reset_password, null, false, obj);
    }
}
