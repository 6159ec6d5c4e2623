/*
 * Implements the list fragment binding: it maps the coordinator root, the product RecyclerView and
 * the toolbar, then feeds rvProduct from the view model's list LiveData. Setting the view model
 * marks bit 0x2, a LiveData change marks 0x1 through onFieldChange, and invalidateAll marks 0x4.
 * On any of these, executeBindings re-reads the list LiveData, moves observation onto it and
 * passes its current value to setItems.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;

public class FragmentBlackListBindingImpl extends FragmentBlackListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and lands at index 2 of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the product list at 1 and the toolbar at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the public clBlackList field. A localFieldCount of 1 reserves the
        // single observed slot for the list LiveData.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.black.presentation.widget.list.BlackListToolbar) bindings[2]
            );
        // Only the tagged views have their tags cleared; the toolbar, reached by id, keeps its
        // tag.
        this.clBlackList.setTag(null);
        this.rvProduct.setTag(null);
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
            setViewModel((kr.solvavik.abouthere.black.presentation.list.BlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.black.presentation.list.BlackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false.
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
     * Only a whole-value change (BR._all) marks bit 0x1, and returning true makes the binding
     * schedule a rebind.
     */
    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData>> ViewModelList, int fieldId) {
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
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData>> ViewModelList = null;
        kr.solvavik.abouthere.black.presentation.list.BlackListViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.black.model.ui.BlackUiData> ViewModelListGetValue = null;

        // Mask 0x7: a LiveData change, a new view model or a full refresh all lead to the same
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    ViewModelList = viewModel.getList();
                }
                // Must precede reading the value: it moves observation in slot 0 to the current
                // LiveData, or drops it when there is none, so a replaced view model no longer
                // updates the list.
                updateLiveDataRegistration(0, ViewModelList);


                if (ViewModelList != null) {
                    // read viewModel.list.getValue()
                    ViewModelListGetValue = ViewModelList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null when nothing is observed or no value has been posted yet, and
            // setItems receives it unchanged.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvProduct, ViewModelListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
