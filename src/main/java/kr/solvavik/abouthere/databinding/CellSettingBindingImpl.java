/*
 * Keeps a settings list in step with a SettingViewModel. Five Boolean LiveData values drive four
 * switch views, the visibility of the marketing row and the push on/off text. setViewModel and
 * every observed LiveData change set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values whose bits are set, re-registers
 * their LiveData observers and writes the affected views. mDirtyFlags is shared by all these
 * callers and is only touched under the instance lock, and the constructor must map every view
 * before invalidateAll starts the first full pass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingBindingImpl extends CellSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Only slots 9 to 19 are listed here; slots
        // 0 to 8, the views that take bound values, are filled by mapBindings from the layout
        // itself, so the slot count of 20 must stay above the highest index in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_lock, 9);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_save_recent, 10);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.iv_show_home_recent, 11);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_information_noti, 12);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_permission, 13);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.iv_permission_arrow, 14);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_version, 15);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_info, 16);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.iv_info_arrow, 17);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_oss, 18);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.iv_oss_arrow, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public CellSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array for indices 0 to 19 and lets mapBindings fill it from root before the
        // three-argument constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CellSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange. The casts are positional, so each bindings
        // index must line up with the parent constructor's parameter at the same place.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // These views were located through their layout tags; clearing the tags after mapping
        // leaves View.setTag free for other code.
        this.clMarketingNoti.setTag(null);
        this.clShowHomeRecent.setTag(null);
        this.cvInformationNoti.setTag(null);
        this.cvLock.setTag(null);
        this.cvSaveRecent.setTag(null);
        this.cvShowHomeRecent.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial field value with the single initial-bindings bit and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone still passes every mask checked in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40 all contain it), so every
                // view is refreshed.
                mDirtyFlags = 0x40L;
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
        // 87 is the only variable id this layout takes. Any other id returns false, telling the
        // caller the variable was not set here.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.setting.SettingViewModel ViewModel) {
        // Bit 0x20 is in all five per-value masks, so a new view model makes the next pass re-read
        // every LiveData and register observers on the new instance's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 87 that setVariable matches, then schedules the
        // rebind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case ties one
        // LiveData to its own dirty bit. Ids outside 0 to 4 change nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onMarketingNotiChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowHomeRecentChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLockStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onInformationNotiChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSaveRecentChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onMarketingNotiChanged(androidx.lifecycle.LiveData<java.lang.Boolean> MarketingNotiState, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1. Returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for show-home-recent with bit 0x2; the next three handlers use 0x4, 0x8 and 0x10
     * in the same way.
     */
    public final boolean onShowHomeRecentChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowHomeRecentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLockStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LockState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInformationNotiChanged(androidx.lifecycle.LiveData<java.lang.Boolean> InformationNotiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaveRecentChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SaveRecentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInformationNotiStateCaseTrueLightTheme = null;
        int viewModelMarketingNotiStateBooleanValue0Boolean8Int8 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMarketingNotiState = null;
        kr.solvavik.abouthere.ui.setting.SettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelInformationNotiStateGetValue = null;
        java.lang.Boolean viewModelSaveRecentStateGetValue = null;
        boolean viewModelMarketingNotiStateBooleanValue0 = false;
        java.lang.Boolean viewModelMarketingNotiStateGetValue = null;
        java.lang.Boolean viewModelShowHomeRecentStateGetValue = null;
        boolean viewModelShowHomeRecentStateBooleanValue0 = false;
        java.lang.Boolean viewModelLockStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHomeRecentState = null;
        boolean viewModelLockStateBooleanValue0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveRecentState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockState = null;
        boolean viewModelInformationNotiStateBooleanValue0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInformationNotiState = null;
        boolean viewModelSaveRecentStateBooleanValue0 = false;

        // 0x7f covers bits 0 to 6, every bit that a change or invalidateAll can set, so this
        // reading block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means initial bindings, view model or marketing state. For example,
            // setViewModel alone leaves 0x20, and 0x20 & 0x61 is nonzero, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the LiveData stays null, and registering null at slot 0
                    // drops any observer held there before.
                    if (viewModel != null) {
                        // read viewModel.marketingNotiState
                        viewModelMarketingNotiState = viewModel.getMarketingNotiState();
                    }
                    // Registering under local id 0 routes this LiveData's later changes to
                    // onFieldChange case 0, and from there to bit 0x1.
                    updateLiveDataRegistration(0, viewModelMarketingNotiState);


                    // safeUnbox below turns a null value into false, so a missing view model or a
                    // LiveData with no value yet hides the marketing row with GONE.
                    if (viewModelMarketingNotiState != null) {
                        // read viewModel.marketingNotiState.getValue()
                        viewModelMarketingNotiStateGetValue = viewModelMarketingNotiState.getValue();
                    }

                    // read viewModel.marketingNotiState.getValue().booleanValue()
                    viewModelMarketingNotiStateBooleanValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingNotiStateGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMarketingNotiStateBooleanValue0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.marketingNotiState.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelMarketingNotiStateBooleanValue0Boolean8Int8 = ((viewModelMarketingNotiStateBooleanValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read, register and unbox steps for show-home-recent at slot 1; a null value
            // leaves its switch unchecked.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHomeRecentState
                        viewModelShowHomeRecentState = viewModel.getShowHomeRecentState();
                    }
                    updateLiveDataRegistration(1, viewModelShowHomeRecentState);


                    if (viewModelShowHomeRecentState != null) {
                        // read viewModel.showHomeRecentState.getValue()
                        viewModelShowHomeRecentStateGetValue = viewModelShowHomeRecentState.getValue();
                    }

                    // read viewModel.showHomeRecentState.getValue().booleanValue()
                    viewModelShowHomeRecentStateBooleanValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHomeRecentStateGetValue);
            }
            // Lock state at slot 2, handled the same way.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockState
                        viewModelLockState = viewModel.getLockState();
                    }
                    updateLiveDataRegistration(2, viewModelLockState);


                    if (viewModelLockState != null) {
                        // read viewModel.lockState.getValue()
                        viewModelLockStateGetValue = viewModelLockState.getValue();
                    }

                    // read viewModel.lockState.getValue().booleanValue()
                    viewModelLockStateBooleanValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockStateGetValue);
            }
            // Information-notification state at slot 3. Its unboxed value also picks the push on
            // or push off string from mboundView5's resources, so a null value yields the off
            // text.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.informationNotiState
                        viewModelInformationNotiState = viewModel.getInformationNotiState();
                    }
                    updateLiveDataRegistration(3, viewModelInformationNotiState);


                    if (viewModelInformationNotiState != null) {
                        // read viewModel.informationNotiState.getValue()
                        viewModelInformationNotiStateGetValue = viewModelInformationNotiState.getValue();
                    }

                    // read viewModel.informationNotiState.getValue().booleanValue()
                    viewModelInformationNotiStateBooleanValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInformationNotiStateGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelInformationNotiStateBooleanValue0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.informationNotiState.getValue().booleanValue() ? @string/setting_notify_push_on : @string/setting_notify_push_off
                    viewModelInformationNotiStateCaseTrueLightTheme = ((viewModelInformationNotiStateBooleanValue0) ? (mboundView5.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.setting_notify_push_on)) : (mboundView5.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.setting_notify_push_off)));
            }
            // Save-recent state at slot 4; this one value feeds two views below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveRecentState
                        viewModelSaveRecentState = viewModel.getSaveRecentState();
                    }
                    updateLiveDataRegistration(4, viewModelSaveRecentState);


                    if (viewModelSaveRecentState != null) {
                        // read viewModel.saveRecentState.getValue()
                        viewModelSaveRecentStateGetValue = viewModelSaveRecentState.getValue();
                    }

                    // read viewModel.saveRecentState.getValue().booleanValue()
                    viewModelSaveRecentStateBooleanValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveRecentStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility is written only when its mask matched. For example, a dirty set of just
            // 0x4 from lock state fails 0x61 and leaves this row as it was.
            this.clMarketingNoti.setVisibility(viewModelMarketingNotiStateBooleanValue0Boolean8Int8);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The clickability of clShowHomeRecent and the checked state of cvSaveRecent both
            // follow the save-recent value. A false value therefore unchecks that switch and also
            // makes the row not clickable.
            this.clShowHomeRecent.setClickable(viewModelSaveRecentStateBooleanValue0);
            this.cvSaveRecent.setChecked(viewModelSaveRecentStateBooleanValue0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The switch and its on/off text are written together under 0x68, so the label and the
            // switch show the same state.
            this.cvInformationNoti.setChecked(viewModelInformationNotiStateBooleanValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInformationNotiStateCaseTrueLightTheme);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.cvLock.setChecked(viewModelLockStateBooleanValue0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.cvShowHomeRecent.setChecked(viewModelShowHomeRecentStateBooleanValue0);
        }
        // Only bit 0x40 gates this block, so it runs on the first pass and after invalidateAll,
        // but not after setViewModel or a LiveData change alone.
        if ((dirtyFlags & 0x40L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.accent(this.mboundView5, this.mboundView5.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.setting_notify_highlight), getColorFromResource(this.mboundView5, kr.solvavik.abouthere.common.ui.R.color.color_action_r));
            // The version text is a fixed literal, not a bound value, so it is written only on
            // these full passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, "5.33.1");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marketingNotiState
        flag 1 (0x2L): viewModel.showHomeRecentState
        flag 2 (0x4L): viewModel.lockState
        flag 3 (0x8L): viewModel.informationNotiState
        flag 4 (0x10L): viewModel.saveRecentState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial bindings
        flag 7 (0x80L): viewModel.informationNotiState.getValue().booleanValue() ? @string/setting_notify_push_on : @string/setting_notify_push_off
        flag 8 (0x100L): viewModel.informationNotiState.getValue().booleanValue() ? @string/setting_notify_push_on : @string/setting_notify_push_off
        flag 9 (0x200L): viewModel.marketingNotiState.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.marketingNotiState.getValue().booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
