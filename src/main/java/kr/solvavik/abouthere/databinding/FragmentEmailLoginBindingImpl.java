/*
 * Implements the email login binding. It maps views out of the inflated layout, records why a
 * rebind is needed as bits in mDirtyFlags, and on each rebind enables or disables btnLogin from
 * the view model's enableLogin ObservableBoolean. setViewModel and the field-change callbacks only
 * set bits and request a rebind. executeBindings later takes a snapshot of the bits, clears them
 * under the object's lock, reads the view model again, registers the observable in slot 0 again so
 * its later changes reach onFieldChange, and applies the value. Bit 0x1 marks an enableLogin
 * change, 0x2 a new view model, and 0x4 a full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its index in the bindings array. Indexes 0 and 1 (the root and
        // btnLogin) are not listed here, and the constructor clears their tags after lookup.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.el_email, 3);
        sViewsWithIds.put(R.id.el_password, 4);
        sViewsWithIds.put(R.id.tv_no_account, 5);
        sViewsWithIds.put(R.id.tv_join_email, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot, 0, that enableLogin uses. The
        // array indexes must match sViewsWithIds: for example, index 5 (tv_no_account) becomes
        // tvNoAccount and index 6 becomes tvJoinEmail.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout) bindings[4]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first pass runs every binding even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.LoginViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the enableLogin observable registered in executeBindings. Changes
                // in any other slot report no rebind.
                return onChangeViewModelEnableLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLogin(androidx.databinding.ObservableBoolean ViewModelEnableLogin, int fieldId) {
        // Only fieldId 0 marks the flags dirty. Other property ids return false, and no rebind
        // follows.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelEnableLogin = false;
        androidx.databinding.ObservableBoolean viewModelEnableLogin1 = null;

        // Every defined bit falls within 0x7, so any reason for the rebind reads the whole chain
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableLogin
                    viewModelEnableLogin1 = viewModel.isEnableLogin();
                }
                // Runs on every pass, even with a null observable, so the observable of a replaced
                // view model takes over slot 0.
                updateRegistration(0, viewModelEnableLogin1);


                if (viewModelEnableLogin1 != null) {
                    // read viewModel.enableLogin.get()
                    viewModelEnableLogin = viewModelEnableLogin1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null observable the value stays false, so the button is
            // disabled.
            this.btnLogin.setEnabled(viewModelEnableLogin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLogin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
