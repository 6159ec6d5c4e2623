/*
 * Binds the passenger screen to TicketPassengerViewModel. The view model's isEnableButton live
 * data shows or hides the confirm button, and the items of its data live data go to the passenger
 * list. Bits in mDirtyFlags record what changed: 0x1 the button flag, 0x2 the list, 0x4 a new view
 * model and 0x8 a full invalidation. setViewModel and the live data callbacks reached through
 * onFieldChange set bits, and executeBindings snapshots them, re-reads only the affected values,
 * re-registers the observers and then updates the views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ActivityTicketPassengerBindingImpl extends ActivityTicketPassengerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 3. The list takes slot 1, the button slot 2 and
        // the root slot 0.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTicketPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTicketPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isEnableButton and slot 1 observes data.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        // Clears the tags of views that were located by tag rather than by id.
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPassengerInfo.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass binds both the button and the list.
        invalidateAll();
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEnableButtonViewVISIBLEViewGONE = 0;
        java.util.List<kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Passenger> viewModelDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEnableButton = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Passenger>> viewModelData = null;
        kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEnableButtonGetValue = null;
        boolean viewModelIsEnableButtonGetValueJavaLangBooleanFalse = false;

        // 0xf covers all four change bits, so values are read only when at least one of them is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd selects the button flag, a new view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableButton
                        viewModelIsEnableButton = viewModel.isEnableButton();
                    }
                    // Observes the current live data in slot 0, replacing any earlier
                    // registration. With a null view model the value here is null, so nothing is
                    // observed.
                    updateLiveDataRegistration(0, viewModelIsEnableButton);


                    if (viewModelIsEnableButton != null) {
                        // read viewModel.isEnableButton.getValue()
                        viewModelIsEnableButtonGetValue = viewModelIsEnableButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnableButton.getValue())
                    viewModelIsEnableButtonGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableButtonGetValue);
                // Records the chosen branch in the local copy, 0x20 for true and 0x10 for false. A
                // null view model or a null value unboxes to false, so the button ends up
                // View.GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEnableButtonGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnableButton.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEnableButtonViewVISIBLEViewGONE = ((viewModelIsEnableButtonGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe selects the list data, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Observes the data live data in slot 1, so its changes come back through
                    // onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataValue = viewModelData.getValue();
                    }
            }
        }
        // Views are written after all reads, and only for the parts whose bits were set. For
        // example, a data-only change (0x2) leaves the button untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btConfirm.setVisibility(viewModelIsEnableButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list value may be null when there is no view model or no value yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvPassengerInfo, viewModelDataValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks, 0xd and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel ViewModel) {
        // Sets 0x4 so the next pass re-reads both live data sources from the new model and moves
        // the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot used in updateLiveDataRegistration; an unknown slot causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Passenger>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsEnableButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEnableButton, int fieldId) {
        // A value change of the live data arrives as BR._all. It marks bit 0x1, and returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Passenger>> ViewModelData, int fieldId) {
        // Same rule for the list data, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
