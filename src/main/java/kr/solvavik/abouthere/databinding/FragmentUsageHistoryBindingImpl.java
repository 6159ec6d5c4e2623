/*
 * Keeps the usage history list and its empty-state view in step with the view model's histories
 * LiveData. Setting a view model, or a new histories value arriving, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits and re-registers the
 * observer on the current LiveData. It then shows either the list with its items or the empty
 * view. The toolbar is only located by id here and is never updated.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentUsageHistoryBindingImpl extends FragmentUsageHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expressions, so it is found by id in slot 3. Slots 0 to 2
        // are the root, cvEmpty and rvHistory.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentUsageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentUsageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds histories.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.cvEmpty.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHistory.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh, because the single mask 0x7 used in
                // executeBindings includes it.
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
        // Only variable id 87 is taken, as the view model. Any other id returns false and changes
        // nothing.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.history.UsageHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.history.UsageHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 makes the next bind re-read histories from the new view model.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the histories LiveData registered in executeBindings, and the cast
                // depends on that.
                return onChangeHistories((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.MANAGER_MENU>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHistories(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.MANAGER_MENU>> ViewModelHistories, int fieldId) {
        // Only a change to the LiveData's value itself (field id 0) marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so changes that arrive during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field historyVisible
        int historyVisible = 0;
        // field emptyVisible
        int emptyVisible = 0;
        // field viewModelHistoriesGetValue
        java.util.List<kr.solvavik.abouthere.model.internal.MANAGER_MENU> viewModelHistoriesGetValue = null;
        // field viewModelHistoriesEmpty
        boolean viewModelHistoriesEmpty = false;
        // field viewModelHistories
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.MANAGER_MENU>> viewModelHistories = null;
        // field viewModel
        kr.solvavik.abouthere.ui.history.UsageHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.histories
                        viewModelHistories = viewModel.getHistories();
                    }
                    // Re-registers slot 0 on every pass, so the observer follows the current view
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelHistories);


                    if (viewModelHistories != null) {
                        // read viewModel.histories.getValue()
                        viewModelHistoriesGetValue = viewModelHistories.getValue();
                    }


                    // A null list leaves viewModelHistoriesEmpty false, the same result as a
                    // non-empty list.
                    if (viewModelHistoriesGetValue != null) {
                        // read viewModel.histories.getValue().isEmpty()
                        viewModelHistoriesEmpty = viewModelHistoriesGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHistoriesEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.histories.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    emptyVisible = ((viewModelHistoriesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.histories.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    historyVisible = ((viewModelHistoriesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cvEmpty.setVisibility(emptyVisible);
            this.rvHistory.setVisibility(historyVisible);
            // The visibilities are set first, and then the list value is passed to setItems even
            // when it is empty or null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvHistory, viewModelHistoriesGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.histories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.histories.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.histories.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.histories.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.histories.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
