/*
 * Drives the set-nickname screen from a SetNickNameViewModel by mirroring its isEnabledConfirm
 * LiveData into the send bar's enabled state. The view model setter and the LiveData change
 * callback OR a bit into mDirtyFlags, and invalidateAll replaces the flags; each then requests a
 * rebind. executeBindings takes and clears the bits, re-registers the LiveData observer and sets
 * the send bar. The other views are only located and exposed, with no data bound to them.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentSetNickNameBindingImpl extends FragmentSetNickNameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; five views are found by id at indices 2 to 6, while index 0 is the
        // root and index 1 the send bar.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view_, 3);
        sViewsWithIds.put(R.id.dpv_, 4);
        sViewsWithIds.put(R.id.gv_, 5);
        sViewsWithIds.put(R.id.nick_layout_, 6);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSetNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSetNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local observer slot, used for the isEnabledConfirm LiveData.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.component.DatePickerView) bindings[4]
            , (kr.solvavik.abouthere.ui.widget.component.GenderView) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBar.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies inside the 0x7 mask, so the first pass sets the send bar even before any
        // view model is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel ViewModel) {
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
                return onChangeViewModelIsEnabledConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored; 0 sets bit 0x1.
     */
    private boolean onChangeViewModelIsEnabledConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabledConfirm, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEnabledConfirmGetValue = null;
        boolean viewModelIsEnabledConfirm = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabledConfirm1 = null;
        kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabledConfirm
                        viewModelIsEnabledConfirm1 = viewModel.isEnabledConfirm();
                    }
                    // Registered even when null so a dropped view model stops the old LiveData
                    // from being observed.
                    updateLiveDataRegistration(0, viewModelIsEnabledConfirm1);


                    if (viewModelIsEnabledConfirm1 != null) {
                        // read viewModel.isEnabledConfirm.getValue()
                        viewModelIsEnabledConfirmGetValue = viewModelIsEnabledConfirm1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabledConfirm.getValue())
                    viewModelIsEnabledConfirm = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledConfirmGetValue);
        }
        // A null view model, null LiveData or null value all unbox to false, so the send bar stays
        // disabled until the LiveData holds true; e.g. a value of null gives setEnabled(false).
        if ((dirtyFlags & 0x7L) != 0) {

            this.sendBar.setEnabled(viewModelIsEnabledConfirm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabledConfirm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
