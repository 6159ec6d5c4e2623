/*
 * Keeps a location cell in step with a rent home view model: a notice block is shown or hidden
 * from a Boolean LiveData, the notice text comes from one String LiveData and an address from
 * another. Setting the view model, or a change in any of the three LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Until a view model is set, the
 * texts stay null and the notice stays hidden, since every read goes through it.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellRentModuleLocationBindingImpl extends CellRentModuleLocationBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag, each keyed to its slot in the bindings
        // array: ll_location lands in slot 4 and iv_tail in slot 5, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 4);
        sViewsWithIds.put(R.id.iv_tail, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the address text; the constructor fills it from slot 1 of the bindings array.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    @SuppressWarnings("Guava")
    public CellRentModuleLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, one slot per bound or id-carrying
        // view, which the second constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public CellRentModuleLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields (showPopup, address and showPopupContents),
        // which are ids 0 to 2 in onFieldChange; the four casts hand slots 2, 5, 4 and 3 to the
        // parent constructor in its parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.clNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.tvNotice.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even with no view
        // model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of the 0x19, 0x1a and 0x1c masks in
                // executeBindings, so all three groups refresh; assigning instead of OR-ing loses
                // nothing, since 0x10 is in every group mask.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from invalidateAll, setViewModel or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87, the id setViewModel also reports, is accepted; any other id returns
        // false and leaves the binding unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.rent.RentHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.rent.RentHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new view model re-reads showPopup, address and
            // showPopupContents and moves their observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // showPopup, 1 is address, 2 is showPopupContents. Returning true means a rebind is
        // needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPopup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPopupContents((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowPopup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPopup, int fieldId) {
        // A LiveData reports its change with fieldId 0; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects only the notice visibility group, mask 0x19.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the address text group, mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPopupContents(androidx.lifecycle.LiveData<java.lang.String> ViewModelShowPopupContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the notice text group, mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.rent.RentHomeViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a LiveData is null: the texts become null
        // and showPopup reads as false.
        java.lang.String viewModelAddressGetValue = null;
        int viewModelShowPopupViewVISIBLEViewGONE = 0;
        java.lang.String viewModelShowPopupContentsGetValue = null;
        boolean viewModelShowPopupGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPopup = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShowPopupContents = null;

        // 0x1f is the union of all five input bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only onChangeViewModelAddress sets 0x2, 0x2 & 0x19 is 0, so this
            // block is skipped and the notice keeps its visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPopup
                        viewModelShowPopup = viewModel.isShowPopup();
                    }
                    // Ties local field 0 to the current showPopup LiveData so its changes come
                    // back through onFieldChange; when the view model is null, no LiveData is
                    // observed in slot 0.
                    updateLiveDataRegistration(0, viewModelShowPopup);


                    if (viewModelShowPopup != null) {
                        // read viewModel.showPopup.getValue()
                        viewModelShowPopupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPopup.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowPopupGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.showPopup.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowPopupViewVISIBLEViewGONE = ((viewModelShowPopupGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a covers the address bit, the view model bit and the invalidate-all bit.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Same registration as slot 0, for the address LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // 0x1c covers the notice text bit, the view model bit and the invalidate-all bit.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showPopupContents
                        viewModelShowPopupContents = viewModel.getShowPopupContents();
                    }
                    updateLiveDataRegistration(2, viewModelShowPopupContents);


                    if (viewModelShowPopupContents != null) {
                        // read viewModel.showPopupContents.getValue()
                        viewModelShowPopupContentsGetValue = viewModelShowPopupContents.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes use the same masks as the reads, so each view is touched only when its own
            // inputs changed.
            this.clNotice.setVisibility(viewModelShowPopupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, viewModelShowPopupContentsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPopup
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.showPopupContents
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showPopup.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showPopup.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
