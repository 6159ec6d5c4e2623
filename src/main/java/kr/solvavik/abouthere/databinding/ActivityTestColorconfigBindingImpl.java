/*
 * Keeps the color-config RecyclerView's items in step with the view model's items LiveData.
 * setViewModel and the LiveData change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock, re-registers the LiveData observer,
 * and passes the current list to the RecyclerView through RecyclerViewBaKt.setItems.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTestColorconfigBindingImpl extends ActivityTestColorconfigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone: the root and the RecyclerView are
        // both located through their binding tags, in two slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestColorconfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityTestColorconfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which holds the items LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvColorConfig.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is part of the 0x7 mask, so a full
                // invalidation reads and applies the items.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData>> Items, int fieldId) {
        // fieldId 0 means the LiveData's value changed. It sets bit 0x1, which falls inside the
        // 0x7 mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id this layout uses for its viewModel variable. Any other id is rejected by
        // returning false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass fetches its items LiveData and
            // observes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so changes made during the pass request
        // another rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData> itemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData>> items = null;

        // 0x7 covers the items change, a new view model and invalidate-all. Every dirty bit
        // therefore leads to the same full read of the items.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.items
                    items = null;
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.getItems();
                }
                // Re-registering slot 0, even with null, stops observation of the previous view
                // model's LiveData and routes later changes to onChangeItems.
                updateLiveDataRegistration(0, items);


                // itemsGetValue stays null when there is no view model, no LiveData, or no value
                // yet.
                if (items != null) {
                    // read viewModel.items.getValue()
                    itemsGetValue = items.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with mViewModel null, items stays null, so setItems receives a null list.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvColorConfig, itemsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
