/*
 * Binds the check-email screen to a CheckEmailViewModel. The confirm dock's enabled state follows
 * the view model's enable-login ObservableBoolean, and its label is set only on a full rebind.
 * setViewModel and changes to the observable set bits in mDirtyFlags. executeBindings snapshots
 * and clears those bits under the lock, then updates the dock from the snapshot.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel;

public class FragmentCheckEmailBindingImpl extends FragmentCheckEmailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content, the email field and the toolbar are found by id and fill bindings slots 2,
        // 3 and 4. Slot 1 holds the confirm dock, the only child view whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.el_email, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // 0x1 = enableLogin, 0x2 = view model, 0x4 = full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCheckEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCheckEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used by the enable-login observable.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough. It lies inside mask 0x7, so the next pass both writes
                // the label and re-reads the enable-login value.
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
        // 87 is the id that setViewModel reports; any other id returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new view model re-reads and re-registers the
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made in executeBindings; any other slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnableLogin(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only field id 0 counts; other ids leave the flags alone and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckEmailViewModel viewModel = mViewModel;
        // 0x7 takes in the observable, view-model and full-rebind bits. Example: after
        // setViewModel only 0x2 is set, so the observable is re-read and re-registered, but 0x2 &
        // 0x4 is zero and the label is left as it was.
        long enableLoginFlags = dirtyFlags & 0x7L;
        boolean viewModelIsEnableLoginGet = false;
        if (enableLoginFlags != 0) {
            ObservableBoolean viewModelIsEnableLogin;
            if (viewModel != null) {
                viewModelIsEnableLogin = viewModel.isEnableLogin();
            } else {
                viewModelIsEnableLogin = null;
            }
            // Registering under slot 0 routes later changes to onChangeEnableLogin. With no view
            // model, the observable passed is null and viewModelIsEnableLoginGet stays false, so
            // the dock ends up disabled.
            updateRegistration(0, viewModelIsEnableLogin);
            if (viewModelIsEnableLogin != null) {
                viewModelIsEnableLoginGet = viewModelIsEnableLogin.get();
            }
        }
        // The label never depends on the view model, so it is written only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnConfirm.setTextState(this.btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.confirm));
        }
        if (enableLoginFlags != 0) {
            this.btnConfirm.setEnabledState(viewModelIsEnableLoginGet);
        }
    }
}
