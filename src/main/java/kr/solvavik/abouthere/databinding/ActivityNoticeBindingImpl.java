/*
 * Connects the notice screen's view model to its list. A rebind reads the view model's noticeList
 * LiveData, observes it in field slot 0, and hands its current value to rvNotice through
 * RecyclerViewBaKt.addItems. Setters and LiveData callbacks only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the instance lock and pushes the values
 * to the views. The constructor marks everything dirty, so the first pass runs even before a view
 * model is set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 2; the root and rvNotice fill slots 0 and 1,
        // giving the array length 3 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the noticeList LiveData.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Resets the view tags to null once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x4; executeBindings tests mask 0x7, so this bit
                // alone forces a full pass.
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
        // Any other variable id is refused with false, so callers can tell the variable does not
        // belong to this layout.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.notice.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass rereads noticeList from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the noticeList LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNoticeList((androidx.lifecycle.LiveData) object, fieldId);
    }

    // marks the notice list as dirty when its LiveData changes
    public final boolean onChangeNoticeList(androidx.lifecycle.LiveData noticeList, int fieldId) {
        // Other field ids leave the flags untouched and return false, so no rebind follows.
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
            // Copying and zeroing under the lock means a change arriving during the update sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.NoticeResponse.Notice>> vmNoticeNoticeList = null;
        kr.solvavik.abouthere.ui.notice.NoticeViewModel vmNotice = mViewModel;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.NoticeResponse.Notice> vmNoticeNoticeListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vmNotice != null) {
                    // read vmNotice.noticeList
                    vmNoticeNoticeList = vmNotice.getNoticeList();
                }
                // Called even when the LiveData is null, so the slot 0 registration always follows
                // the current view model.
                updateLiveDataRegistration(0, vmNoticeNoticeList);

                if (vmNoticeNoticeList != null) {
                    // read vmNotice.noticeList.getValue()
                    vmNoticeNoticeListGetValue = vmNoticeNoticeList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no view model the list value stays null, and addItems still runs with
            // null items and a null third argument.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvNotice, vmNoticeNoticeListGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmNotice.noticeList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
