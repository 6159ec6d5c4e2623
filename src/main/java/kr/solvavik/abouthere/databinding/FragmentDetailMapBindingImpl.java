/*
 * Binds the detail-map layout to a DetailMapViewModel, pushing four LiveData values (copyAddress,
 * productTitle, productAddress, location) into the copy-address row, the location icon, the
 * toolbar title and the address text. Each LiveData has a slot (0 to 3) whose change handler sets
 * one bit (0x1 to 0x8); a new view model sets 0x10 and a full invalidation sets 0x20.
 * executeBindings takes and clears the bits, and each of the four branches runs when its own bit,
 * 0x10 or 0x20 is set. A branch re-reads its LiveData from the view model, re-registers the
 * observer and then writes only that branch's view, so an unrelated change leaves the other views
 * untouched.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;

public class FragmentDetailMapBindingImpl extends FragmentDetailMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have no binding expressions and are found by id; indices 5 to 7 must
        // match the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.cv_shortcut, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentDetailMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into indices 0 to 7, with the FrameLayout root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDetailMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 copyAddress, 1 productTitle, 2 productAddress, 3 location,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clCopyAddress.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is outside the four LiveData bits and 0x10, but it lies within every branch
                // mask (0x31, 0x32, 0x34, 0x38), so a full invalidation refreshes all four views.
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
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every branch mask, so a new view model re-reads and re-registers all
            // four LiveData objects on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyAddress((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProductTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelProductAddress((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLocation((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change; it sets bit 0x1, and onFieldChange returns true so
     * a rebind is requested.
     */
    public final boolean onChangeViewModelCopyAddress(LiveData ViewModelCopyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProductTitle(LiveData ViewModelProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProductAddress(LiveData ViewModelProductAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocation(LiveData ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int viewModelCopyAddressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCopyAddress = null;
        boolean isSpaceEmpty = false;
        java.lang.String viewModelProductTitleGetValue = null;
        int viewModelLocationViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductAddress = null;
        java.lang.String viewModelProductAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocation = null;
        kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5; if none of them is set, no LiveData is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is copyAddress (0x1) plus viewModel (0x10) plus full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyAddress
                        viewModelCopyAddress = viewModel.isCopyAddress();
                    }
                    // Registering a null LiveData drops the observer of the previous view model's
                    // copyAddress.
                    updateLiveDataRegistration(0, viewModelCopyAddress);


                    // read ViewModel.copyAddress.getValue()
                    isSpaceEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCopyAddress != null ? viewModelCopyAddress.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    // safeUnbox turns a null LiveData or null value into false, so with no view
                    // model the row gets View.GONE; a value of true gives View.VISIBLE.
                    if(isSpaceEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.copyAddress.getValue() ? View.VISIBLE : View.GONE
                    viewModelCopyAddressViewVISIBLEViewGONE = (isSpaceEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x32 is productTitle (0x2) plus viewModel and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productTitle
                        viewModelProductTitle = viewModel.getProductTitle();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or title changes would mark the
                    // wrong bit.
                    updateLiveDataRegistration(1, viewModelProductTitle);


                    if (viewModelProductTitle != null) {
                        // read viewModel.productTitle.getValue()
                        viewModelProductTitleGetValue = viewModelProductTitle.getValue();
                    }
            }
            // 0x34 is productAddress (0x4) plus viewModel and full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productAddress
                        viewModelProductAddress = viewModel.getProductAddress();
                    }
                    updateLiveDataRegistration(2, viewModelProductAddress);


                    if (viewModelProductAddress != null) {
                        // read viewModel.productAddress.getValue()
                        viewModelProductAddressGetValue = viewModelProductAddress.getValue();
                    }
            }
            // 0x38 is location (0x8) plus viewModel and full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.isLocation();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelLocation);


                    // read ViewModel.location.getValue()
                    isSpaceEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocation != null ? viewModelLocation.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    // isSpaceEmpty now holds the location value; the copyAddress result was
                    // already stored in its own int above, so reusing the variable does not alter
                    // that row.
                    if(isSpaceEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.location.getValue() ? View.VISIBLE : View.GONE
                    viewModelLocationViewVISIBLEViewGONE = (isSpaceEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is written only when its branch mask is set; for example, a productTitle-only
        // change (0x2) updates the toolbar and leaves the other three views as they were.
        if ((dirtyFlags & 0x31L) != 0) {

            this.clCopyAddress.setVisibility(viewModelCopyAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivLocation.setVisibility(viewModelLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null title from a missing view model or unset LiveData goes straight to setTitle.
            this.toolbar.setTitle(viewModelProductTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText receives null when there is no address value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelProductAddressGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.copyAddress
        flag 1 (0x2L): viewModel.productTitle
        flag 2 (0x4L): viewModel.productAddress
        flag 3 (0x8L): viewModel.location
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): viewModel.copyAddress.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.copyAddress.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.location.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.location.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
