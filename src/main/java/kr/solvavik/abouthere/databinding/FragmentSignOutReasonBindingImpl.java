/*
 * Binds SignOutReasonViewModel.passwordContainer, a LiveData<Boolean>, to the visibility of
 * llPasswordContainer: VISIBLE when the value is true, GONE when it is false or null. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the LiveData changes, 0x2 when a new view model is
 * set, and 0x4 for invalidateAll. executeBindings takes and clears these bits under the lock and
 * writes the visibility whenever any of them was set. The other views are only exposed as fields
 * and receive no bound values.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentSignOutReasonBindingImpl extends FragmentSignOutReasonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are located by id. The root (slot 0) and llPasswordContainer (slot 1) are
        // not listed here; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_case_container, 3);
        sViewsWithIds.put(R.id.cv_pw, 4);
        sViewsWithIds.put(R.id.iv_pw_cancel, 5);
        sViewsWithIds.put(R.id.tv_pw_error, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSignOutReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSignOutReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single LiveData registered at slot 0.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.ext.NoMenuEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.llPasswordContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass reads passwordContainer and
                // sets the visibility.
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
        // 87 is the viewModel variable id, also used in notifyPropertyChanged. Other ids return
        // false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model triggers re-registration and a
            // visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (passwordContainer) is observed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordContainer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    public final boolean onChangeViewModelPasswordContainer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordContainer, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit and requests a rebind.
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
            // Taking and zeroing the bits under the lock keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelPasswordContainerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerViewVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordContainer = null;

        // 0x7 covers every stored bit, so any pending change re-reads the LiveData. The nested
        // checks use the same mask and always agree.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null view model the LiveData and its value stay null. safeUnbox then
                    // gives false, and the container becomes GONE.
                    if (viewModel != null) {
                        // read ViewModel.passwordContainer
                        viewModelPasswordContainer = viewModel.isPasswordContainer();
                    }
                    // Registering in slot 0 routes later value changes to onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelPasswordContainer);


                    if (viewModelPasswordContainer != null) {
                        // read ViewModel.passwordContainer.getValue()
                        ViewModelPasswordContainerGetValue = viewModelPasswordContainer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.passwordContainer.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPasswordContainerGetValue);
                // Records the chosen branch (0x10 for true, 0x8 for false) in the local copy only.
                // mDirtyFlags is untouched, so this does not schedule another pass.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.passwordContainer.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any stored bit was set, using the value computed above.
            this.llPasswordContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordContainerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.passwordContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.passwordContainer.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.passwordContainer.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
