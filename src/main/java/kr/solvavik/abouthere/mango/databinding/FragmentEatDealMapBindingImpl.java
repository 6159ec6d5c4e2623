/*
 * Connects an eat-deal map layout to an EatDealMapViewModel through Android data binding. The
 * constructor takes views from the slot array that mapBindings fills using sIncludes and
 * sViewsWithIds. It passes five of them to the superclass and keeps the root, the zoom-level text
 * and an included refresh-location binding itself. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose bits were set, then runs the included binding.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;

public class FragmentEatDealMapBindingImpl extends FragmentEatDealMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots, matching the count of 8 passed to mapBindings in the
        // first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the container later passed to the superclass as clRefreshLocation, holds the
        // included cell_refresh_location layout, whose binding is stored in slot 4 and cast to
        // CellRefreshLocationBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"cell_refresh_location"},
            new int[] {4},
            new int[] {kr.solvavik.abouthere.mango.R.layout.cell_refresh_location});
        // Views that have IDs but no bound expressions get fixed slots: 5 for toolbar, 6 for map
        // and 7 for iv_my_location, which are the indices cast in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.solvavik.abouthere.mango.R.id.toolbar, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.mango.R.id.map, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.mango.R.id.iv_my_location, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvZoomLevel;
    @NonNull
    public final kr.solvavik.abouthere.mango.databinding.CellRefreshLocationBinding cellRefreshLocation;

    public FragmentEatDealMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[8] indexed by slot, so every cast below
        // depends on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEatDealMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: zoomLevel in slot 0, items in slot 1 and
        // isCameraMovedOnMap in slot 2, as used by updateLiveDataRegistration and onFieldChange;
        // the cast arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.clRefreshLocation.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.cellRefreshLocation = (kr.solvavik.abouthere.mango.databinding.CellRefreshLocationBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.cellRefreshLocation);
        this.tvZoomLevel = (android.widget.TextView) bindings[2];
        this.tvZoomLevel.setTag(null);
        this.vpEatDeal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, including the fixed GONE
        // visibility of the zoom text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and each mask in executeBindings (0x31, 0x32,
                // 0x34) contains it, so assigning it alone is enough to rebind every view.
                mDirtyFlags = 0x20L;
        }
        // The included layout is refreshed together with this one.
        cellRefreshLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellRefreshLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        if (BR.buildConfig == variableId) {
            setBuildConfig((kr.solvavik.abouthere.mango.BuildConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable kr.solvavik.abouthere.mango.BuildConfig BuildConfig) {
        // Only stores the value; unlike setViewModel it sets no dirty bit and requests no rebind.
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three masks, so a new view model causes all three LiveData
            // fields to be read again and their observers re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData is observed under the same
        // lifecycle.
        cellRefreshLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for zoomLevel, 1 for
        // items, 2 for isCameraMovedOnMap; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeZoomLevel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData>>) object, fieldId);
            case 2 :
                return onChangeCameraMovedOnMap((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeZoomLevel(androidx.lifecycle.LiveData<java.lang.String> ViewModelZoomLevel, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class a rebind is needed, while other ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCameraMovedOnMap(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCameraMovedOnMap, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass works on a single instance even if
        // setViewModel runs meanwhile.
        kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel viewModel = mViewModel;
        java.lang.String zoomLevelValue = null;
        int refreshLocationVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZoomLevel = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCameraMovedOnMap = null;
        java.lang.Boolean cameraMovedOnMapValue = null;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.EatDealMapUiData> viewModelItemsValue = null;
        boolean cameraMovedOnMap = false;

        if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= 0x100L;
        }
        // 0x37 combines every LiveData bit, the view-model bit and the full-refresh bit. For
        // example, a change to items alone gives 0x2, which passes 0x37 and 0x32 but not 0x31 or
        // 0x34, so only the items are read and only vpEatDeal is updated.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.zoomLevel
                        viewModelZoomLevel = (viewModel != null) ? viewModel.getZoomLevel() : null;
                        // Passing null drops the observer on slot 0; passing a different LiveData
                        // moves the observation to it.
                        updateLiveDataRegistration(0, viewModelZoomLevel);


                        if (viewModelZoomLevel != null) {
                            // read viewModel.zoomLevel.getValue()
                            zoomLevelValue = viewModelZoomLevel.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.items
                        viewModelItems = (viewModel != null) ? viewModel.getItems() : null;
                        updateLiveDataRegistration(1, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsValue = viewModelItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.isCameraMovedOnMap
                        viewModelIsCameraMovedOnMap = (viewModel != null) ? viewModel.isCameraMovedOnMap() : null;
                        updateLiveDataRegistration(2, viewModelIsCameraMovedOnMap);


                        if (viewModelIsCameraMovedOnMap != null) {
                            // read viewModel.isCameraMovedOnMap.getValue()
                            cameraMovedOnMapValue = viewModelIsCameraMovedOnMap.getValue();
                        }


                        // safeUnbox maps a null Boolean to false, so a missing view model or an
                        // unset value hides the refresh-location view.
                        cameraMovedOnMap = safeUnbox(cameraMovedOnMapValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(cameraMovedOnMap) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !viewModel.isCameraMovedOnMap.getValue() ? View.GONE : View.VISIBLE
                        refreshLocationVisibility = ((!cameraMovedOnMap) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // For example, a value of true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x34L) != 0) {
            this.clRefreshLocation.setVisibility(refreshLocationVisibility);
        }
        // The zoom text is forced to GONE only on a full refresh (0x20); setting a new view model
        // does not hide it again, although its text is still bound below.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvZoomLevel.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoomLevel, zoomLevelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The list can be null here when there is no view model, no LiveData or no value yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpEatDeal, viewModelItemsValue, null);
        }
        // Runs the included binding's pending work after this binding's own views on every pass.
        executeBindingsOn(cellRefreshLocation);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zoomLevel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isCameraMovedOnMap
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isCameraMovedOnMap.getValue() is false
        flag 7 (0x80L): viewModel.isCameraMovedOnMap.getValue() is true
    flag mapping end*/
}
