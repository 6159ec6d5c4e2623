/*
 * Binds the refund-complete screen to its view model. Three LiveData sources (completion state,
 * order list, refund result) drive the title, the payment label, the refund text and its
 * visibility, the contact fields and the order RecyclerView. setViewModel, invalidateAll and the
 * per-field change callbacks record changes as bits in mDirtyFlags. executeBindings then takes and
 * clears those bits and recomputes only the groups whose bits are set. Each group re-registers its
 * LiveData slot before reading it, so swapping the view model moves observation to the new model's
 * streams. Each method touches the shared mDirtyFlags inside synchronized(this).
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundViewModel;

public class ActivityTicketCompleteRefundBindingImpl extends ActivityTicketCompleteRefundBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views referenced only by id, mapped to their slots in the bindings array: toolbar 7, scroll
	 * container 8, left name 9. Slots 0 through 6 hold the root and the views whose contents are
	 * bound.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Bound views that the base class does not expose.
	 */
	public final CoordinatorLayout rootLayout;
	public final TextView tvPhoneNumber;
	public final TextView tvTotalPayments;
	public final TextView tvTotalRefund;

	static {
		sViewsWithIds.put(R.id.toolbar, 7);
		sViewsWithIds.put(R.id.nsv_container, 8);
		sViewsWithIds.put(R.id.tv_left_name, 9);
	}

	public ActivityTicketCompleteRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root once and returns a 10-slot array, indexed as laid out at
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public ActivityTicketCompleteRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count 3 reserves one observer slot per LiveData: 0 completed, 1 orders, 2
		// refundResult. These are the numbers onFieldChange switches on.
		super(bindingComponent, root, 3
			, (NestedScrollView) bindings[8]
			, (RecyclerView) bindings[2]
			, (BaseToolbar) bindings[7]
			, (TextView) bindings[9]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		// The tags on bound views marked them for mapBindings. They are cleared once each view is
		// held in a field.
		this.rootLayout.setTag(null);
		this.tvPhoneNumber = (TextView) bindings[4];
		this.tvPhoneNumber.setTag(null);
		this.tvTotalPayments = (TextView) bindings[5];
		this.tvTotalPayments.setTag(null);
		this.tvTotalRefund = (TextView) bindings[6];
		this.tvTotalRefund.setTag(null);
		this.rvOrder.setTag(null);
		this.tvRightName.setTag(null);
		this.tvTitle.setTag(null);
		setRootTag(root);
		// Forces a first full pass, so the views reflect the view model, or its absence, before
		// any change arrives.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs. 0x10 is the full-refresh bit, and the masks 0x19,
				// 0x1a and 0x1c all include it, so every group recomputes.
				mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true while any bit is set, including the all-ones value mDirtyFlags holds
			// before the constructor's invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false for any variable id other than viewModel, telling the caller this layout has
	 * no such variable.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((TicketCompleteRefundViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable TicketCompleteRefundViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// All three groups' masks (0x19, 0x1a, 0x1c) contain 0x8. A new model therefore
			// re-reads every LiveData and moves each observer registration.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onCompletedChanged((LiveData) object, fieldId);
			case 1 :
				return onOrdersChanged((LiveData) object, fieldId);
			case 2 :
				return onRefundResultChanged((LiveData) object, fieldId);
		}
		return false;
	}
	public final boolean onCompletedChanged(LiveData ViewModelCompleted, int fieldId) {
		// Only a whole-value change (BR._all) marks the completion group dirty. Other field ids
		// are ignored and return false.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onOrdersChanged(LiveData ViewModelOrders, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onRefundResultChanged(LiveData ViewModelRefundResult, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Snapshot and clear in one locked step. A change that arrives during this pass then sets
		// fresh bits and triggers a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelCompleted = false;
		boolean viewModelRefundResultOffVIEWGONEVISIBLE = false;
		String tvTitleAndroidStringExtrmReserveCancelRequestViewModelCompletedTvTitleAndroidStringExtrmReserveCancel = null;
		String viewModelRefundResultReservationName = null;
		String tvTotalPaymentsAndroidStringExtrmReserveCancelTotalPayments = null;
		TicketCompleteRefundViewModel viewModel = this.viewModel;
		String viewModelRefundResultPhoneNumber = null;
		Boolean viewModelCompletedJavaLangObject = null;
		LiveData<Boolean> viewModelCompleted1 = null;
		List<RefundReadyResponse.PinRefund> viewModelOrdersValue = null;
		int viewModelRefundResultOffVIEWGONEVISIBLE1 = 0;
		String tvTotalRefundAndroidStringReservationCancelTotalRefundPriceViewModelRefundResultRefundAmount = null;
		LiveData<List<RefundReadyResponse.PinRefund>> viewModelOrders = null;
		TicketDetailResponse.Payment viewModelRefundResultJavaLangObject = null;
		String tvTotalRefundAndroidStringReservationCancelTotalRefundPrice = null;
		LiveData<TicketDetailResponse.Payment> viewModelRefundResult = null;
		Long viewModelRefundResultRefundAmount = null;

		// Example: if only orders changed, dirtyFlags is 0x2. It passes 0x1f and 0x1a but not 0x19
		// or 0x1c, so only the order list is read and only rvOrder is updated below.
		if ((dirtyFlags & 0x1fL) != 0) {


			if ((dirtyFlags & 0x19L) != 0) {

					if (viewModel != null) {
						// read viewModel.completed
						viewModelCompleted1 = viewModel.isCompleted();
					}
					// Registering even a null LiveData drops the slot's previous observer, so a
					// null or replaced view model stops driving these views.
					updateLiveDataRegistration(0, viewModelCompleted1);


					// A null view model, LiveData or value leaves viewModelCompletedJavaLangObject
					// null. safeUnbox turns that into false, which selects the request-state title
					// and payment strings.
					if (viewModelCompleted1 != null) {
						// read viewModel.completed.getValue()
						viewModelCompletedJavaLangObject = viewModelCompleted1.getValue();
					}

					// read safeUnbox(viewModel.completed.getValue())
					viewModelCompleted = safeUnbox(viewModelCompletedJavaLangObject);
				if((dirtyFlags & 0x19L) != 0) {
					if(viewModelCompleted) {
							dirtyFlags |= 0x40L;
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x20L;
							dirtyFlags |= 0x80L;
					}
				}


					// read safeUnbox(viewModel.completed.getValue()) ? @string/extrm_reserve_cancel_ : @string/extrm_reserve_cancel_request
					tvTitleAndroidStringExtrmReserveCancelRequestViewModelCompletedTvTitleAndroidStringExtrmReserveCancel = ((viewModelCompleted) ? (tvTitle.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reserve_cancel_)) : (tvTitle.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reserve_cancel_request)));
					// read safeUnbox(viewModel.completed.getValue()) ? @string/reservation_cancel_total_payments2 : @string/reservation_cancel_total_payments3
					tvTotalPaymentsAndroidStringExtrmReserveCancelTotalPayments = ((viewModelCompleted) ? (tvTotalPayments.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.reservation_cancel_total_payments2)) : (tvTotalPayments.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.reservation_cancel_total_payments3)));
			}

			if ((dirtyFlags & 0x1aL) != 0) {

					if (viewModel != null) {
						// read viewModel.orders
						viewModelOrders = viewModel.getOrders();
					}
					// Slot 1 follows orders. A null list reaches RecyclerViewBaKt.setItems
					// unchanged.
					updateLiveDataRegistration(1, viewModelOrders);


					if (viewModelOrders != null) {
						// read viewModel.orders.getValue()
						viewModelOrdersValue = viewModelOrders.getValue();
					}
			}

			if ((dirtyFlags & 0x1cL) != 0) {

					if (viewModel != null) {
						// read viewModel.refundResult
						viewModelRefundResult = viewModel.getRefundResult();
					}
					updateLiveDataRegistration(2, viewModelRefundResult);


					if (viewModelRefundResult != null) {
						// read viewModel.refundResult.getValue()
						viewModelRefundResultJavaLangObject = viewModelRefundResult.getValue();
					}


					// Without a refund result, the phone, name and amount stay null. A null amount
					// then hides tvTotalRefund through the GONE/VISIBLE choice below.
					if (viewModelRefundResultJavaLangObject != null) {
						// read viewModel.refundResult.getValue().getReservationPhoneNumber()
						viewModelRefundResultPhoneNumber = viewModelRefundResultJavaLangObject.getReservationPhoneNumber();
						// read viewModel.refundResult.getValue().getReservationName()
						viewModelRefundResultReservationName = viewModelRefundResultJavaLangObject.getReservationName();
						// read viewModel.refundResult.getValue().getRefundAmount()
						viewModelRefundResultRefundAmount = viewModelRefundResultJavaLangObject.getRefundAmount();
					}
					// read @string/reservation_cancel_total_refund_price
					tvTotalRefundAndroidStringReservationCancelTotalRefundPrice = tvTotalRefund.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.reservation_cancel_total_refund_price);
					// read String.format(@string/reservation_cancel_total_refund_price, viewModel.refundResult.getValue().getRefundAmount())
					tvTotalRefundAndroidStringReservationCancelTotalRefundPriceViewModelRefundResultRefundAmount = String.format(tvTotalRefundAndroidStringReservationCancelTotalRefundPrice, viewModelRefundResultRefundAmount);


					// read viewModel.refundResult.getValue().getRefundAmount() == null
					viewModelRefundResultOffVIEWGONEVISIBLE = viewModelRefundResultRefundAmount == null;
				if((dirtyFlags & 0x1cL) != 0) {
					if(viewModelRefundResultOffVIEWGONEVISIBLE) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}


					// read viewModel.refundResult.getValue().getRefundAmount() == null ? View.GONE : View.VISIBLE
					viewModelRefundResultOffVIEWGONEVISIBLE1 = ((viewModelRefundResultOffVIEWGONEVISIBLE) ? (View.GONE) : (View.VISIBLE));
			}
		}
		// batch finished
		if ((dirtyFlags & 0x1cL) != 0) {

			// The refund fields are written as one group, including null texts when no result is
			// present.
			TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelRefundResultPhoneNumber);
			TextViewBindingAdapter.setText(this.tvTotalRefund, tvTotalRefundAndroidStringReservationCancelTotalRefundPriceViewModelRefundResultRefundAmount);
			this.tvTotalRefund.setVisibility(viewModelRefundResultOffVIEWGONEVISIBLE1);
			TextViewBindingAdapter.setText(this.tvRightName, viewModelRefundResultReservationName);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			TextViewBindingAdapter.setText(this.tvTotalPayments, tvTotalPaymentsAndroidStringExtrmReserveCancelTotalPayments);
			// Unlike the payments label, the title goes through TextViewBaKt.htmlFormat rather
			// than setText.
			TextViewBaKt.htmlFormat(this.tvTitle, tvTitleAndroidStringExtrmReserveCancelRequestViewModelCompletedTvTitleAndroidStringExtrmReserveCancel);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// Passes the list as read, which is null when the model, the LiveData or its value is
			// absent.
			RecyclerViewBaKt.setItems(this.rvOrder, viewModelOrdersValue);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.completed
        flag 1 (0x2L): viewModel.orders
        flag 2 (0x4L): viewModel.refundResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
