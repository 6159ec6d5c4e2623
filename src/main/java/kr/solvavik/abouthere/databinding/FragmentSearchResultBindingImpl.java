/*
 * Binds the search-result screen's view pager to a SearchResultViewModel by pushing the current
 * value of its category list LiveData into vpSearch through ViewPagerBaKt.setItems. setViewModel,
 * onChangeCategoryList and invalidateAll each record a bit in mDirtyFlags. setViewModel and
 * invalidateAll also ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the LiveData observer and applies the value. The toolbar is found by id but
 * receives no bound values.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.toolbar to slot 2 of the bindings array, so mapBindings finds the toolbar by id
     * while the root (slot 0) and vpSearch (slot 1) are found through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected, matching indexes 0 to 2 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because only the category list LiveData is observed, under
        // index 0.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags used to locate views during mapping, leaving only the root tagged with
        // this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.vpSearch.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings reads the list even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything; it replaces the flags instead of OR-ing
                // because it already covers every finer bit.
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
        // Variable id 87 is the only one this layout accepts; any other id returns false and
        // leaves state unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.search.result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.search.result.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; a null argument still triggers a pass, which then
            // hands null to setItems.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is the category
        // list.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.CategoryUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCategoryList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.CategoryUiData>> ViewModelCategoryList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; any other id returns
        // false without touching state.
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.CategoryUiData>> viewModelCategoryList = null;
        java.util.List<kr.solvavik.abouthere.model.internal.CategoryUiData> viewModelCategoryListGetValue = null;
        kr.solvavik.abouthere.ui.search.result.SearchResultViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change re-reads the list; e.g. a LiveData emit
        // sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryList
                    viewModelCategoryList = viewModel.getCategoryList();
                }
                // Called even with a null reference so an observer on a previous view model's
                // LiveData is dropped; a different LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelCategoryList);


                if (viewModelCategoryList != null) {
                    // read viewModel.categoryList.getValue()
                    viewModelCategoryListGetValue = viewModelCategoryList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask, so setItems also receives null when the view model or its list
            // is absent.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpSearch, viewModelCategoryListGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
