/*
 * Drives the free-coupon cell from a FreeCouponViewModel, whose nine LiveData values decide which
 * info rows are visible and what four TextViews show. Each LiveData has a local field slot 0–8 and
 * a matching dirty bit 0x1–0x100; setViewModel raises 0x200 and invalidateAll raises 0x400. When a
 * registered LiveData changes, onFieldChange routes by slot to a handler that sets its bit.
 * executeBindings later takes and clears mDirtyFlags under the lock, re-reads and re-registers
 * only the LiveData whose own bit or the view-model/all bits are set, and writes the visibility or
 * text to the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellFreeCouponBindingImpl extends CellFreeCouponBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views with ids but no bound expressions. Each is given a bindings-array slot
        // from 10 to 13, after the tagged views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_coupon_view, 10);
        sViewsWithIds.put(R.id.ll_ads_content, 11);
        sViewsWithIds.put(R.id.ll_phone_call, 12);
        sViewsWithIds.put(R.id.ll_use_confirm, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellFreeCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the ten tagged views (slots 0–9) plus the four id-only views from sViewsWithIds
        // (slots 10–13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CellFreeCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is one local field slot per observed LiveData, the slots 0–8 handled in onFieldChange.
        // The array order differs from the parameter order; for example, llFindRoad comes from
        // slot 8 and tvUseConfirm from slot 9.
        super(bindingComponent, root, 9
            , (kr.solvavik.abouthere.ui.widget.component.ExtrmAdsCouponView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views taken from slots 0–9; the id-only views in slots
        // 10–13 are left as they are.
        this.llFindRoad.setTag(null);
        this.llFreeInfo.setTag(null);
        this.llInviteInfo.setTag(null);
        this.llUseCondition.setTag(null);
        this.llUseLimit.setTag(null);
        // The root LinearLayout has no field in the parent class, so it is kept here as
        // mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneCall.setTag(null);
        this.tvUseCondition.setTag(null);
        this.tvUseConfirm.setTag(null);
        this.tvUseLimit.setTag(null);
        setRootTag(root);
        // Seeds bit 0x400 so that the first pass runs every block. With no view model set, each
        // LiveData stays null, every Boolean unboxes to false so every row is GONE, and every text
        // is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x400. Every block in executeBindings masks
                // with 0x600 plus its own bit, so this bit alone re-runs all of them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit waits for executeBindings, including bits raised by
            // the LiveData handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Other ids are rejected with false.
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x200 then makes the next pass
        // re-read and re-register all nine LiveData against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isFreeInfo, 1 useConfirm, 2 isInviteInfo, 3 isFindLoad, 4 phoneCall, 5 useCondition, 6
        // useLimit, 7 isUseLimit, 8 isUseCondition. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFreeInfoChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUseConfirmChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onInviteInfoChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFindLoadChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPhoneCallChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onUseConditionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onUseLimitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onUseLimitVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onUseConditionVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFreeInfoChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFreeInfo, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other fieldId returns false
        // with the flags unchanged. Every handler below follows the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0x601, so only the isFreeInfo read and the
                    // llFreeInfo visibility are redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUseConfirmChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelUseConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is part of mask 0x602, which selects the useConfirm read and the
                    // tvUseConfirm text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInviteInfoChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInviteInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is part of mask 0x604, which selects isInviteInfo and llInviteInfo.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFindLoadChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFindLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is part of mask 0x608, which selects isFindLoad and llFindRoad.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneCallChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is part of mask 0x610, which selects phoneCall and tvPhoneCall.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUseConditionChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelUseCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is part of mask 0x620, which selects useCondition and
                    // tvUseCondition.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUseLimitChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelUseLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is part of mask 0x640, which selects useLimit and tvUseLimit.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUseLimitVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUseLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is part of mask 0x680, which selects isUseLimit and llUseLimit.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUseConditionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUseCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is part of mask 0x700, which selects isUseCondition and
                    // llUseCondition.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a handler that runs during this pass sets
        // fresh bits, which hasPendingBindings then reports, instead of having them wiped at the
        // end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or a LiveData is null: the Booleans start
        // false, so a missing source hides its row, and the Strings start null.
        java.lang.Boolean viewModelIsFreeInfoGetValue = false;
        java.lang.String viewModelUseConfirmGetValue = null;
        java.lang.Boolean viewModelIsInviteInfoGetValue = false;
        java.lang.Boolean viewModelIsFindLoadGetValue = false;
        java.lang.String viewModelPhoneCallGetValue = null;
        java.lang.String viewModelUseConditionGetValue = null;
        java.lang.String viewModelUseLimitGetValue = null;
        java.lang.Boolean viewModelIsUseLimitGetValue = false;
        java.lang.Boolean viewModelIsUseConditionGetValue = false;
        kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUseLimit = null;
        int viewModelIsFindLoadViewVISIBLEViewGONE = 0;
        int viewModelIsUseConditionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUseCondition = null;
        int viewModelIsFreeInfoViewVISIBLEViewGONE = 0;
        int viewModelIsUseLimitViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUseConfirm = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneCall = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUseCondition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInviteInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUseLimit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFindLoad = null;
        int viewModelIsInviteInfoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFreeInfo = null;

        // 0x7ff covers bits 0–10, meaning every source bit plus the view-model and invalidateAll
        // bits; the higher branch bits are only set inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is isFreeInfo (0x1) plus viewModel (0x200) plus invalidateAll (0x400); each
            // block below uses the same 0x600 base with its own source bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFreeInfo
                        viewModelIsFreeInfo = viewModel.isFreeInfo();
                    }
                    // Registering the LiveData in slot 0 ties its later changes to
                    // onFreeInfoChanged through onFieldChange. This runs on every pass of the
                    // block, so a replaced view model's LiveData takes over the slot.
                    updateLiveDataRegistration(0, viewModelIsFreeInfo);


                    // If getValue() returns null, the safeUnbox that follows gives false and the
                    // row becomes GONE.
                    if (viewModelIsFreeInfo != null) {
                        // read viewModel.isFreeInfo.getValue()
                        viewModelIsFreeInfoGetValue = viewModelIsFreeInfo.getValue();
                    }


                    // read safeUnbox(viewModel.isFreeInfo.getValue())
                    viewModelIsFreeInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreeInfoGetValue);
                // Records the branch taken: 0x100000 for VISIBLE and 0x80000 for GONE, as in the
                // flag mapping below.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsFreeInfoGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isFreeInfo.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFreeInfoViewVISIBLEViewGONE = ((viewModelIsFreeInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Text sources are not unboxed: a null LiveData or a null value leaves the String
            // null, and that null is what reaches setText.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useConfirm
                        viewModelUseConfirm = viewModel.getUseConfirm();
                    }
                    // Slot 1 routes later useConfirm changes to onUseConfirmChanged.
                    updateLiveDataRegistration(1, viewModelUseConfirm);


                    if (viewModelUseConfirm != null) {
                        // read viewModel.useConfirm.getValue()
                        viewModelUseConfirmGetValue = viewModelUseConfirm.getValue();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInviteInfo
                        viewModelIsInviteInfo = viewModel.isInviteInfo();
                    }
                    // Slot 2 routes later isInviteInfo changes to onInviteInfoChanged.
                    updateLiveDataRegistration(2, viewModelIsInviteInfo);


                    if (viewModelIsInviteInfo != null) {
                        // read viewModel.isInviteInfo.getValue()
                        viewModelIsInviteInfoGetValue = viewModelIsInviteInfo.getValue();
                    }


                    // read safeUnbox(viewModel.isInviteInfo.getValue())
                    viewModelIsInviteInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInviteInfoGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsInviteInfoGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isInviteInfo.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsInviteInfoViewVISIBLEViewGONE = ((viewModelIsInviteInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    // isFindLoad controls the llFindRoad row, through slot 3 and bit 0x8.
                    if (viewModel != null) {
                        // read viewModel.isFindLoad
                        viewModelIsFindLoad = viewModel.isFindLoad();
                    }
                    updateLiveDataRegistration(3, viewModelIsFindLoad);


                    if (viewModelIsFindLoad != null) {
                        // read viewModel.isFindLoad.getValue()
                        viewModelIsFindLoadGetValue = viewModelIsFindLoad.getValue();
                    }


                    // read safeUnbox(viewModel.isFindLoad.getValue())
                    viewModelIsFindLoadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFindLoadGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsFindLoadGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isFindLoad.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFindLoadViewVISIBLEViewGONE = ((viewModelIsFindLoadGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCall
                        viewModelPhoneCall = viewModel.getPhoneCall();
                    }
                    // Slot 4 routes later phoneCall changes to onPhoneCallChanged.
                    updateLiveDataRegistration(4, viewModelPhoneCall);


                    if (viewModelPhoneCall != null) {
                        // read viewModel.phoneCall.getValue()
                        viewModelPhoneCallGetValue = viewModelPhoneCall.getValue();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCondition
                        viewModelUseCondition = viewModel.getUseCondition();
                    }
                    // Slot 5 routes later useCondition changes to onUseConditionChanged.
                    updateLiveDataRegistration(5, viewModelUseCondition);


                    if (viewModelUseCondition != null) {
                        // read viewModel.useCondition.getValue()
                        viewModelUseConditionGetValue = viewModelUseCondition.getValue();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useLimit
                        viewModelUseLimit = viewModel.getUseLimit();
                    }
                    // Slot 6 routes later useLimit changes to onUseLimitChanged.
                    updateLiveDataRegistration(6, viewModelUseLimit);


                    if (viewModelUseLimit != null) {
                        // read viewModel.useLimit.getValue()
                        viewModelUseLimitGetValue = viewModelUseLimit.getValue();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUseLimit
                        viewModelIsUseLimit = viewModel.isUseLimit();
                    }
                    // Slot 7 routes later isUseLimit changes to onUseLimitVisibleChanged.
                    updateLiveDataRegistration(7, viewModelIsUseLimit);


                    if (viewModelIsUseLimit != null) {
                        // read viewModel.isUseLimit.getValue()
                        viewModelIsUseLimitGetValue = viewModelIsUseLimit.getValue();
                    }


                    // read safeUnbox(viewModel.isUseLimit.getValue())
                    viewModelIsUseLimitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUseLimitGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsUseLimitGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isUseLimit.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsUseLimitViewVISIBLEViewGONE = ((viewModelIsUseLimitGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x700 is the isUseCondition bit 0x100 plus the 0x600 base.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUseCondition
                        viewModelIsUseCondition = viewModel.isUseCondition();
                    }
                    // Slot 8 routes later isUseCondition changes to onUseConditionVisibleChanged.
                    updateLiveDataRegistration(8, viewModelIsUseCondition);


                    if (viewModelIsUseCondition != null) {
                        // read viewModel.isUseCondition.getValue()
                        viewModelIsUseConditionGetValue = viewModelIsUseCondition.getValue();
                    }


                    // read safeUnbox(viewModel.isUseCondition.getValue())
                    viewModelIsUseConditionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUseConditionGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsUseConditionGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isUseCondition.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsUseConditionViewVISIBLEViewGONE = ((viewModelIsUseConditionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as its read block, so one changed LiveData updates
        // only its own view. For example, when isFindLoad becomes true, onFindLoadChanged sets
        // 0x8, only the 0x608 blocks run, and llFindRoad turns VISIBLE.
        if ((dirtyFlags & 0x608L) != 0) {

            this.llFindRoad.setVisibility(viewModelIsFindLoadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.llFreeInfo.setVisibility(viewModelIsFreeInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.llInviteInfo.setVisibility(viewModelIsInviteInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.llUseCondition.setVisibility(viewModelIsUseConditionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.llUseLimit.setVisibility(viewModelIsUseLimitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCall, viewModelPhoneCallGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseCondition, viewModelUseConditionGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseConfirm, viewModelUseConfirmGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseLimit, viewModelUseLimitGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreeInfo
        flag 1 (0x2L): viewModel.useConfirm
        flag 2 (0x4L): viewModel.isInviteInfo
        flag 3 (0x8L): viewModel.isFindLoad
        flag 4 (0x10L): viewModel.phoneCall
        flag 5 (0x20L): viewModel.useCondition
        flag 6 (0x40L): viewModel.useLimit
        flag 7 (0x80L): viewModel.isUseLimit
        flag 8 (0x100L): viewModel.isUseCondition
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.isUseCondition.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isUseCondition.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isFindLoad.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isFindLoad.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isUseLimit.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isUseLimit.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isInviteInfo.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isInviteInfo.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isFreeInfo.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isFreeInfo.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
