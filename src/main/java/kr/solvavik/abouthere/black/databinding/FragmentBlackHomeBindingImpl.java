/*
 * Implements the home fragment binding: it maps the root coordinator layout, the list and the
 * toolbar, then keeps the RecyclerView's items in step with the view model's homeModule LiveData.
 * Setting the view model marks bit 0x2, a LiveData change marks bit 0x1 through onFieldChange, and
 * invalidateAll marks 0x4. Any of them makes executeBindings re-read homeModule, move the LiveData
 * observation onto it and push its current list into rvHome.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;

public class FragmentBlackHomeBindingImpl extends FragmentBlackHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by its id and placed at index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBlackHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the list at 1 and the toolbar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBlackHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot that holds the homeModule
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the tagged views have their tags cleared; the toolbar, reached by id, is left as it
        // is.
        this.mboundView0.setTag(null);
        this.rvHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so every other slot id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the binding to
     * schedule a rebind.
     */
    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData>> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData>> ViewModelData = null;
        kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData> ViewModelDataGetValue = null;

        // Mask 0x7: any of the three bits triggers a full re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.homeModule
                    ViewModelData = viewModel.getHomeModule();
                }
                // Runs before the value is read and switches observation in slot 0 to the current
                // LiveData, or drops it when the view model or homeModule is null, so a replaced
                // view model stops driving the list.
                updateLiveDataRegistration(0, ViewModelData);


                if (ViewModelData != null) {
                    // read viewModel.homeModule.getValue()
                    ViewModelDataGetValue = ViewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null when nothing is observed or the LiveData holds no value yet,
            // and setItems receives it as is.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvHome, ViewModelDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
