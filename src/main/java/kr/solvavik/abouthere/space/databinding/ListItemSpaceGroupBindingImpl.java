/*
 * Binds the space list group header to a SpaceListViewModel: a checkbox follows
 * checkedReservation, the filter button's newable state follows hasSelectedFilter, and a text view
 * shows sortLabel. Setting the model raises bit 0x8, invalidateAll sets 0x10, and each source
 * registered in slots 0 to 2 raises 0x1, 0x2 or 0x4 through onFieldChange. executeBindings takes
 * and clears the flags under the object lock. It then re-reads and re-registers only the sources
 * whose own bit, the model bit or the invalidate-all bit is set, and pushes just those values to
 * their views. Two sources are LiveData and one is a MutableStateFlow, so they go through
 * different registration helpers.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class ListItemSpaceGroupBindingImpl extends ListItemSpaceGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 4 to 7 in the mapped array, after the
        // root (0), checkbox (1), filter button (2) and sort label text (3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_reservation, 4);
        sViewsWithIds.put(R.id.tv_date_check, 5);
        sViewsWithIds.put(R.id.iv_price_info, 6);
        sViewsWithIds.put(R.id.btn_sort, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ListItemSpaceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 hold the root and the bound views, and 4 to 7 hold the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2 for the three observed
        // sources.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnFilter.setTag(null);
        this.cbCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings reads all three sources even when no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.spaceViewModel == variableId) {
            setSpaceViewModel((kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceViewModel(@Nullable kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel SpaceViewModel) {
        this.mSpaceViewModel = SpaceViewModel;
        synchronized(this) {
            // Only the model bit is raised; executeBindings then re-fetches all three sources
            // because every read mask includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.spaceViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the indices passed to the registration calls in
                // executeBindings, and each cast relies on its slot always holding that type.
                return onCheckedReservationChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasSelectedFilterChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSortLabelChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedReservationChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CheckedReservation, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; any other property id is ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasSelectedFilterChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> HasSelectedFilter, int fieldId) {
        // Same rule as above for the filter flow, raising 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortLabelChanged(androidx.lifecycle.LiveData<java.lang.String> SortLabel, int fieldId) {
        // Same rule for the sort label, raising 0x4.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        boolean spaceViewModelCheckedReservation = false;
        kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel spaceViewModel = mSpaceViewModel;
        boolean spaceViewModelHasSelectedFilter = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> spaceViewModelCheckedReservationLiveData = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> spaceViewModelHasSelectedFilter1 = null;
        java.lang.String spaceViewModelSortLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> spaceViewModelSortLabel = null;

        // 0x1f is any of the five bits; when none is set, nothing is read or updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is checkedReservation (0x1), the model (0x8) or invalidate-all (0x10); a new
            // model gives 0x8 & 0x19 = 0x8, so the LiveData is fetched again and re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (spaceViewModel != null) {
                        // read spaceViewModel.checkedReservation
                        spaceViewModelCheckedReservationLiveData = spaceViewModel.isCheckedReservation();
                    }
                    // With no model this registers null in slot 0, so LiveData from an earlier
                    // model no longer raises 0x1.
                    updateLiveDataRegistration(0, spaceViewModelCheckedReservationLiveData);

                    // read spaceViewModel.checkedReservation.getValue(), false when absent
                    spaceViewModelCheckedReservation = androidx.databinding.ViewDataBinding.safeUnbox(spaceViewModelCheckedReservationLiveData != null ? spaceViewModelCheckedReservationLiveData.getValue() : null);
            }
            // 0x1a is hasSelectedFilter (0x2), the model or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (spaceViewModel != null) {
                        // read spaceViewModel.hasSelectedFilter
                        spaceViewModelHasSelectedFilter1 = spaceViewModel.getHasSelectedFilter();
                    }
                    // This source is a MutableStateFlow, not LiveData, so it is registered in slot
                    // 1 through the Kotlin StateFlow helper.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, spaceViewModelHasSelectedFilter1);

                    // read spaceViewModel.hasSelectedFilter.getValue(), false when absent
                    spaceViewModelHasSelectedFilter = androidx.databinding.ViewDataBinding.safeUnbox(spaceViewModelHasSelectedFilter1 != null ? spaceViewModelHasSelectedFilter1.getValue() : null);
            }
            // 0x1c is sortLabel (0x4), the model or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (spaceViewModel != null) {
                        // read spaceViewModel.sortLabel
                        spaceViewModelSortLabel = spaceViewModel.getSortLabel();
                    }
                    updateLiveDataRegistration(2, spaceViewModelSortLabel);

                    // With no model or label source, spaceViewModelSortLabelGetValue stays null,
                    // so the text setter below receives null.
                    if (spaceViewModelSortLabel != null) {
                        // read (spaceViewModel.sortLabel).getValue()
                        spaceViewModelSortLabelGetValue = spaceViewModelSortLabel.getValue();
                    }
            }
        }
        // Each view uses the same mask as its read, so a view is touched only when its own source,
        // the model or invalidate-all changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.NewableButtonBaKt.setNewable(this.btnFilter, spaceViewModelHasSelectedFilter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The checkbox receives spaceViewModelCheckedReservation, which is false unless the
            // LiveData held true.
            kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt.setBindChecked(this.cbCheck, spaceViewModelCheckedReservation);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Writes the sort label into the unnamed text view at slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spaceViewModelSortLabelGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spaceViewModel.checkedReservation
        flag 1 (0x2L): spaceViewModel.hasSelectedFilter
        flag 2 (0x4L): spaceViewModel.sortLabel
        flag 3 (0x8L): spaceViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
