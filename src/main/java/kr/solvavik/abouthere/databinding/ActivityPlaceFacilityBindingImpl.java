/*
 * Feeds PlaceFacilityViewModel.getBuildingThemes() into the facility RecyclerView. The LiveData is
 * observed in slot 0, and a value change, a new view model or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads the LiveData value and passes it to RecyclerViewBaKt.setItems. All three bits
 * fall inside the single mask 0x7, so any one of them triggers the full re-read and item reset.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityPlaceFacilityBindingImpl extends ActivityPlaceFacilityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar is found by id into slot 2, while the tagged root and rvFacility take slots 0
        // and 1, which gives the 3-slot array.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPlaceFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPlaceFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the building themes LiveData, which is slot 0 in onFieldChange and in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvFacility.setTag(null);
        setRootTag(root);
        // The first pass runs even before a view model is set, and in that case setItems receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 alone passes the mask 0x7 that guards
                // all of executeBindings.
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
        // Only BR.viewModel sets the view model. Other ids return false.
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read getBuildingThemes from the new model and move slot
            // 0's observation onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBuildingThemesChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Theme.ThemeItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onBuildingThemesChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Theme.ThemeItem>> ViewModelBuildingThemes, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1, and other ids
        // return false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Theme.ThemeItem> viewModelBuildingThemes = null;
        kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Theme.ThemeItem>> viewModelBuildingThemes1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.BuildingThemes
                    viewModelBuildingThemes1 = viewModel.getBuildingThemes();
                }
                // Runs even when the LiveData is null, so slot 0 tracks whatever the current view
                // model provides.
                updateLiveDataRegistration(0, viewModelBuildingThemes1);


                if (viewModelBuildingThemes1 != null) {
                    // read viewModel.BuildingThemes.getValue()
                    viewModelBuildingThemes = viewModelBuildingThemes1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when either the view model or the LiveData value is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvFacility, viewModelBuildingThemes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.BuildingThemes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
