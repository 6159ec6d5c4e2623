/*
 * Feeds a MagazineListViewModel's items into the RecyclerView that is itself the layout root.
 * Because the only view is the root, no include or ID tables are needed. Setting the view model,
 * or a whole-value change to its items LiveData, sets a dirty bit and schedules a rebind.
 * executeBindings then reads the page and the items and passes them to RecyclerViewBaKt.addItems
 * along with whether the page is below 2.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;

public class FragmentMagazineListBindingImpl extends FragmentMagazineListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentMagazineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is needed because the RecyclerView is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMagazineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the items LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvMagazine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 (items) and 0x2 (view model) it
                // makes up the 0x7 mask used in executeBindings.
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
        // Any other variable id returns false and is not stored.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads page and items from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the items LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineUiData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineUiData>> ViewModelItems, int fieldId) {
        // Only a whole-value change marks the list dirty; other field ids return false.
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
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineUiData>> viewModelItems = null;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.MagazineUiData> viewModelItemsValue = null;
        boolean isFirstPage = false;
        int viewModelPage = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model the page stays 0 and the items stay null, so addItems
                // receives a null list with the first-page flag true.
                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getPage();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Passing null drops the previous observer, so a view model that was removed stops
                // driving rebinds.
                updateLiveDataRegistration(0, viewModelItems);


                // read viewModel.page < 2
                isFirstPage = (viewModelPage) < (2);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit leads to a call, so setting a view model or a fresh items value both
            // pass the current list and first-page flag.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvMagazine, viewModelItemsValue, isFirstPage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
