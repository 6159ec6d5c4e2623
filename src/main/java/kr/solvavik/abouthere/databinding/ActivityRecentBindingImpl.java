/*
 * Drives the recent screen from its view model. A rebind reads the mList LiveData, observes it in
 * field slot 0, and checks whether its value is empty. It then shows either cvEmpty or rvRecent
 * and passes the list to RecyclerViewBaKt.setItems. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * instance lock before touching views, and the constructor's invalidateAll guarantees a first
 * pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityRecentBindingImpl extends ActivityRecentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id at slot 3; root, cvEmpty and rvRecent take slots 0 to 2, so
        // mapBindings gets length 4.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the mList LiveData.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.cvEmpty.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies the 0x7 mask in executeBindings and forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false and leave state unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.recent.RecentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.recent.RecentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model so mList is reread on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, holding mList, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRecentList((androidx.lifecycle.LiveData) object, fieldId);
    }

    // marks the recent list as dirty when its LiveData changes
    public final boolean onChangeRecentList(androidx.lifecycle.LiveData recentList, int fieldId) {
        // Only field id 0 marks the list dirty and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while holding the lock keeps changes that arrive mid-update for the
            // following pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RecentItemModel>> vmRecentMList = null;
        java.util.List<kr.solvavik.abouthere.model.internal.RecentItemModel> vmRecentMListGetValue = null;
        kr.solvavik.abouthere.ui.recent.RecentViewModel vmRecent = mViewModel;
        int ViewVISIBLEViewGONE = 0;
        boolean vmRecentMListGetValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vmRecent != null) {
                    // read vmRecent.mList
                    vmRecentMList = vmRecent.getMList();
                }
                // Runs even with a null LiveData, so the slot 0 registration tracks whichever view
                // model is current.
                updateLiveDataRegistration(0, vmRecentMList);

                if (vmRecentMList != null) {
                    // read vmRecent.mList.getValue()
                    vmRecentMListGetValue = vmRecentMList.getValue();
                }

                // A null list leaves the empty flag false, so a missing list shows rvRecent and
                // hides cvEmpty.
                if (vmRecentMListGetValue != null) {
                    // read vmRecent.mList.getValue().isEmpty()
                    vmRecentMListGetValueIsEmpty = vmRecentMListGetValue.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmRecentMListGetValueIsEmpty) {
                        // Bits 0x10 and 0x40 record the empty branch, and 0x8 and 0x20 the
                        // non-empty one; all lie outside the 0x7 mask tested below.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read vmRecent.mList.getValue().isEmpty() ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE = ((vmRecentMListGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cvEmpty.setVisibility(ViewVISIBLEViewGONE);
            this.rvRecent.setVisibility(vmRecentMListGetValueIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            // The list is passed even when null, as happens with no view model.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvRecent, vmRecentMListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRecent.mList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L), flag 5 (0x20L): vmRecent.mList.getValue() is not empty
        flag 4 (0x10L), flag 6 (0x40L): vmRecent.mList.getValue() is empty
    flag mapping end*/
}
