/*
 * Enables or disables btnConfirm from SignUpInputInfoViewModel.enabledConfirm, a
 * LiveData<Boolean>. A null model or value counts as false, which disables the button. It uses the
 * same dirty flag cycle as the other bindings: the LiveData callback sets 0x1, setViewModel sets
 * 0x2 and invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock, then
 * applies the value. The remaining views are only exposed as fields.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentSignUpEmailBindingImpl extends FragmentSignUpEmailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 2 to 8. The ids dpv_ and gv_ feed slots 6 and 7, which become the dpv
        // and gv fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.el_email, 3);
        sViewsWithIds.put(R.id.el_password, 4);
        sViewsWithIds.put(R.id.el_password_confirm, 5);
        sViewsWithIds.put(R.id.dpv_, 6);
        sViewsWithIds.put(R.id.gv_, 7);
        sViewsWithIds.put(R.id.el_nickname, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentSignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for enabledConfirm. btnConfirm comes from slot 1, which is not in
        // the id map, so its tag is cleared below.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.component.DatePickerView) bindings[6]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[8]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.component.GenderView) bindings[7]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass sets the button's enabled state.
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
        // 87 is the viewModel variable id. Other ids are rejected with false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new view model re-registers the LiveData and updates the
            // button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelEnabledConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabledConfirm, int fieldId) {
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
            // Zeroing under the lock means changes arriving mid-pass set new bits and are applied
            // on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelEnabledConfirmGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledConfirm = false;
        kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabledConfirm = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null view model, null is registered in slot 0 and the value stays
                    // null.
                    if (viewModel != null) {
                        // read ViewModel.enabledConfirm
                        viewModelEnabledConfirm = viewModel.isEnabledConfirm();
                    }
                    updateLiveDataRegistration(0, viewModelEnabledConfirm);


                    if (viewModelEnabledConfirm != null) {
                        // read ViewModel.enabledConfirm.getValue()
                        ViewModelEnabledConfirmGetValue = viewModelEnabledConfirm.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enabledConfirm.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledConfirm = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEnabledConfirmGetValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: enabledConfirm holding true enables btnConfirm; false or no value disables
            // it.
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledConfirm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.enabledConfirm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
