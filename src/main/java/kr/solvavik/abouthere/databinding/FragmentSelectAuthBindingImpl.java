/*
 * Binds the select-auth layout to a SelectAuthViewModel. It reads the view model's email and phone
 * LiveData strings and pushes their current values into two included password-auth-method cells.
 * On a full pass it also labels and enables the confirm button and gives each cell its AuthMethod.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind; executeBindings later copies and clears those bits, reads only what the bits call for,
 * then runs the two cells' own bindings. Invalidation, pending checks and the lifecycle owner are
 * passed down to both cells as well.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentSelectAuthBindingImpl extends FragmentSelectAuthBinding {

    /**
     * Two cell includes nested in the view at binding index 1; mapBindings places their bindings
     * at indices 3 and 4 of the 6-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"cell_password_auth_method", "cell_password_auth_method"},
            new int[] {3, 4},
            new int[] {R.layout.cell_password_auth_method,
                R.layout.cell_password_auth_method});
        // Views found by id rather than through a binding tag; the toolbar lands at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Builds the 6-entry bindings array from the inflated root and hands it to the main
     * constructor.
     */
    public FragmentSelectAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSelectAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 reserves local observer slots 0 to 3, matching the cases in onFieldChange; each
        // index cast here must agree with the include and id tables above.
        super(bindingComponent, root, 4
            , (kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[5]
            , (kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBinding) bindings[4]
            , (kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBinding) bindings[3]
            );
        // Bound views have their tags cleared once mapBindings has found them.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included cell binding to this one as its container.
        setContainedBinding(this.viewEmail);
        setContainedBinding(this.viewPhone);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first executeBindings writes the button text, enabled
        // state and cell methods as well as both data values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        viewPhone.invalidateAll();
        viewEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPhone.hasPendingBindings()) {
            return true;
        }
        if (viewEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPhone.setLifecycleOwner(lifecycleOwner);
        viewEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFirstCell((kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBinding) object, fieldId);
            case 2 :
                return onChangePhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSecondCell((kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored; 0 sets bit 0x1 so the next pass re-reads the email
     * value.
     */
    public final boolean onChangeEmail(androidx.lifecycle.LiveData<java.lang.String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstCell(kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBinding FirstCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeEmail, but sets bit 0x4, which selects the phone mask 0x34.
     */
    private boolean onChangePhone(androidx.lifecycle.LiveData<java.lang.String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondCell(kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBinding SecondCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;

        // 0x35 is the union of the email and phone masks, so both LiveData reads are skipped when
        // neither mask matches.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Called even with null so a replaced or cleared view model drops the old
                    // slot-0 observer; a null LiveData leaves viewModelEmailGetValue null, and
                    // that null is what setData receives.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so this fixed setup runs once per full invalidation,
        // starting with the one in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirm.setTextState(this.btnConfirm.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.confirm));
            this.btnConfirm.setEnabledState(true);
            this.viewEmail.setMethod(kr.solvavik.abouthere.model.internal.AuthMethod.EMAIL);
            this.viewPhone.setMethod(kr.solvavik.abouthere.model.internal.AuthMethod.PHONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.viewEmail.setData(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.viewPhone.setData(viewModelPhoneGetValue);
        }
        // Cells bind after this binding has pushed values into them, so each cell's pass sees the
        // new method and data.
        executeBindingsOn(viewPhone);
        executeBindingsOn(viewEmail);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): firstCell
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): secondCell
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
