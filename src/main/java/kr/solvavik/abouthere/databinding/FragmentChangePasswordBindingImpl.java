/*
 * Connects the change-password layout to a ChangePasswordViewModel so that the tvChange button
 * dock shows a fixed label and its enabled state follows the model's isEnableConfirm LiveData. The
 * constructor maps six views, then invalidateAll schedules a first pass. setViewModel and changes
 * to that LiveData set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * the bits, re-registers the LiveData at observable slot 0, applies the label only on a full
 * rebind, and applies the enabled state on any change.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id; slot 1 (tvChange) and slot 0 (the root) are not listed,
        // and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.el_password, 3);
        sViewsWithIds.put(R.id.el_new_password, 4);
        sViewsWithIds.put(R.id.el_new_password2, 5);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order: 4 goes to elNewPassword, 5 to
        // elNewPassword2, 3 to elPassword, 2 to toolbar and 1 to tvChange, and one observable slot
        // is reserved.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout) bindings[3]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            , (kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind only; this is the one bit that reapplies the button label.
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
        // Only id 87 is accepted; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model may expose a different LiveData, so the next pass must look it up again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableConfirm((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnableConfirm(androidx.lifecycle.LiveData ViewModelEnableConfirm, int fieldId) {
        // fieldId 0 marks the enabled state dirty; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing in one locked step lets a change that arrives mid-pass set a
            // fresh bit for a later rebind.
            mDirtyFlags = 0;
        }
        // viewModel
        kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.isEnableConfirm()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableConfirm = null;
        // viewModel.isEnableConfirm().getValue(), unboxed
        boolean enableConfirmValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEnableConfirm()
                    viewModelEnableConfirm = viewModel.isEnableConfirm();
                }

                // Follows the current LiveData and drops the previous registration, so an old
                // model's value no longer rebinds this view.
                updateLiveDataRegistration(0, viewModelEnableConfirm);

                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so setEnabledState receives false until the LiveData holds true.
                enableConfirmValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirm != null ? viewModelEnableConfirm.getValue() : null);
        }
        // Only the 0x4 bit sets the label, so a pass caused by 0x1 or 0x2 alone (for example,
        // flags 0x1 after the LiveData changes) leaves the text as it was and updates only the
        // enabled state.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvChange.setTextState(tvChange.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.change_2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvChange.setEnabledState(enableConfirmValue);
        }
    }
    // 0x1L: viewModel.isEnableConfirm() changed, 0x2L: viewModel changed, 0x4L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
