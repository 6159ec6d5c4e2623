/*
 * Connects the area list screen's layout to an AreaListViewModel. It keeps the root LinearLayout,
 * a ConstraintLayout holding an included reset-current-location cell, a RecyclerView and a
 * toolbar. Setting the view model, or a change in its area LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and
 * re-registers the current LiveData in observer slot 0. It hands that LiveData's list to
 * RecyclerViewBaKt.setItems, then runs the included cell's own bindings.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.databinding.CellResetCurrentLocationBinding;
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.ui.AreaUiData;

public class FragmentAreaListBindingImpl extends FragmentAreaListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view at bindings index 1 (clLocation) contains the cell_reset_current_location
        // include, whose binding is stored at index 3; this matches the cast in the three-argument
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"cell_reset_current_location"},
            new int[] {3},
            new int[] {R.layout.cell_reset_current_location});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no expressions but is found by id and placed at bindings index 4.
        sViewsWithIds.put(kr.solvavik.abouthere.mango.R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CellResetCurrentLocationBinding cellResetCurrentLocation;

    public FragmentAreaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array, and its indexes must agree with
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAreaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0, used for the area LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            );
        this.clLocation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cellResetCurrentLocation = (CellResetCurrentLocationBinding) bindings[3];
        setContainedBinding(this.cellResetCurrentLocation);
        this.rvArea.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because every branch in
                // executeBindings tests the combined 0x7 mask. The included cell is invalidated
                // too, so both refresh together.
                mDirtyFlags = 0x4L;
        }
        cellResetCurrentLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included cell has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellResetCurrentLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included cell's LiveData observers follow the same lifecycle.
        cellResetCurrentLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id returns false so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.area.AreaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.area.AreaListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot id is
                // ignored.
                return onChangeViewModelAreaUiData((androidx.lifecycle.LiveData<java.util.List<AreaUiData.MainArea>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAreaUiData(androidx.lifecycle.LiveData<java.util.List<AreaUiData.MainArea>> ViewModelAreaUiData, int fieldId) {
        // Only BR._all marks bit 0 and reports a change; any other field id is ignored.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<AreaUiData.MainArea> viewModelAreaUiDataGetValue = null;
        kr.solvavik.abouthere.mango.ui.area.AreaListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<AreaUiData.MainArea>> viewModelAreaUiData = null;

        // The 0x7 mask covers all three bits, so a new value (0x1), a new view model (0x2) or a
        // full invalidation (0x4) each re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getAreaUiData()
                        viewModelAreaUiData = viewModel.getAreaUiData();
                    }
            // Called on every pass so slot 0 follows the current view model's LiveData; with a
            // null view model it is given null.
            updateLiveDataRegistration(0, viewModelAreaUiData);


                    // With no view model or no LiveData the list stays null, and setItems receives
                    // null.
                    if (viewModelAreaUiData != null) {
                        // read viewModel.getAreaUiData().getValue()
                        viewModelAreaUiDataGetValue = viewModelAreaUiData.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvArea, viewModelAreaUiDataGetValue);
        }
        // Runs the included cell's bindings after this binding's own.
        executeBindingsOn(cellResetCurrentLocation);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaUiData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
