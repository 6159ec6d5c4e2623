/*
 * Binds a paged seller-card list screen to an EliteBuildingListViewModel and embeds the
 * dialog_progress layout as a nested binding at index 3. Three LiveData slots, list (0), empty (1)
 * and loading (2), set bits 0x1, 0x2 and 0x4; a new view model sets 0x8 and a full invalidation
 * sets 0x10. executeBindings adds list items to the RecyclerView, switches between the list and
 * the EmptyView by whether empty holds a value, and shows the progress layout while loading is
 * true. It then runs the nested binding, and invalidation, pending checks and the lifecycle owner
 * are all passed on to that nested binding.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.EmptyViewBaKt;

public class FragmentEliteBuildingListBindingImpl extends FragmentEliteBuildingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 4 views; at root index 0 it places one dialog_progress include,
        // whose binding goes to index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_progress"},
            new int[] {3},
            new int[] {R.layout.dialog_progress});
        // No view is bound by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    public final kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding mboundView3;

    public FragmentEliteBuildingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentEliteBuildingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding) bindings[3];
        // Registering the include as a contained binding makes it a child of this binding rather
        // than a standalone one.
        setContainedBinding(this.mboundView3);
        this.rvProduct.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the include as well ensures the progress layout is fully rebound on the
        // next pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the include count as pending here, even when this binding's
        // own flags are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so any LiveData it observes follows the same
        // lifecycle as this screen.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies within all three branch masks (0x19, 0x1a, 0x1c), so a new view model
            // refreshes the list, the empty state and the loading indicator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 list, 1 empty, 2 loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(LiveData ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int viewModelEmptyViewEmptyVISIBLEViewEmptyGONE = 0;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.external.data.sellercard.Empty> viewModelEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmptyGetValueTitle = null;
        java.util.concurrent.atomic.AtomicInteger viewModelPageCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelEmptyGetValueContent = null;
        java.util.List<kr.solvavik.abouthere.base.model.ui.SellerCardUiData> viewModelListGetValue = null;
        kr.solvavik.abouthere.base.model.external.data.sellercard.Empty viewModelEmptyGetValue = null;
        int viewModelEmptyViewEmptyVISIBLEViewEmptyGONE1 = 0;
        boolean viewModelEmptyNull = false;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.SellerCardUiData>> viewModelList = null;
        kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean viewModelPageCountSafeUnboxViewModelPageCountGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is list (0x1) plus viewModel (0x8) plus full invalidation (0x10); pageCount is
            // an AtomicInteger with no observer, so it is read only when this branch runs, and a
            // null pageCount or a count of 2 gives true while 3 gives false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                        // read viewModel.pageCount
                        viewModelPageCount = viewModel.getPageCount();
                    }
                    // A null list LiveData removes the observer left from a previous view model.
                    updateLiveDataRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = viewModelList.getValue();
                    }


                    // read ViewModel.pageCount.get() <= 2
                    viewModelPageCountSafeUnboxViewModelPageCountGet = (viewModelPageCount == null) || viewModelPageCount.get() <= 2;
            }
            // 0x1a is empty (0x2) plus viewModel and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }


                    // read ViewModel.empty.getValue() != null
                    viewModelEmptyNull = (viewModelEmptyGetValue) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    // A non-null empty value hides rvProduct and shows viewEmpty; a null value,
                    // including when there is no view model, shows the list and hides the empty
                    // view.
                    if(viewModelEmptyNull) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }


                    // read ViewModel.empty.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelEmptyViewEmptyVISIBLEViewEmptyGONE1 = (viewModelEmptyNull) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ViewModel.empty.getValue() != null ? View.GONE : View.VISIBLE
                    viewModelEmptyViewEmptyVISIBLEViewEmptyGONE = (viewModelEmptyNull) ? android.view.View.GONE : android.view.View.VISIBLE;


                // Title and content stay null when there is no empty value, and those nulls are
                // still passed to setEmptyText.
                if (viewModelEmptyGetValue != null) {
                    // read viewModel.empty.getValue().title
                    viewModelEmptyGetValueTitle = viewModelEmptyGetValue.getTitle();
                    // read viewModel.empty.getValue().content
                    viewModelEmptyGetValueContent = viewModelEmptyGetValue.getContent();
                }
            }
            // 0x1c is loading (0x4) plus viewModel and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // read ViewModel.loading.getValue
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox maps a null LiveData or null value to false, so the progress
                    // layout is hidden unless loading is exactly true.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.loading.getValue ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is set on the include's root view, which hides or shows the whole
            // progress layout.
            this.mboundView3.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rvProduct.setVisibility(viewModelEmptyViewEmptyVISIBLEViewEmptyGONE);
            this.viewEmpty.setVisibility(viewModelEmptyViewEmptyVISIBLEViewEmptyGONE1);
            // Arguments go in the order content then title, with the last two left null.
            EmptyViewBaKt.setEmptyText(this.viewEmpty, viewModelEmptyGetValueContent, viewModelEmptyGetValueTitle, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // addItems receives the current list and the page-count boolean computed in the 0x19
            // branch.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvProduct, viewModelListGetValue, viewModelPageCountSafeUnboxViewModelPageCountGet);
        }
        // The include's bindings run after this binding has written its own views.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
