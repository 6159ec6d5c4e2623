/*
 * Base binding type for the sign-up email layout. It holds the layout's input views, confirm bar
 * and toolbar as final fields, along with the current SignUpInputInfoViewModel. Its static inflate
 * and bind factories resolve R.layout.fragment_sign_up_email through ViewDataBinding. Overloads
 * without a component argument use DataBindingUtil's default component. setViewModel is abstract,
 * so storing the model and triggering a rebind belongs to the implementing class.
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
import kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel;
import kr.solvavik.abouthere.ui.widget.component.DatePickerView;
import kr.solvavik.abouthere.ui.widget.component.GenderView;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout;
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {

    @NonNull
    public final SendBar btnConfirm;
    @NonNull
    public final DatePickerView dpv;
    @NonNull
    public final EmailEditLayout elEmail;
    @NonNull
    public final EditLayout elNickname;
    @NonNull
    public final PasswordEditLayout elPassword;
    @NonNull
    public final PasswordEditLayout elPasswordConfirm;
    @NonNull
    public final GenderView gv;
    @NonNull
    public final BaseToolbar toolbar;
    /**
     * Assign through setViewModel. A direct write marks nothing dirty, so btnConfirm's enabled
     * state would not follow the new model.
     */
    public SignUpInputInfoViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the implementation registers. The views
     * are stored as passed in.
     */
    public FragmentSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, SendBar btnConfirm, DatePickerView dpv, EmailEditLayout elEmail, EditLayout elNickname, PasswordEditLayout elPassword, PasswordEditLayout elPasswordConfirm, GenderView gv, BaseToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.dpv = dpv;
        this.elEmail = elEmail;
        this.elNickname = elNickname;
        this.elPassword = elPassword;
        this.elPasswordConfirm = elPasswordConfirm;
        this.gv = gv;
        this.toolbar = toolbar;
    }

    @Nullable
    public SignUpInputInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpInputInfoViewModel viewModel);

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout; the cast relies on the layout mapping to this
        // binding type.
        return (FragmentSignUpEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_email, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSignUpEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, component);
    }

    public static FragmentSignUpEmailBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on the given view instead of inflating a new one.
        return (FragmentSignUpEmailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sign_up_email);
    }
}
