/*
 * Binds a coupon list screen's CouponViewModel to its views. A LiveData<Boolean> decides which of
 * cvEmpty and rvCoupon is shown, and a LiveData list is handed to RecyclerViewBaKt.setItems for
 * rvCoupon. Setters and LiveData callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and re-reads just the parts
 * whose bits are set. Two observable slots are registered, slot 0 for the empty flag and slot 1
 * for the list, and their callbacks arrive through onFieldChange with the same slot number.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ui.coupon.CouponItemViewModel;
import kr.solvavik.abouthere.ui.coupon.CouponViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, into slot 3 of the four-slot array that mapBindings
        // fills; the second constructor casts slots 0 to 2 to the other views.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the four-element view array that the second constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots, matching the registrations 0 and 1 made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (EmptyView) bindings[1]
            , (InfinityRecyclerView) bindings[2]
            , (BaseToolbar) bindings[3]
            );
        // Tags on the three bound views are cleared once they sit in fields, and setRootTag then
        // marks the root with this binding.
        this.cnlCoupon.setTag(null);
        this.cvEmpty.setTag(null);
        this.rvCoupon.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 is in every mask
                // executeBindings tests (0xd, 0xe, 0xf), so all views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is rejected with false, leaving state unchanged.
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData and
            // re-registers the observers on the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is the empty flag
        // and slot 1 the list. Unknown slots return false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyCouponList((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponList((MutableLiveData<List<CouponItemViewModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyCouponList(LiveData<Boolean> ViewModelEmptyCouponList, int fieldId) {
        // Only fieldId 0 marks the bit; a true result tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCouponList(MutableLiveData<List<CouponItemViewModel>> ViewModelCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that lands while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<CouponItemViewModel>> viewModelCouponList = null;
        Boolean viewModelEmptyCouponListGetValue = null;
        int viewModelEmptyCouponListCvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValueInt0Int8 = 0;
        List<CouponItemViewModel> viewModelCouponListGetValue = null;
        LiveData<Boolean> viewModelEmptyCouponList = null;
        CouponViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValue = false;
        int cvEmptyCvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValueInt8Int0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (empty flag changed), 0x4 (new view model) or 0x8 (invalidateAll); a
            // change to the list alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyCouponList
                        viewModelEmptyCouponList = viewModel.isEmptyCouponList();
                    }
                    // Registering even when viewModelEmptyCouponList is null drops any observer
                    // left in slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, viewModelEmptyCouponList);


                    if (viewModelEmptyCouponList != null) {
                        // read viewModel.emptyCouponList.getValue()
                        viewModelEmptyCouponListGetValue = viewModelEmptyCouponList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyCouponList.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValue = ViewDataBinding.safeUnbox(viewModelEmptyCouponListGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValue) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyCouponList.getValue()) ? 8 : 0
                    cvEmptyCvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValueInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValue) ? (8) : (0));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyCouponList.getValue()) ? 0 : 8
                    viewModelEmptyCouponListCvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValueInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValue) ? (0) : (8));
            }
            // 0xe is 0x2 (list changed), 0x4 or 0x8; an empty-flag change alone (0x1) leaves the
            // list untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponList
                        viewModelCouponList = viewModel.getCouponList();
                    }
                    // Slot 1 ties list changes to case 1 of onFieldChange; a null LiveData drops
                    // the earlier observer in that slot.
                    updateLiveDataRegistration(1, viewModelCouponList);


                    if (viewModelCouponList != null) {
                        // read viewModel.couponList.getValue()
                        viewModelCouponListGetValue = viewModelCouponList.getValue();
                    }
            }
        }
        // Views are only touched when their inputs were re-read above, because both stages test
        // the same masks.
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: a true value gives cvEmpty 0 (View.VISIBLE) and rvCoupon 8 (View.GONE).
                // False, a null value or a null view model unboxes to false and gives the reverse,
                // so exactly one of the two views is shown.
                this.cvEmpty.setVisibility(viewModelEmptyCouponListCvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValueInt0Int8);
                this.rvCoupon.setVisibility(cvEmptyCvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCouponListGetValueInt8Int0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A null view model or a LiveData without a value passes null to setItems.
                RecyclerViewBaKt.setItems(this.rvCoupon, viewModelCouponListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyCouponList
        flag 1 (0x2L): viewModel.couponList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flags 4-7 (0x10L-0x80L): branch of safeUnbox(viewModel.emptyCouponList.getValue()),
            0x20L and 0x80L when true, 0x10L and 0x40L when false
    flag mapping end*/
}
