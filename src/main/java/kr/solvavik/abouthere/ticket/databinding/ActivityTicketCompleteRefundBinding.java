/*
 * Declares the typed view holder for the refund-complete screen: six views captured once at
 * construction, plus a nullable view model slot whose setter each concrete subclass supplies.
 * Callers get an instance through the static bind or inflate helpers. Every helper resolves the
 * same activity_ticket_complete_refund layout id, so the returned object can be cast to this type.
 * The overloads without a component fall back to DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundViewModel;

public abstract class ActivityTicketCompleteRefundBinding extends ViewDataBinding {

	@NonNull
	public final NestedScrollView nsvContainer;
	@NonNull
	public final RecyclerView rvOrder;
	@NonNull
	public final BaseToolbar toolbar;
	@NonNull
	public final TextView tvLeftName;
	@NonNull
	public final TextView tvRightName;
	@NonNull
	public final TextView tvTitle;

	/**
	 * The subclass looks up the views and passes them in, and the fields are final, so they never
	 * change after construction. _localFieldCount tells the base class how many observable slots
	 * to reserve.
	 */
	public ActivityTicketCompleteRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nsvContainer, RecyclerView rvOrder, BaseToolbar toolbar, TextView tvLeftName, TextView tvRightName, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nsvContainer = nsvContainer;
		this.rvOrder = rvOrder;
		this.toolbar = toolbar;
		this.tvLeftName = tvLeftName;
		this.tvRightName = tvRightName;
		this.tvTitle = tvTitle;
	}

	/**
	 * Implementations store the model and schedule a rebind. Null is allowed.
	 */
	public abstract void setViewModel(@Nullable TicketCompleteRefundViewModel viewModel);

	@Nullable
	public TicketCompleteRefundViewModel getViewModel() {
		return viewModel;
	}

	public static ActivityTicketCompleteRefundBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityTicketCompleteRefundBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id decides which binding class is built for the view, which is why the cast
		// to this type holds.
		return (ActivityTicketCompleteRefundBinding)bind(component, view, R.layout.activity_ticket_complete_refund);
	}

	@NonNull
	public static ActivityTicketCompleteRefundBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityTicketCompleteRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToParent false, the root comes back detached and gets no
		// layout params from a parent.
		return (ActivityTicketCompleteRefundBinding)inflateInternal(inflater, R.layout.activity_ticket_complete_refund, null, false, component);
	}

	@NonNull
	public static ActivityTicketCompleteRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityTicketCompleteRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return (ActivityTicketCompleteRefundBinding)inflateInternal(inflater, R.layout.activity_ticket_complete_refund, parent, attachToParent, component);
	}

	public TicketCompleteRefundViewModel viewModel;
}
