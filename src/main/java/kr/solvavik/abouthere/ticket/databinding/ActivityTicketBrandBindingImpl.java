/*
 * Keeps the brand screen's product list in step with its view model. setViewModel stores the
 * model, sets dirty bit 0x2 and schedules a rebind. executeBindings then reads
 * viewModel.productList, registers that LiveData as observed field 0 and hands its current value
 * to the RecyclerView through RecyclerViewBaKt.setItems. Later list emissions come back through
 * onFieldChange, set bit 0x1 and trigger the same pass. After construction, mDirtyFlags is only
 * touched under the object's lock.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ActivityTicketBrandBindingImpl extends ActivityTicketBrandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id here, at slot 2; the coordinator layout and the list
        // reach slots 0 and 1 through the tags the layout gives them.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityTicketBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTicketBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for the productList LiveData.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.clBrand.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds even if no view model is ever set.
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
            setViewModel((kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel ViewModel) {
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
                return onChangeProductList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketBrandUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProductList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketBrandUiData>> ProductList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; other field ids return false
        // and cause no rebind.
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
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketBrandUiData> javaUtilListViewModelProductListGetValue = null;
        kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketBrandUiData>> viewModelProductList = null;

        // Mask 0x7 covers all three bits, so any dirty cause re-reads the whole chain. For
        // example, after setViewModel only 0x2 is set, 0x2 & 0x7 = 0x2, and the list is fetched
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productList
                    viewModelProductList = viewModel.getProductList();
                }
                // Passing null when the view model is null drops the observer on any LiveData
                // previously held in slot 0, so an old list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelProductList);


                if (viewModelProductList != null) {
                    // read viewModel.productList.getValue()
                    javaUtilListViewModelProductListGetValue = viewModelProductList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model, its LiveData or its value is null.
            RecyclerViewBaKt.setItems(this.rvProduct, javaUtilListViewModelProductListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
