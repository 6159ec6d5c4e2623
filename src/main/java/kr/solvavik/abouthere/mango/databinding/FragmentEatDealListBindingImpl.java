/*
 * Binds the fragment_eat_deal_list layout, whose root is the RecyclerView, to an
 * EatDealListViewModel. Setting the view model, or a change in its items LiveData, sets a dirty
 * bit and requests a rebind. executeBindings then reads the view model's page and the LiveData's
 * current list and passes both to RecyclerViewBaKt.addItems, with page below 2 as a Boolean. Only
 * the items LiveData is observed, so a change to page alone triggers no pass; page is read when
 * items or the view model change.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.mango.BR;

public class FragmentEatDealListBindingImpl extends FragmentEatDealListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views: the root RecyclerView is the only mapped view.
        sViewsWithIds = null;
    }

    public FragmentEatDealListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentEatDealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0, used for the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvEatDeal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because executeBindings tests the combined 0x7 mask.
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
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read page and items from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items LiveData registered in executeBindings; other slots are
                // ignored.
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData>> ViewModelItems, int fieldId) {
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
            // Taking and clearing the bits under the lock lets changes that arrive mid-pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPage = 0;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData> viewModelItemsGetValue = null;
        kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListViewModel viewModel = mViewModel;
        boolean viewModelPageLessThan2 = false;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealUiData>> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null view model, page stays 0 and items stays null.
                    if (viewModel != null) {
                        // read viewModel.page
                        viewModelPage = viewModel.getPage();
                        // read viewModel.getItems()
                        viewModelItems = viewModel.getItems();
                    }
            // Re-registered every pass so slot 0 follows the current view model's items, or is
            // given null when there is none.
            updateLiveDataRegistration(0, viewModelItems);


                    // read viewModel.page < 2
                    viewModelPageLessThan2 = (viewModelPage) < (2);
                    if (viewModelItems != null) {
                        // read viewModel.getItems().getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every dirty pass, even when the list is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvEatDeal, viewModelItemsGetValue, Boolean.valueOf(viewModelPageLessThan2));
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
