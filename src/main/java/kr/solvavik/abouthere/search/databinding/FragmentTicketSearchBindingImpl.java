/*
 * Drives the ticket search layout from a TicketSearchViewModel. Its data LiveData fills the
 * product RecyclerView, and its showEmpty LiveData switches between the list and the empty view.
 * setViewModel and the two LiveData observers set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, reads the view model for the
 * sections that are set, and writes visibility and items. The page counter is read alongside data
 * but is not observed, so a page change on its own does not rebind.
 */
package kr.solvavik.abouthere.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.search.BR;

public class FragmentTicketSearchBindingImpl extends FragmentTicketSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Three slots: 0 is the root FrameLayout, 1 the RecyclerView and 2 the EmptyView.
     */
    public FragmentTicketSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTicketSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields, matching onFieldChange ids 0 (data) and 1 (showEmpty).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[2]
            );
        this.rvProduct.setTag(null);
        this.viewEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks, 0xd and 0xe, so a full invalidate rebinds both the items and the
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so setting or clearing the view model re-reads and re-registers
     * both LiveData.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Id 0 maps to data and 1 to showEmpty, the slots used with updateLiveDataRegistration; other
     * ids return false. Each handler marks its bit only on a BR._all change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.TicketSearchUiData>>) object, fieldId);
            case 1 :
                return onChangeShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.TicketSearchUiData>> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes that arrive mid-pass schedule
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.TicketSearchUiData>> viewModelData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
        java.lang.Boolean viewModelShowEmptyValue = null;
        boolean safeUnboxViewModelShowEmpty = false;
        int viewEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGONEViewVISIBLE = 0;
        java.util.List<kr.solvavik.abouthere.base.model.ui.TicketSearchUiData> viewModelDataValue = null;
        kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel viewModel = this.viewModel;
        boolean viewModelPageGet1 = false;
        java.util.concurrent.atomic.AtomicInteger viewModelPage = null;
        int rvProductViewGONEViewVISIBLE = 0;

        // 0xf covers every input bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // The items section runs when data changed (0x1), the view model changed (0x4) or
            // everything was invalidated (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                if (viewModelNull) {



                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                        // read viewModel.page
                        viewModelPage = viewModel.getPage();
                    }
                }


                updateLiveDataRegistration(0, viewModelData);




                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }
                // True only when the counter holds exactly 1: page 1 gives true and page 2 gives
                // false. A null view model leaves it false.
                if (viewModelPage != null) {
                    // read viewModel.page.get()
                    viewModelPageGet1 = (viewModelPage.get()) == (1);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                if (viewModelNull) {



                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.isShowEmpty();
                    }
                }


                updateLiveDataRegistration(1, viewModelShowEmpty);




                // A null view model or value leaves a null Boolean, which safeUnbox turns into
                // false; the list then shows and the empty view is hidden.
                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyValue = viewModelShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue())
                safeUnboxViewModelShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxViewModelShowEmpty) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGONEViewVISIBLE = ((safeUnboxViewModelShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                    rvProductViewGONEViewVISIBLE = ((safeUnboxViewModelShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The two views are always set to opposite states: showEmpty true makes the empty view
        // VISIBLE and the list GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.rvProduct.setVisibility(rvProductViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(viewEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGONEViewVISIBLE);
        }
        // The value may be null here, and the page-equals-1 flag is passed as the third argument.
        if ((dirtyFlags & 0xdL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvProduct, viewModelDataValue, viewModelPageGet1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of safeUnbox(viewModel.showEmpty.getValue())
    flag mapping end*/
}
