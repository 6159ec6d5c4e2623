/*
 * Connects the reset-password layout to a ResetPasswordViewModel by observing its isEnabledConfirm
 * LiveData and copying the value onto the confirm dock's enabled state. setViewModel, the observer
 * (onFieldChange) and invalidateAll each set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the bits and touches the dock only for those
 * set. The confirm label comes from a string resource and is written only on an invalidateAll
 * pass, not on data changes.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.ui.login.password.ResetPasswordViewModel;
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    public final LinearLayout mboundView0;

    // Dirty bits: 1 = enabledConfirm, 2 = viewModel, 4 = invalidateAll
    public long mDirtyFlags = -1L;

    @NonNull
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Toolbar and both password fields are found by id into slots 2 to 4; slot 0 is the root
        // and slot 1 the tagged confirm dock.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.el_password, 3);
        viewIds.put(R.id.el_password_confirm, 4);
    }

    public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIds));
    }

    public FragmentResetPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // One observed local field, the enabled-confirm LiveData, which is field 0.
        super(dataBindingComponent, view, 1, (SingleButtonDock) views[1], (PasswordEditLayout) views[3], (PasswordEditLayout) views[4], (BaseToolbar) views[2]);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 exists, so every other id returns false.
        if (i != 0) {
            return false;
        }
        return onChangeEnabledConfirm((LiveData) obj, i2);
    }

    public final boolean onChangeEnabledConfirm(LiveData liveData, int i) {
        // Only a whole-value change, property id 0, sets bit 1 and triggers a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 covers both the label write and, through mask 7, a fresh read of the enabled
            // state.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 87 is routed to setViewModel; any other id returns false.
        if (87 != i) {
            return false;
        }
        setViewModel((ResetPasswordViewModel) obj);
        return true;
    }

    @Override // kr.solvavik.abouthere.databinding.FragmentResetPasswordBinding
    public void setViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel) {
        this.viewModel = resetPasswordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        // 7 is every bit, so any change re-reads isEnabledConfirm. For example, setViewModel sets
        // 2, 2 & 7 = 2, and the LiveData is fetched and re-registered from the new model.
        long enabledConfirmDirty = 7L & dirtyFlags;
        boolean enabledConfirm = false;
        if (enabledConfirmDirty != 0L) {
            Boolean enabledConfirmValue = null;
            LiveData<Boolean> enabledConfirmLiveData;
            if (resetPasswordViewModel != null) {
                enabledConfirmLiveData = resetPasswordViewModel.isEnabledConfirm();
            } else {
                enabledConfirmLiveData = null;
            }
            updateLiveDataRegistration(0, enabledConfirmLiveData);
            // safeUnbox turns a null Boolean into false, so with no view model or no value yet the
            // dock is disabled.
            enabledConfirm = ViewDataBinding.safeUnbox(enabledConfirmLiveData != null ? enabledConfirmLiveData.getValue() : enabledConfirmValue);
        }
        // Only the invalidateAll bit reaches here, so the label is not rewritten on every
        // enabled-state change.
        if ((dirtyFlags & 4L) != 0L) {
            SingleButtonDock confirmButton = this.btnConfirm;
            confirmButton.setTextState(confirmButton.getResources()
                    .getString(kr.solvavik.abouthere.common.ui.R.string.confirm));
        }
        if (enabledConfirmDirty != 0L) {
            this.btnConfirm.setEnabledState(enabledConfirm);
        }
    }
}
