/*
 * Keeps the home screen's views in step with a HomeViewModel through three LiveData values. A pair
 * of booleans and a HomeUiData drive the category floating view, and a list of ComponentUiData
 * drives the home recycler view. Each change path (setViewModel, invalidateAll and the LiveData
 * observers routed through onFieldChange) ORs a bit into mDirtyFlags under the object lock, and
 * the two setters and invalidateAll then call requestRebind. executeBindings takes and clears
 * those bits, re-reads and re-registers only the LiveData whose bits, or the view-model or
 * invalidate bits, are set, and passes the values to the BindingExKt adapters.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id into slots 3 to 5 of
        // the bindings array. Slots 0 to 2 hold the root, the recycler view and the floating view,
        // which are found by the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.cv_lottie_refresh, 4);
        sViewsWithIds.put(R.id.tv_fake_activated, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array, one slot per view
        // this class holds; the three-argument constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching the ids 0, 1 and 2 used with
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.ui.home.CategoryFloatingMenuView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.lottie.refresh.LottiePullToRefreshLayout) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.component.home.HomeRecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapBindings; the root gets a
        // string resource as its tag instead.
        this.cvCategoryFloating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(this.mboundView0.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.tag_fragment_home));
        this.rvHome.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads all three LiveData, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit and belongs to every mask tested in executeBindings
                // (0x31, 0x32, 0x34), so the next pass refreshes every view. Assigning rather than
                // OR-ing drops pending bits, because this one bit already covers them.
                mDirtyFlags = 0x20L;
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
        // Id 5 routes to setBuildConfig and id 87 to setViewModel. Any other id leaves the binding
        // untouched and returns false, so a caller can tell the variable is not part of this
        // layout.
        if (5 == variableId) {
            setBuildConfig((kr.solvavik.abouthere.BuildConfig) variable);
        }
        else if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable kr.solvavik.abouthere.BuildConfig BuildConfig) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three read masks, so swapping the view model re-reads every
            // LiveData and re-registers its observer against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number an observer was registered with in executeBindings.
        // Returning true makes the base class schedule a rebind; an unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onFloatingVisibleChanged((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onFloatingModuleChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.ui.HomeUiData>) object, fieldId);
            case 2 :
                return onModuleChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onFloatingVisibleChanged(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>> FloatingVisible, int fieldId) {
        // A LiveData change arrives as fieldId 0; only then is bit 0x1 set, so the floating
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFloatingModuleChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.ui.HomeUiData> FloatingModule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModuleChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData>> Module, int fieldId) {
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
        // Taking and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>> viewModelFloatingVisible = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData>> viewModelModule = null;
        kotlin.Pair<java.lang.Boolean, java.lang.Boolean> viewModelFloatingVisibleGetValue = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.ui.HomeUiData> viewModelFloatingModule = null;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData> viewModelModuleGetValue = null;
        kr.solvavik.abouthere.model.internal.ui.HomeUiData viewModelFloatingModuleGetValue = null;
        kr.solvavik.abouthere.ui.home.HomeViewModel viewModel = mViewModel;

        // 0x37 joins bits 0x1, 0x2, 0x4, 0x10 and 0x20. When none of them is set, nothing is read
        // and every view setter below is skipped as well.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is FloatingVisible, view model and invalidate. For example, a Module-only
            // change gives flags 0x4, and 0x4 & 0x31 is 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.FloatingVisible
                    if (viewModelNotNull) {viewModelFloatingVisible = viewModel.getFloatingVisible();}

                    // Points observer slot 0 at the current LiveData and drops the old one. With
                    // no view model the LiveData is null, so the slot is emptied and the value
                    // stays null.
                    updateLiveDataRegistration(0, viewModelFloatingVisible);


                    if (viewModelFloatingVisible != null) {
                        // read viewModel.FloatingVisible.getValue()
                        viewModelFloatingVisibleGetValue = viewModelFloatingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.FloatingModule
                    if (viewModelNotNull) {viewModelFloatingModule = viewModel.getFloatingModule();}

                    updateLiveDataRegistration(1, viewModelFloatingModule);


                    if (viewModelFloatingModule != null) {
                        // read viewModel.FloatingModule.getValue()
                        viewModelFloatingModuleGetValue = viewModelFloatingModule.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.Module
                    if (viewModelNotNull) {viewModelModule = viewModel.getModule();}

                    // Slot 2 now follows the module list, so later list updates reach
                    // onModuleChanged and set bit 0x4.
                    updateLiveDataRegistration(2, viewModelModule);


                    if (viewModelModule != null) {
                        // read viewModel.Module.getValue()
                        viewModelModuleGetValue = viewModelModule.getValue();
                    }
            }
        }
        // Views are touched only after all reads. Each adapter runs under the same mask that
        // produced its value, so it never receives a value this pass skipped reading, and it
        // receives null when there is no view model.
        if ((dirtyFlags & 0x32L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.setCategory(this.cvCategoryFloating, viewModelFloatingModuleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.isShow(this.cvCategoryFloating, viewModelFloatingVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The recycler view receives the whole list, which may be null; any diffing is left to
            // setUiDataDiff.
            kr.solvavik.abouthere.extension.BindingExKt.setUiDataDiff(this.rvHome, viewModelModuleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FloatingVisible
        flag 1 (0x2L): viewModel.FloatingModule
        flag 2 (0x4L): viewModel.Module
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
