/*
 * Binds a search-address screen to a SearchMapAddressViewModel, keeping a clear icon, an
 * empty-state view and an address list in step with three LiveData values. Setting the view model,
 * or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observers on them, and pushes visibility and list data to the views. The bit
 * meanings are listed in the flag mapping at the end of the class, and the constructor must end
 * with invalidateAll so the first pass reads everything.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.map.search.SearchMapAddressViewModel;

public class FragmentSearchMapAddressBindingImpl extends FragmentSearchMapAddressBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that need only an ID lookup go into these fixed slots of the bindings array; slot
        // 0 is the root and slots 1 to 3 hold the expression-bound views ivClear, rvAddress and
        // cvEmpty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSearchMapAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, the highest index the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSearchMapAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching localFieldId cases 0 to 2 in
        // onFieldChange; each array entry is cast to the view type the base class field expects.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.common.yds.components.emptystate.GCEmptyState) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each expression-bound view, so it is not
        // left behind once the view is bound.
        this.cvEmpty.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings reads the view model
        // and all three LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 alone falls inside every mask checked in
                // executeBindings (0x19, 0x1a, 0x1c), so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a change is queued that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 87 is the only variable ID this binding accepts; any other ID returns false so the
        // caller knows the variable was not set here.
        if (87 == variableId) {
            setViewModel((SearchMapAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchMapAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model refreshes every view and
            // re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 is isClear, 1 the
        // address list and 2 isEmpty. An unknown slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClear((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapAddrList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse.MapAddr>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClear(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClear, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId returns false and the change is dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMapAddrList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse.MapAddr>> ViewModelMapAddrList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsClearViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClear = null;
        boolean viewModelIsEmptyGetValue = false;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse.MapAddr> viewModelMapAddrListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse.MapAddr>> viewModelMapAddrList = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        kr.solvavik.abouthere.ui.map.search.SearchMapAddressViewModel viewModel = mViewModel;
        boolean viewModelIsClearGetValue = false;

        // 0x1f covers all five flag bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isClear, view model or invalidate all. Example: if only isEmpty changes,
            // dirtyFlags is 0x4; 0x4 & 0x19 is 0, so this block and the ivClear update are
            // skipped, while 0x4 & 0x1c is 0x4, so only cvEmpty is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isClear()
                        viewModelIsClear = viewModel.isClear();
                    }
                    // Registering in slot 0 moves the observer to the current LiveData, or drops
                    // it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelIsClear);


                    // read viewModel.isClear().getValue()
                    viewModelIsClearGetValue = safeUnbox(viewModelIsClear != null ? viewModelIsClear.getValue() : null);

                // A null view model, null LiveData or null value all unbox to false above, which
                // gives View.GONE below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsClearGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isClear().getValue() ? View.VISIBLE : View.GONE
                viewModelIsClearViewVISIBLEViewGONE = ((viewModelIsClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the address list, view model or invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMapAddrList()
                        viewModelMapAddrList = viewModel.getMapAddrList();
                    }
                    updateLiveDataRegistration(1, viewModelMapAddrList);


                    // The list stays null when the LiveData is missing, and that null is still
                    // passed to addItems below.
                    if (viewModelMapAddrList != null) {
                        // read viewModel.getMapAddrList().getValue()
                        viewModelMapAddrListGetValue = viewModelMapAddrList.getValue();
                    }
            }
            // 0x1c is isEmpty, view model or invalidate all; the same false-means-GONE rule as
            // isClear applies here.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelIsEmpty);


                    // read viewModel.isEmpty().getValue()
                    viewModelIsEmptyGetValue = safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);

                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isEmpty().getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View updates come after all reads, each under the same mask as its read, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.cvEmpty.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivClear.setVisibility(viewModelIsClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the current address list, possibly null, to the RecyclerView extension, with
            // null as the third argument.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvAddress, viewModelMapAddrListGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClear()
        flag 1 (0x2L): viewModel.getMapAddrList()
        flag 2 (0x4L): viewModel.isEmpty()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
