/*
 * Implements the pin-auth binding by keeping the views in step with a PinAuthViewModel. A bit mask
 * of dirty flags records what changed: setViewModel, invalidateAll and change callbacks from three
 * observables (an ObservableBoolean and two LiveData strings) each set a bit and ask for a rebind.
 * executeBindings then takes and clears the mask under a lock, re-reads only the view-model values
 * whose bits are set, re-registers the matching observables and pushes the results into the
 * confirm button and page title. The flag mapping at the end of the class names each bit.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.common.yds.components.pagetitle.GCPageTitle;
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public class FragmentPinAuthBindingImpl extends FragmentPinAuthBinding {

    /**
     * No included layouts are bound, so this is null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 to 2 are not in it and are
        // found by mapBindings through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pin_auth, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.el_pin, 5);
        sViewsWithIds.put(R.id.toast_view, 6);
    }

    /**
     * The ConstraintLayout found in slot 0, kept with its tag cleared; it is separate from the
     * root view passed to the superclass.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Bits 0 to 4 as listed in the flag mapping; every read or write of this field is made under
     * the instance lock.
     */
    public long dirtyFlags = -1L;

    public FragmentPinAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPinAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for enableConfirm, 1 for subTitleState and 2 for titleState,
        // matching the indexes used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (SingleButtonDock) bindings[2]
                , (CoordinatorLayout) bindings[3]
                , (EditLayout) bindings[5]
                , (GCPageTitle) bindings[1]
                , (ToastView) bindings[6]
                , (BaseToolbar) bindings[4]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.btnConfirm.setTag(null);
        this.gcPageTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by setting the mask to 16 and requesting a rebind, so the first
        // pass writes every view, including the fixed button text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving mid-pass sets a
        // fresh bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSubTitleStateGetValue = null;
        String viewModelTitleStateGetValue = null;
        ObservableBoolean viewModelEnableConfirm = null;
        boolean viewModelEnableConfirmGet = false;
        LiveData<String> viewModelSubTitleState = null;
        LiveData<String> viewModelTitleState = null;
        PinAuthViewModel viewModel = mViewModel;

        // 31 is all five flags; no flag set means there is nothing to re-read.
        if ((dirtyFlags & 31L) != 0) {
            // 25 is 16, 8 and 1: re-read enableConfirm on full invalidation, on a new view model
            // or when the boolean itself changed. When titleState emits, the mask is 4, so 4 AND
            // 25 is 0 and only the title branch under mask 28 runs.
            if ((dirtyFlags & 25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnableConfirm
                    viewModelEnableConfirm = viewModel.isEnableConfirm();
                }
                // Moves the listener in slot 0 to the current observable; if the view model is
                // null the value stays false, so the button is disabled.
                updateRegistration(0, viewModelEnableConfirm);
                if (viewModelEnableConfirm != null) {
                    // read viewModel.isEnableConfirm.get()
                    viewModelEnableConfirmGet = viewModelEnableConfirm.get();
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTitleState
                    viewModelSubTitleState = viewModel.getSubTitleState();
                }
                // Registers the LiveData in slot 1; its value remains null when the view model or
                // LiveData is null.
                updateLiveDataRegistration(1, viewModelSubTitleState);
                if (viewModelSubTitleState != null) {
                    // read viewModel.subTitleState.getValue()
                    viewModelSubTitleStateGetValue = viewModelSubTitleState.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleState
                    viewModelTitleState = viewModel.getTitleState();
                }
                updateLiveDataRegistration(2, viewModelTitleState);
                if (viewModelTitleState != null) {
                    // read viewModel.titleState.getValue()
                    viewModelTitleStateGetValue = viewModelTitleState.getValue();
                }
            }
        }
        // Flag 16 is only set by invalidateAll, so the fixed button label is written on full
        // invalidation and not on later data changes.
        if ((dirtyFlags & 16L) != 0) {
            this.btnConfirm.setTextState(this.btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.email_auth_confirm_button));
        }
        // Uses the same mask as the read above, so the button state is only written when a fresh
        // value was computed.
        if ((dirtyFlags & 25L) != 0) {
            this.btnConfirm.setEnabledState(viewModelEnableConfirmGet);
        }
        if ((dirtyFlags & 28L) != 0) {
            this.gcPageTitle.setTitleState(viewModelTitleStateGetValue);
        }
        if ((dirtyFlags & 26L) != 0) {
            this.gcPageTitle.setSubTitleState(viewModelSubTitleStateGetValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 16 is still enough to pass every
                // mask tested in executeBindings.
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // Dispatches by the observable slot that fired; an unknown slot returns false and nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableConfirm((ObservableBoolean) variable, bindingComponentId);
            case 1 :
                return onChangeViewModelSubTitleState((LiveData) variable, bindingComponentId);
            case 2 :
                return onChangeViewModelTitleState((LiveData) variable, bindingComponentId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnableConfirm(ObservableBoolean ViewModelEnableConfirm, int fieldId) {
        // Only a fieldId of 0 marks the flag; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubTitleState(LiveData ViewModelSubTitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleState(LiveData ViewModelTitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 87 is the same id setViewModel reports through notifyPropertyChanged; any other id
            // returns false so the caller knows the variable is not part of this layout.
            if (87 == variableId) {
                setViewModel((PinAuthViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 makes the next pass re-read all three view-model values and move each
            // registration to the new view model's observables.
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its view model variable changed, then asks for
        // the views to be refreshed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.enableConfirm
        flag 1 (0x2L): viewModel.subTitleState
        flag 2 (0x4L): viewModel.titleState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
