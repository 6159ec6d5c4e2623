/*
 * Implements the change-birthday binding with one dirty bitmask that records which inputs changed,
 * so only the affected views are updated. A new vm or viewModel sets a bit and schedules a rebind,
 * and so does a change in the enableConfirm or birthday LiveData they expose. executeBindings then
 * takes and clears the mask and re-registers the LiveData observers. It pushes the birthday string
 * into the date picker and the confirm state into the send bar. Every access to the mask holds the
 * lock on this, so a bit set during a pass is kept for the next one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentChangeBirthdayBindingImpl extends FragmentChangeBirthdayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at index 3; the root layout, date picker and send bar
        // fill indices 0 to 2 from their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentChangeBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a four-slot array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChangeBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, used below for enableConfirm and birthday.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.ui.widget.component.DatePickerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[2]
            );
        // Clears the tags used to map these views now that they are held in fields.
        this.dpv.setTag(null);
        this.ll.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks that executeBindings tests, so every branch runs; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the integer variable id to the matching typed setter; an unknown id returns false
        // and changes nothing, and a value of the wrong type fails at the cast.
        if (88 == variableId) {
            setVm((kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel) variable);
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
    public void setVm(@Nullable kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x15, so a new vm refreshes the send bar but not the date
            // picker.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's property-change listeners about the change, using the same id that
        // setVariable matches.
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1a, so a new viewModel re-reads the birthday and leaves
            // the send bar alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for enableConfirm and 1
        // for birthday. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmEnableConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> VmEnableConfirm, int fieldId) {
        // A LiveData change arrives with fieldId 0, so only that case sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBirthday(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday, int fieldId) {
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
            // Reads and clears the mask in one locked step; bits set after this wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEnableConfirmGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableConfirm = null;
        kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelBirthdayGetValue = null;
        kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel viewModel = mViewModel;
        boolean vmEnableConfirmJavaLangObjectNull = false;

        // Mask 0x15 covers enableConfirm (0x1), vm (0x4) and full refresh (0x10). For example,
        // after setVm alone the flags are 0x4: 0x4 & 0x15 = 0x4 runs this block, while 0x4 & 0x1a
        // = 0 skips the birthday blocks.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.enableConfirm
                    vmEnableConfirm = vm.isEnableConfirm();
                }
                // Moves the slot-0 observer to the current LiveData; when vm is null this passes
                // null and drops the old registration.
                updateLiveDataRegistration(0, vmEnableConfirm);

                if (vmEnableConfirm != null) {
                    // read vm.enableConfirm.getValue()
                    vmEnableConfirmGetValue = vmEnableConfirm.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value
                // leaves the send bar disabled.
                vmEnableConfirmJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableConfirmGetValue);
        }
        // Mask 0x1a covers birthday (0x2), viewModel (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                // Slot 1 follows whichever birthday LiveData the current viewModel returns, or
                // none when viewModel is null.
                updateLiveDataRegistration(1, viewModelBirthday);

                if (viewModelBirthday != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthdayGetValue = viewModelBirthday.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the birthday string, which may be null, and false to the setBirthday
            // extension on the date picker.
            kr.solvavik.abouthere.extension.BindingExKt.setBirthday(this.dpv, viewModelBirthdayGetValue, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs under the same mask as the read above, so the send bar changes only when its
            // inputs did.
            this.tvChange.setEnabled(vmEnableConfirmJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enableConfirm
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): vm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
