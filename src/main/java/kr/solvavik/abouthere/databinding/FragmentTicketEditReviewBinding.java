/*
 * Base binding type for the ticket review edit layout. It holds the content field, hint container,
 * toolbar, confirm text and hint view as final fields, along with the current
 * TicketEditReviewViewModel. Its static inflate and bind factories resolve
 * R.layout.fragment_ticket_edit_review through ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil's default component. setViewModel is abstract and left to the
 * implementing class.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.InterceptTouchLinearLayout;
import kr.solvavik.abouthere.ui.review.ticket.edit.TicketEditReviewViewModel;

public abstract class FragmentTicketEditReviewBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final InterceptTouchLinearLayout svHint;
    @NonNull
    public final BaseToolbar toolbar;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View viewHint;
    @Bindable
    protected TicketEditReviewViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementing class registers. Each
     * view argument is stored unchanged.
     */
    public FragmentTicketEditReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, InterceptTouchLinearLayout svHint, BaseToolbar toolbar, TextView tvConfirm, View viewHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.svHint = svHint;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.viewHint = viewHint;
    }

    @Nullable
    public TicketEditReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable TicketEditReviewViewModel viewModel);

    @NonNull
    public static FragmentTicketEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketEditReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketEditReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout; the cast relies on the layout being mapped to this
        // binding type.
        return (FragmentTicketEditReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_edit_review, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTicketEditReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTicketEditReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_edit_review, null, false, component);
    }

    public static FragmentTicketEditReviewBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketEditReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the given view of this layout instead of inflating a new one.
        return (FragmentTicketEditReviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ticket_edit_review);
    }
}
