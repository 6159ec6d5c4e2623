/*
 * Binds the search map screen to a SearchMapViewModel: an address LiveData drives the text of
 * cvToast, a back-button flag picks the icon and tint of ivClose, and a my-location flag picks the
 * tint of ivMyLocation. A change to the view model or to any of the three observed LiveData sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * re-reads and re-registers only the affected LiveData, then applies the results. Drawables and
 * colors are resolved during that pass using the target view's context, and the constructor's
 * invalidateAll call makes the first pass read everything.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.map.search.SearchMapViewModel;

public class FragmentSearchMapBindingImpl extends FragmentSearchMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that need only an ID lookup go into slots 4 to 10; slots 1 to 3 hold ivClose,
        // cvToast and ivMyLocation, and slot 0 holds the root.
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.cl_close, 5);
        sViewsWithIds.put(R.id.cl_address, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.cv_date, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.toast, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData observer slots: 0 is address, 1 is backButton and 2 is myLocation, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (kr.solvavik.abouthere.common.ui.RoundTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (kr.solvavik.abouthere.common.ui.ToastView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Only the expression-bound views and the root have their lookup tags cleared; ID-mapped
        // views were found by ID and carry no such tag.
        this.cvToast.setTag(null);
        this.ivClose.setTag(null);
        this.ivMyLocation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass satisfies every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in 0x19, 0x1a and 0x1c, so all three view updates run on the next
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 87 routes to setViewModel; any other ID is rejected with false.
        if (87 == variableId) {
            setViewModel((SearchMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model refreshes and re-observes all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMyLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Only fieldId 0 counts as a change; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBackButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMyLocation, int fieldId) {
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
            // Snapshot-and-clear under the lock keeps changes that arrive mid-pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMyLocationTint = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        int viewModelBackButtonTint = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMyLocation = null;
        boolean viewModelMyLocationGetValue = false;
        kr.solvavik.abouthere.ui.map.search.SearchMapViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackButton = null;
        boolean viewModelBackButtonGetValue = false;
        android.graphics.drawable.Drawable viewModelBackButtonDrawable = null;
        java.lang.String viewModelAddressGetValue = null;

        // Nothing is read when none of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is address, view model or invalidate all.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAddress()
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Moves the slot-0 observer to the current address LiveData, or drops it when
                    // there is none.
                    updateLiveDataRegistration(0, viewModelAddress);


                    // A missing LiveData leaves the text null, and setText below receives that
                    // null as is.
                    if (viewModelAddress != null) {
                        // read viewModel.getAddress().getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // 0x1a is backButton, view model or invalidate all. Example: backButton true gives
            // icn_back with the nds20 tint; false, null or no view model gives ic_close with nd56.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBackButton()
                        viewModelBackButton = viewModel.isBackButton();
                    }
                    updateLiveDataRegistration(1, viewModelBackButton);


                    // read viewModel.isBackButton().getValue()
                    viewModelBackButtonGetValue = safeUnbox(viewModelBackButton != null ? viewModelBackButton.getValue() : null);
                    // read viewModel.isBackButton().getValue() ? icn_back : ic_close
                    viewModelBackButtonDrawable = ((viewModelBackButtonGetValue) ? (AppCompatResources.getDrawable(this.ivClose.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.icn_back)) : (AppCompatResources.getDrawable(this.ivClose.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.ic_close)));

                    if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelBackButtonGetValue) {
                                    dirtyFlags |= 0x440L;
                            }
                            else {
                                    dirtyFlags |= 0x220L;
                            }
                    }


                    // read viewModel.isBackButton().getValue() ? nds20 : nd56
                    viewModelBackButtonTint = ((viewModelBackButtonGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivClose, kr.solvavik.abouthere.common.ui.R.color.nds20)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivClose, kr.solvavik.abouthere.common.ui.R.color.nd56)));
            }
            // 0x1c is myLocation, view model or invalidate all; true gives the c850 tint, and
            // false, null or no view model gives nd56.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMyLocation()
                        viewModelMyLocation = viewModel.isMyLocation();
                    }
                    updateLiveDataRegistration(2, viewModelMyLocation);


                    // read viewModel.isMyLocation().getValue()
                    viewModelMyLocationGetValue = safeUnbox(viewModelMyLocation != null ? viewModelMyLocation.getValue() : null);

                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMyLocationGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isMyLocation().getValue() ? c850 : nd56
                viewModelMyLocationTint = ((viewModelMyLocationGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivMyLocation, kr.solvavik.abouthere.common.ui.R.color.c850)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivMyLocation, kr.solvavik.abouthere.common.ui.R.color.nd56)));
            }
        }
        // Each view update uses the same mask as its read, so a view is touched only when its
        // source may have changed; with only bit 0x4 set, just the ivMyLocation tint is redone.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvToast, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivClose, viewModelBackButtonDrawable);
            // setImageTintList exists only from API 21, so on older platforms the icon is swapped
            // but no tint is applied.
            if(getBuildSdkInt() >= 21) {
                // The single resolved color is wrapped in a ColorStateList that applies it in
                // every state.
                this.ivClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBackButtonTint));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Below API 21, ivMyLocation is left untouched whatever myLocation holds.
            if(getBuildSdkInt() >= 21) {
                this.ivMyLocation.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelMyLocationTint));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAddress()
        flag 1 (0x2L): viewModel.isBackButton()
        flag 2 (0x4L): viewModel.isMyLocation()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
