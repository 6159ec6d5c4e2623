/*
 * Keeps the search building list screen in step with its view model: a root FrameLayout holding a
 * product RecyclerView and an included progress layout. Two LiveData slots are watched, 0 for the
 * list and 1 for isLoading, and their changes set bits 0x1 and 0x2; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock, then sets the
 * progress visibility and the list items only for the groups whose bits are present. The lifecycle
 * owner is shared with the included progress binding.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ui.search.result.SearchBuildingListViewModel;

public class FragmentSearchBuildingListBindingImpl extends FragmentSearchBuildingListBinding {

    /**
     * Three bound views: the root at index 0 includes dialog_progress, which is mapped at index 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Only the root visibility of this included binding is driven here, and its own work is
     * flushed at the end of executeBindings.
     */
    @NonNull
    public final DialogProgressBinding mboundView2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_progress"},
            new int[] {2},
            new int[] {R.layout.dialog_progress});
        sViewsWithIds = null;
    }

    public FragmentSearchBuildingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBuildingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves one observer slot per LiveData, and bindings[1] is the RecyclerView.
        // invalidateAll at the end schedules the first full pass.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (DialogProgressBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.rvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while own bits remain or the included progress binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Mask 0xd (list, view model, full refresh) drives the list, and 0xe (loading, view model,
     * full refresh) drives the progress view. For example, a list change alone gives 0x1, so only
     * addItems runs and the progress visibility is left as it was.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear together under the lock, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBuildingListViewModel viewModel = mViewModel;
        // The progress visibility starts at 0, but it is only applied when the 0xe group was
        // computed.
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        List viewModelListGetValue = null;
        boolean viewModelIsLastPage;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<SellerCardUiData>> viewModelList;
                AtomicInteger viewModelPageCount;
                // Without a view model, the list is null and isLastPage is true. Otherwise
                // isLastPage is true when the page counter is at most 2, so a count of 3 gives
                // false.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                } else {
                    viewModelList = null;
                    viewModelPageCount = null;
                }
                // Slot 0 watches the list, and a change comes back as bit 0x1; a null drops the
                // observer.
                updateLiveDataRegistration(0, viewModelList);

                // read viewModel.list.getValue()
                viewModelListGetValue = viewModelList != null ? viewModelList.getValue() : null;

                // read viewModel.pageCount.get()
                viewModelIsLastPage = viewModelPageCount == null || viewModelPageCount.get() <= 2;
            } else {
                viewModelIsLastPage = false;
                viewModelListGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 1 watches isLoading. safeUnbox below turns a missing value into false,
                // which hides the progress view.
                updateLiveDataRegistration(1, viewModelIsLoading);

                    // read viewModel.isLoading.getValue()
                    boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetValueViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        } else {
            // Neither group bit is set, so nothing below is applied except the child pass.
            viewModelIsLastPage = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.getRoot().setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the current list, possibly null, and the last-page flag to the RecyclerView
            // extension.
            RecyclerViewBaKt.addItems(this.rvProduct, viewModelListGetValue, Boolean.valueOf(viewModelIsLastPage));
        }
        // The included binding's own pending work runs last.
        executeBindingsOn(mboundView2);
    }

    /**
     * Field id 0 marks the whole list value as changed and sets bit 0x1; other ids return false
     * and trigger nothing.
     */
    private boolean onChangeViewModelList(LiveData<List<SellerCardUiData>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same rule for isLoading, setting bit 0x2.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * 0x8 is in both masks, so the next pass recomputes the list and the progress view, and the
     * included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner l) {
        // Forwards the owner so the included progress layout observes under the same lifecycle.
        super.setLifecycleOwner(l);
        mboundView2.setLifecycleOwner(l);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((SearchBuildingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in both masks, so a new view model is re-read and both LiveData slots are
     * re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable SearchBuildingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((LiveData<List<SellerCardUiData>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
}
