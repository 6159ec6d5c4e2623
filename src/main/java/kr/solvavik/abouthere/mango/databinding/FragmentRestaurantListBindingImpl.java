/*
 * Binds a restaurant list screen's RecyclerView to a RestaurantListViewModel, feeding it the
 * current items and a flag derived from the view model's page. Setting the view model, or a change
 * from its items LiveData, records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock and pushes the values to the list in one
 * pass. The items LiveData is observed through local field slot 0, so onFieldChange only handles
 * that slot.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.R;

public class FragmentRestaurantListBindingImpl extends FragmentRestaurantListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.view_empty to index 2 of the bindings array, which is how the EmptyView passed to
     * the superclass is located; the root at index 0 and the RecyclerView at index 1 are not in
     * this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks an items change, 0x2 a new view model and 0x4 a full invalidation; the initial
     * -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentRestaurantListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout, the RecyclerView and the EmptyView.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRestaurantListBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(_bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been resolved into the bindings array.
        this.rootLayout.setTag(null);
        this.rvRestaurant.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the list receives values even before any view model is
        // set.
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
            setViewModel((kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // flags, so a view model set during a binding pass is picked up by the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAll(((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData>>) object), fieldId);
        }
        return false;
    }
    /**
     * Handles changes from the items LiveData registered in slot 0; only BR._all counts, which
     * sets bit 0x1 and returns true so a rebind follows.
     */
    private boolean onChangeAll(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData>> AllLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means flags set while binding runs
            // trigger a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData> itemsGetValue = null;
        int viewModelPage = 0;
        kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel viewModel = this.viewModel;
        boolean boolean_itemCountLtRestaurantListPageCount = false;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantUiData>> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, page stays 0 and the items LiveData stays null.
                if (viewModel != null) {
                    // read vm.page
                    viewModelPage = viewModel.getPage();
                    // read vm.items
                    viewModelItems = viewModel.getItems();
                }
                // Slot 0 is re-registered on each pass so the observed LiveData follows the
                // current view model; a null value stops observing the previous one.
                updateLiveDataRegistration(0, viewModelItems);
                // read (vm.page) < (2)
                boolean_itemCountLtRestaurantListPageCount = (viewModelPage) < (2);

                if (viewModelItems != null) {
                    // read vm.items.getValue()
                    itemsGetValue = viewModelItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the list is re-fed both items and flag on every
            // pass; items are null when the LiveData has no value or there is no view model.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvRestaurant, itemsGetValue, java.lang.Boolean.valueOf(boolean_itemCountLtRestaurantListPageCount));
        }
    }
}
