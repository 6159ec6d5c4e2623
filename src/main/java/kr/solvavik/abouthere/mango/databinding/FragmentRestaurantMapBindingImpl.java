/*
 * Binds the restaurant map screen to a RestaurantMapViewModel: the items LiveData feeds the
 * ViewPager2, and the cameraMovedOnMap LiveData shows or hides the refresh-location container. A
 * nested CellRefreshLocationBinding for the included cell belongs to this binding. This binding
 * passes invalidation, pending-work checks, the lifecycle owner and binding execution on to that
 * nested binding. Each change source sets its own bit in mDirtyFlags, and executeBindings
 * recomputes only the parts whose bits are set.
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

public class FragmentRestaurantMapBindingImpl extends FragmentRestaurantMapBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped; the layout at index 1 includes cell_refresh_location, whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"cell_refresh_location"},
            new int[] {3},
            new int[] {R.layout.cell_refresh_location});
        // The toolbar, map and my-location icon are located by id at slots 4 to 6; the root,
        // refresh container and pager sit at 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.iv_my_location, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final kr.solvavik.abouthere.mango.databinding.CellRefreshLocationBinding includedLayout;
    /**
     * Bits: 0x1 items changed, 0x2 cameraMovedOnMap changed, 0x4 new view model, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public FragmentRestaurantMapBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRestaurantMapBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for items and slot 1 for cameraMovedOnMap.
        super(_bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.clRefreshLocation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedLayout = (kr.solvavik.abouthere.mango.databinding.CellRefreshLocationBinding) bindings[3];
        // Registers the included cell's binding as a child of this one.
        setContainedBinding(includedLayout);
        this.vpRestaurant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes both layouts bind again together.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts too, so pending work in the included cell keeps this binding reporting
        // work left.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks 0xd and 0xe, so a new view model refreshes both the
            // pager and the container visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData is observed under the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems(((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData>>) object), fieldId);
            case 1 :
                return onChangeCameraMovedOnMap(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData>> Items, int fieldId) {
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
    private boolean onChangeCameraMovedOnMap(androidx.lifecycle.LiveData<java.lang.Boolean> CameraMovedOnMap, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        synchronized(this) {
            // Flags are taken and reset under the lock; bits set during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCameraMovedOnMapViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCameraMovedOnMap = null;
        java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData> viewModelItemsGetValue = null;
        boolean viewModelCameraMovedOnMapGetValue = false;
        kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelCameraMovedOnMapGetValueBoolean0 = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData>> viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines 0x1, 0x4 and 0x8, so a change to cameraMovedOnMap alone does not
                // re-read items.
                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read vm.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateLiveDataRegistration(0, viewModelItems);

                        if (viewModelItems != null) {
                            // read vm.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                }
                // 0xe combines 0x2, 0x4 and 0x8. Example: with only 0x2 set, 0x2 & 0xd is zero, so
                // the pager is left alone and only visibility updates.
                if((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read vm.cameraMovedOnMap
                            viewModelCameraMovedOnMap = viewModel.isCameraMovedOnMap();
                        }
                        // Re-registering slot 1 follows a swapped view model; a null LiveData
                        // drops the previous observation.
                        updateLiveDataRegistration(1, viewModelCameraMovedOnMap);

                        if (viewModelCameraMovedOnMap != null) {
                            // read vm.cameraMovedOnMap.getValue()
                            viewModelCameraMovedOnMapGetValueBoolean0 = viewModelCameraMovedOnMap.getValue();
                        }


                        // read vm.cameraMovedOnMap.getValue() ? true:false
                        viewModelCameraMovedOnMapGetValue = safeUnbox(viewModelCameraMovedOnMapGetValueBoolean0);


                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCameraMovedOnMapGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read vm.cameraMovedOnMap.getValue() ? true:false ? View.VISIBLE:View.GONE
                        viewModelCameraMovedOnMapViewGONEViewVISIBLE = ((viewModelCameraMovedOnMapGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the computation above, so visibility is written only when its
            // inputs may have changed.
            this.clRefreshLocation.setVisibility(viewModelCameraMovedOnMapViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No position is bound, so null keeps the page; items may be null when the LiveData has
            // no value yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpRestaurant, viewModelItemsGetValue, null);
        }
        // Runs the included cell's own pending bindings at the end of every pass, whatever bits
        // were set here.
        kr.solvavik.abouthere.mango.databinding.CellRefreshLocationBinding.executeBindingsOn(includedLayout);
    }
}
