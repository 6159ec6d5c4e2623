/*
 * Declares the typed view holder for the ticket history screen. It holds seven views, including a
 * tab strip, a ViewPager2 and an error bar, plus a nullable view model slot whose setter the
 * concrete subclass provides. The static bind and inflate helpers each target
 * activity_ticket_history. The overloads without a component pass DataBindingUtil's default
 * component along.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ErrorBar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryViewModel;

public abstract class ActivityTicketHistoryBinding extends ViewDataBinding {

	@NonNull
	public final CoordinatorLayout cl;
	@NonNull
	public final View dividerCategory;
	@NonNull
	public final ErrorBar errorbar;
	@NonNull
	public final FrameLayout fl;
	@NonNull
	public final TabLayout tabHistory;
	@NonNull
	public final BaseToolbar toolbar;
	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * The subclass resolves the views before passing them in, and the fields are final, so they
	 * stay fixed for the binding's life. _localFieldCount sets how many observable slots the base
	 * class reserves.
	 */
	public ActivityTicketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout cl, View dividerCategory, ErrorBar errorbar, FrameLayout fl, TabLayout tabHistory, BaseToolbar toolbar, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cl = cl;
		this.dividerCategory = dividerCategory;
		this.errorbar = errorbar;
		this.fl = fl;
		this.tabHistory = tabHistory;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}

	/**
	 * Implementations record the model and schedule a rebind. Null is accepted.
	 */
	public abstract void setViewModel(@Nullable TicketHistoryViewModel viewModel);

	@Nullable
	public TicketHistoryViewModel getViewModel() {
		return viewModel;
	}

	public static ActivityTicketHistoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityTicketHistoryBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id decides which binding class is built, which keeps the cast to this type
		// consistent.
		return (ActivityTicketHistoryBinding)bind(component, view, R.layout.activity_ticket_history);
	}

	@NonNull
	public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the root comes back detached and without parent-derived layout
		// params.
		return (ActivityTicketHistoryBinding)inflateInternal(inflater, R.layout.activity_ticket_history, null, false, component);
	}

	@NonNull
	public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// With a parent and attachToParent true, the root is added to that parent during
		// inflation.
		return (ActivityTicketHistoryBinding)inflateInternal(inflater, R.layout.activity_ticket_history, parent, attachToParent, component);
	}

	public TicketHistoryViewModel viewModel;
}
