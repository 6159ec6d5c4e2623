/*
 * Keeps the elite category screen in step with its EliteCategoryViewModel through a bit set of
 * dirty flags. setViewModel and the two LiveData change callbacks record what changed as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, re-registers it as observed slot 0 or 1, and pushes the values into
 * the views. The isEmpty value switches between the empty view and the pager, and the category
 * list becomes the pager's items.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class ActivityEliteCategoryBindingImpl extends ActivityEliteCategoryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityEliteCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: index 0 is the root layout, 1 the empty view, 2
        // the pager and 3 the toolbar, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEliteCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for isEmpty and slot
        // 1 for categoryList.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[1]
            , (kr.solvavik.abouthere.base.widget.gnb.ListToolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tags of the bound views that have no entry in sViewsWithIds; the toolbar,
        // placed by its id, keeps its tag.
        this.cvEmpty.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vpElite.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xd, 0xe and 0xf) includes 0x8, so this one bit
                // forces both the visibility branch and the items branch.
                mDirtyFlags = 0x8L;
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
        // 87 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.elite.EliteCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.elite.EliteCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 routes to
        // isEmpty and slot 1 to categoryList; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCategoryListChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.CategoryResponse.Category>>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which selects just the visibility branch of
        // executeBindings; any other field id leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCategoryListChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.CategoryResponse.Category>> ViewModelCategoryList, int fieldId) {
        // Same scheme as onEmptyChanged, with bit 0x2 selecting just the items branch.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // rest of this method sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.remote.model.response.CategoryResponse.Category>> ViewModelCategoryList = null;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.CategoryResponse.Category> viewModelCategoryListGetValue = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
        int vpEliteAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInt8Int0 = 0;
        int cvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInt0Int8 = 0;

        kr.solvavik.abouthere.ui.elite.EliteCategoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmpty
                        ViewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Runs even when the view model or its LiveData is null, so a replaced or
                    // cleared view model stops being observed in slot 0 and the new LiveData, if
                    // any, is observed instead.
                    updateLiveDataRegistration(0, ViewModelIsEmpty);


                    if (ViewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = ViewModelIsEmpty.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.getValue()) ? 8 : 0
                    vpEliteAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInt8Int0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue ? 8 : 0;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.getValue()) ? 0 : 8
                    cvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInt0Int8 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue ? 0 : 8;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.categoryList
                        ViewModelCategoryList = viewModel.getCategoryList();
                    }
                    updateLiveDataRegistration(1, ViewModelCategoryList);


                    if (ViewModelCategoryList != null) {
                        // read ViewModel.categoryList.getValue()
                        viewModelCategoryListGetValue = ViewModelCategoryList.getValue();
                    }
            }
        }
        // Example: isEmpty holding true gives the empty view 0 (VISIBLE) and the pager 8 (GONE);
        // false, a null value or no view model unboxes to false, which shows the pager and hides
        // the empty view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cvEmpty.setVisibility(cvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInt0Int8);
            this.vpElite.setVisibility(vpEliteAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInt8Int0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // May pass a null list when there is no model or no value yet; the last argument is
            // null, as no position is bound.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpElite, viewModelCategoryListGetValue, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.categoryList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
