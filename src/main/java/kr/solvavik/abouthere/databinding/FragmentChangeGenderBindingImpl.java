/*
 * Implements the change-gender binding with a dirty bitmask, so only the views whose inputs
 * changed are updated. A new vm or viewModel sets a bit and schedules a rebind, and so does a
 * change in the enableConfirm or gender LiveData they expose. executeBindings takes and clears the
 * mask and re-registers the two LiveData observers. It passes the gender string to the gender view
 * and the confirm state to the send bar. Every access to the mask holds the lock on this, so a bit
 * set during a pass carries over to the next.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentChangeGenderBindingImpl extends FragmentChangeGenderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at index 3; the root layout, gender view and send bar
        // take indices 0 to 2 from their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentChangeGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array of views found under root, unpacked by index in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChangeGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, used for enableConfirm and gender.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.ui.widget.component.GenderView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[2]
            );
        // Clears the mapping tags once the views are held in fields.
        this.gv.setTag(null);
        this.ll.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both tested masks, so the next pass refreshes every view; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter or LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the variable id to the typed setter; an unmatched id returns false, and a wrong
        // type fails at the cast.
        if (88 == variableId) {
            setVm((kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel) variable);
        }
        else if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x15, so a new vm updates the send bar and skips the gender
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1a, so a new viewModel re-reads only the gender.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is enableConfirm
        // and 1 is gender. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> VmEnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        // LiveData changes are reported with fieldId 0, so only that case sets the gender bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step so that later changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEnableConfirmGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableConfirm = null;
        kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;
        java.lang.String viewModelGenderGetValue = null;
        kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel viewModel = mViewModel;
        boolean vmEnableConfirmJavaLangObjectNull = false;

        // Mask 0x15 is enableConfirm (0x1) plus vm (0x4) plus full refresh (0x10). For example, a
        // LiveData change in slot 1 sets 0x2: 0x2 & 0x15 = 0 skips this block, while 0x2 & 0x1a =
        // 0x2 runs the gender blocks.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.enableConfirm
                    vmEnableConfirm = vm.isEnableConfirm();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when vm is null.
                updateLiveDataRegistration(0, vmEnableConfirm);

                if (vmEnableConfirm != null) {
                    // read vm.enableConfirm.getValue()
                    vmEnableConfirmGetValue = vmEnableConfirm.getValue();
                }

                // A null Boolean at any step unboxes to false, which disables the send bar.
                vmEnableConfirmJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableConfirmGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // Slot 1 follows the gender LiveData of the current viewModel, or none when
                // viewModel is null.
                updateLiveDataRegistration(1, viewModelGender);

                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the gender string, which may be null, to the setGender extension for the
            // gender view.
            kr.solvavik.abouthere.extension.BindingExKt.setGender(this.gv, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs under the same 0x15 mask as the enableConfirm read above.
            this.tvChange.setEnabled(vmEnableConfirmJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enableConfirm
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): vm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
