/*
 * Binds the refund-selection layout to a TicketSelectRefundViewModel. getOrders() fills rvOrder
 * through RecyclerViewBaKt.setItems, and isEnableCancel() decides whether tvRefund is enabled.
 * Both are LiveData, observed in slots 0 and 1. Their changes set bits 0x1 and 0x2 in mDirtyFlags,
 * a new view model sets 0x4 and a full refresh sets 0x8. executeBindings reads and clears those
 * bits and redoes only the affected views. The constructor ends with invalidateAll, so the first
 * pass fills both views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ActivityTicketSelectRefundBindingImpl extends ActivityTicketSelectRefundBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public long mDirtyFlags = -1L;
    public ActivityTicketSelectRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, rvOrder at 1, tvRefund at 2 and the toolbar at 3, the only view
        // found here by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTicketSelectRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the enable-cancel LiveData and slot 1 for the orders list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            , (kr.solvavik.abouthere.common.ui.RoundTextView) bindings[2]
            );
        this.ll.setTag(null);
        this.rvOrder.setTag(null);
        this.tvRefund.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers both groups, because both masks in executeBindings, 0xd and
                // 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both the order list and the
            // button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those used with updateLiveDataRegistration: 0 for enable-cancel,
        // 1 for orders.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableCancel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOrders((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.RefundUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnableCancel(androidx.lifecycle.LiveData<java.lang.Boolean> EnableCancel, int fieldId) {
        // Only BR._all marks the field dirty. Returning true asks the library for a new binding
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrders(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.RefundUiData>> Orders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock means a change that arrives during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so with no view model the button ends up disabled.
        java.lang.Boolean viewModelEnableCancelGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableCancel = null;
        java.util.List<kr.solvavik.abouthere.ticket.model.ui.RefundUiData> viewModelOrdersGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.RefundUiData>> viewModelOrders = null;
        kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 combined. Example: a change to the orders alone sets
                // 0x2, and 0x2 & 0xd = 0, so the enable state is neither re-read nor re-applied.
                if ((dirtyFlags & 0xdL) != 0) {

                        viewModelEnableCancel = null;
                        if (viewModel != null) {
                            viewModelEnableCancel = viewModel.isEnableCancel();
                        }
                        // Re-registering slot 0 moves observation to the current view model's
                        // LiveData, or drops it when there is none.
                        updateLiveDataRegistration(0, viewModelEnableCancel);


                        if (viewModelEnableCancel != null) {
                            viewModelEnableCancelGetValue = viewModelEnableCancel.getValue();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8 combined. A change to the enable state alone (0x1)
                // leaves the list untouched.
                if ((dirtyFlags & 0xeL) != 0) {


                    viewModelOrders = null;
                    if (viewModel != null) {
                        viewModelOrders = viewModel.getOrders();
                    }

                    updateLiveDataRegistration(1, viewModelOrders);


                    if (viewModelOrders != null) {
                        viewModelOrdersGetValue = viewModelOrders.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the whole current list. It is null when there is no view model or the
            // LiveData holds no value yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvOrder, viewModelOrdersGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean, such as a LiveData with no value yet, into false, so
            // the button is disabled until a value arrives.
            this.tvRefund.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCancelGetValue));
        }
    }
}
