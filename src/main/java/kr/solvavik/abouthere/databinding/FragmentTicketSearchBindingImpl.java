/*
 * Drives the ticket-search screen from a TicketSearchViewModel. The data LiveData's value,
 * together with whether page equals 1, goes to rvProduct through RecyclerViewBaKt.addItems. The
 * showEmpty LiveData switches rvProduct and viewEmpty between VISIBLE and GONE. Four dirty bits
 * split the work: 0x1 data changed, 0x2 showEmpty changed, 0x4 new view model, 0x8 full refresh.
 * executeBindings takes and clears them under the lock, then runs the list part under mask 0xd and
 * the visibility part under mask 0xe, so each LiveData change touches only its own views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketSearchBindingImpl extends FragmentTicketSearchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings finds all three views through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentTicketSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, slot 1 is rvProduct and slot 2 is viewEmpty, as the
        // other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTicketSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes data and slot 1 observes showEmpty, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xd and 0xe, so the next pass redoes the list and the
                // visibilities.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87 is matched; any other id returns false and leaves the view model unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.ticket.search.TicketSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.ticket.search.TicketSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new or null view model refreshes the list and
            // the visibilities together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for data, 1 for
        // showEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData>>) object, fieldId);
            case 1 :
                return onChangeShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData>> ViewModelData, int fieldId) {
        // A data emit sets only 0x1, which matches 0xd but not 0xe, so the visibilities are left
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // A showEmpty emit sets only 0x2, which matches 0xe but not 0xd, so addItems is not
        // called.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock lets changes arriving mid-pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData> viewModelDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData>> viewModelData = null;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.ui.ticket.search.TicketSearchViewModel viewModel = mViewModel;
        java.util.concurrent.atomic.AtomicInteger viewModelPage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValueViewModelPageGetInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPageGet = 0;

        // 0xf is the union of the two masks below; with no bit set nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                        // read viewModel.page
                        viewModelPage = viewModel.getPage();
                    }
                    // The page is an AtomicInteger read directly and never registered, so changing
                    // it alone schedules no pass; it is only sampled when this branch runs.
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }
                    // safeUnbox turns a missing page into 0; e.g. page 1 makes the flag below
                    // true, while page 2 or no view model makes it false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPage != null ? viewModelPage.get() : null);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValueViewModelPageGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPageGet == 1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmpty()
                        viewModelShowEmpty = viewModel.isShowEmpty();
                    }
                    // Re-registered each pass so slot 1 follows the current view model's LiveData.
                    updateLiveDataRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.isShowEmpty().getValue()
                        viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                // Bits 0x10 to 0x80 only record, in the local copy, which side of each visibility
                // choice applies; mDirtyFlags is not changed by them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the list is hidden while the empty view is shown, and the other way round
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty ? View.GONE : View.VISIBLE;
                    // A null showEmpty value unboxes to false, giving rvProduct VISIBLE and
                    // viewEmpty GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty ? View.VISIBLE : View.GONE;
            }
        }

        // Applied only under 0xe, so when only data changed the previous visibilities stay in
        // place.
        if ((dirtyFlags & 0xeL) != 0) {

                this.rvProduct.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGONEViewVISIBLE);
                this.viewEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The third argument is true only when page equals 1; when data or its value is
            // missing, null is passed as the items.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvProduct, viewModelDataGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValueViewModelPageGetInt1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
