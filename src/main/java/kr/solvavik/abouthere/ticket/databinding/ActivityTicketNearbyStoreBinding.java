/*
 * Declares the typed view holder for the nearby-store screen. It holds a fragment container named
 * fragmentMap, a current-position image, a toolbar and a store ViewPager2, plus a nullable view
 * model slot set through an abstract setter. The static bind and inflate helpers all resolve
 * activity_ticket_nearby_store. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.nearby.TicketNearbyStoreViewModel;

public abstract class ActivityTicketNearbyStoreBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView fragmentMap;
	@NonNull
	public final AppCompatImageView ivCurrentPosition;
	@NonNull
	public final BaseToolbar toolbar;
	@NonNull
	public final ViewPager2 vpStore;

	/**
	 * The four views come in already resolved and stay fixed. _localFieldCount tells the base
	 * class how many observable slots to reserve.
	 */
	public ActivityTicketNearbyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentMap, AppCompatImageView ivCurrentPosition, BaseToolbar toolbar, ViewPager2 vpStore) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentMap = fragmentMap;
		this.ivCurrentPosition = ivCurrentPosition;
		this.toolbar = toolbar;
		this.vpStore = vpStore;
	}

	/**
	 * The concrete binding stores the model and schedules a rebind. Null is permitted.
	 */
	public abstract void setViewModel(@Nullable TicketNearbyStoreViewModel viewModel);

	@Nullable
	public TicketNearbyStoreViewModel getViewModel() {
		return viewModel;
	}

	public static ActivityTicketNearbyStoreBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityTicketNearbyStoreBinding bind(@NonNull View view, @Nullable Object component) {
		// Binding goes by this layout id, which is what lets the result be cast to this type.
		return (ActivityTicketNearbyStoreBinding)bind(component, view, R.layout.activity_ticket_nearby_store);
	}

	@NonNull
	public static ActivityTicketNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityTicketNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent, so the root is returned detached.
		return (ActivityTicketNearbyStoreBinding)inflateInternal(inflater, R.layout.activity_ticket_nearby_store, null, false, component);
	}

	@NonNull
	public static ActivityTicketNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityTicketNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Passing a parent supplies its layout params, and attachToParent decides whether the root
		// is also added to it.
		return (ActivityTicketNearbyStoreBinding)inflateInternal(inflater, R.layout.activity_ticket_nearby_store, parent, attachToParent, component);
	}

	public TicketNearbyStoreViewModel viewModel;
}
