/*
 * Base binding type for the sign-out reason layout. It holds the layout's views as final fields
 * together with the current SignOutReasonViewModel. Its static inflate and bind factories all
 * resolve R.layout.fragment_sign_out_reason through ViewDataBinding. Overloads without a component
 * argument fall back to DataBindingUtil's default component. setViewModel is abstract, so storing
 * the model and scheduling a rebind is left to the implementing class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel;
import kr.solvavik.abouthere.ui.widget.ext.NoMenuEditText;

public abstract class FragmentSignOutReasonBinding extends ViewDataBinding {

    @NonNull
    public final NoMenuEditText cvPw;
    @NonNull
    public final AppCompatImageView ivPwCancel;
    @NonNull
    public final LinearLayout llCaseContainer;
    @NonNull
    public final LinearLayout llPasswordContainer;
    @NonNull
    public final BaseToolbar toolbar;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPwError;
    /**
     * Assign through setViewModel. Writing this field directly sets no dirty bit, so the bound
     * views are not refreshed.
     */
    public SignOutReasonViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the implementing class registers. The
     * view arguments are stored as given.
     */
    public FragmentSignOutReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, NoMenuEditText cvPw, AppCompatImageView ivPwCancel, LinearLayout llCaseContainer, LinearLayout llPasswordContainer, BaseToolbar toolbar, TextView tvNext, TextView tvPwError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPw = cvPw;
        this.ivPwCancel = ivPwCancel;
        this.llCaseContainer = llCaseContainer;
        this.llPasswordContainer = llPasswordContainer;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
        this.tvPwError = tvPwError;
    }

    @Nullable
    public SignOutReasonViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the model and mark it dirty so that the bound views are
     * recomputed.
     */
    public abstract void setViewModel(@Nullable SignOutReasonViewModel viewModel);

    @NonNull
    public static FragmentSignOutReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component. The view is inflated
        // with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignOutReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignOutReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; the cast depends on the
        // layout being mapped to this binding type.
        return (FragmentSignOutReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_out_reason, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSignOutReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSignOutReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_out_reason, null, false, component);
    }

    public static FragmentSignOutReasonBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this attaches a binding instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignOutReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignOutReasonBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sign_out_reason);
    }
}
