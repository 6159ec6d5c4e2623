/*
 * Drives the phone sign-up screen from an InputPhoneViewModel. The UiFlow event decides whether
 * the pin field is shown and which text the confirm button carries, Enabled sets whether the
 * button can be pressed, and ShowConfirm sets whether it is shown. setViewModel, invalidateAll and
 * the three LiveData observers set bits in mDirtyFlags under the lock, and the setters and
 * invalidateAll request a rebind. executeBindings takes and clears those bits, re-reads each
 * LiveData whose group mask matches, re-registers its observer slot and applies the results to the
 * button and the pin field.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentInputPhoneBindingImpl extends FragmentInputPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, phone field and error bar have no expressions, so they are found by id and
        // placed in slots 3 to 5; the pin field and the button sit in slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.el_phone, 4);
        sViewsWithIds.put(R.id.errorbar, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one each for UiFlow, Enabled and ShowConfirm.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[1]
            , (kr.solvavik.abouthere.common.ui.ErrorBar) bindings[5]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.elPin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first pass sets text, visibility and enabled state
        // even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each group mask (0x19, 0x1a and 0x1c), so the next pass recomputes
                // every view.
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
        // Only id 87 is handled here; any other id returns false and leaves the binding unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to all three group masks, so a new view model causes all three LiveData
            // to be re-read and observed on the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration; a true result from a
        // handler makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiFlowChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.util.SingleEvent<kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel.UiFlow>>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowConfirmChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUiFlowChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.util.SingleEvent<kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel.UiFlow>> UiFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowConfirmChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowConfirm, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives during the update sets a
            // new bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.util.SingleEvent<kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel.UiFlow>> viewModelUiFlow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowConfirm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        kr.solvavik.abouthere.base.util.SingleEvent<kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel.UiFlow> viewModelUiFlowGetValue = null;
        boolean viewModelEnabledGetValue = false;
        int pinVisibility = 0;
        int confirmVisibility = 0;
        java.lang.String confirmText = null;
        kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel viewModel = mViewModel;

        // 0x1f covers bits 0x1 through 0x10; with none of them set, nothing is read and no view is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins UiFlow 0x1, view model 0x8 and invalidate 0x10. For example, an
            // Enabled-only change gives 0x2, and 0x2 & 0x19 is 0, so the pin field and button text
            // stay as they were.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.UiFlow
                    if (viewModelNotNull) {viewModelUiFlow = viewModel.getUiFlow();}

                    // Moves observer slot 0 to the current UiFlow LiveData; with no view model it
                    // is null and the slot is emptied.
                    updateLiveDataRegistration(0, viewModelUiFlow);


                    // If there is no LiveData, no value, or content that is not UiFlow.Pin, the
                    // instanceof test below yields false, so isPin is false; a null passed to
                    // instanceof is simply false.
                    if (viewModelUiFlow != null) {
                        // read viewModel.UiFlow.getValue()
                        viewModelUiFlowGetValue = viewModelUiFlow.getValue();
                    }


                    // read viewModel.UiFlow.getValue().peekContent() is kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel.UiFlow.Pin
                    boolean isPin = (viewModelUiFlowGetValue != null ? viewModelUiFlowGetValue.peekContent() : null) instanceof kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel.UiFlow.Pin;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(isPin) {
                                dirtyFlags |= 0x440L;
                        }
                        else {
                                dirtyFlags |= 0x220L;
                        }
                    }


                    // pin input is visible only on the pin step
                    pinVisibility = isPin ? 0 : 8;

                    // Only the Pin step shows the next string. Every other state, including having
                    // no view model, shows the phone_request_pin string; both are loaded from the
                    // button's resources.
                    if (isPin) {
                        // read btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.next)
                        confirmText = btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.next);
                    }
                    else {
                        // read btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.phone_request_pin)
                        confirmText = btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.phone_request_pin);
                    }
            }
            // 0x1a is Enabled, view model and invalidate. safeUnbox turns a missing LiveData or a
            // null value into false, so the button is disabled when there is no view model.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.Enabled
                    if (viewModelNotNull) {viewModelEnabled = viewModel.isEnabled();}

                    updateLiveDataRegistration(1, viewModelEnabled);


                    // read viewModel.Enabled.getValue()
                    viewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.ShowConfirm
                    if (viewModelNotNull) {viewModelShowConfirm = viewModel.isShowConfirm();}

                    // Slot 2 follows ShowConfirm. A missing value unboxes to false and gives
                    // visibility 8 (View.GONE), while true gives 0 (View.VISIBLE).
                    updateLiveDataRegistration(2, viewModelShowConfirm);


                    // read viewModel.ShowConfirm.getValue()
                    boolean showConfirm = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConfirm != null ? viewModelShowConfirm.getValue() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(showConfirm) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.ShowConfirm.getValue() ? 0 : 8
                    confirmVisibility = showConfirm ? 0 : 8;
            }
        }
        // Text and pin-field visibility share the UiFlow mask because both come from isPin.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnConfirm.setText(confirmText);
            this.elPin.setVisibility(pinVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnConfirm.setVisibility(confirmVisibility);
        }
        // The enabled state is applied only when its own group is dirty; otherwise the button
        // keeps its last value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnConfirm.setEnabled(viewModelEnabledGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.UiFlow
        flag 1 (0x2L): viewModel.Enabled
        flag 2 (0x4L): viewModel.ShowConfirm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
