/*
 * Mirrors four boolean LiveData values from viewModel.isToggles() onto the four password circles
 * through BindingExKt.setBindSelect. Each array element has its own observed slot and dirty bit,
 * so a change in one element rebinds only its circle, while a new view model or a full rebind
 * redraws all four. Slot order differs from array order: slot 0 (bit 0x1) is isToggles[1] on
 * circle 2, slot 1 (0x2) is [3] on circle 4, slot 2 (0x4) is [0] on circle 1, and slot 3 (0x8) is
 * [2] on circle 3.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellDialogLockScreenToggleBindingImpl extends CellDialogLockScreenToggleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 isToggles[1], 0x2 isToggles[3], 0x4 isToggles[0], 0x8 isToggles[2], 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public CellDialogLockScreenToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: the container at index 0 and the circles at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellDialogLockScreenToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, one per toggle element.
        super(bindingComponent, root, 4
            , (kr.solvavik.abouthere.ui.widget.ext.ToggleImageView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.ext.ToggleImageView) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.ext.ToggleImageView) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.ext.ToggleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cvPwdCircle1.setTag(null);
        this.cvPwdCircle2.setTag(null);
        this.cvPwdCircle3.setTag(null);
        this.cvPwdCircle4.setTag(null);
        this.llPasswordCircleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every circle's mask includes it, so all four
                // circles are redrawn.
                mDirtyFlags = 0x20L;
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
            setViewModel((kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot, not the array index; see the slot order above.
        switch (localFieldId) {
            case 0 :
                return onToggleChanged0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onToggleChanged1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onToggleChanged2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onToggleChanged3((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 observes isToggles[1], so its change sets 0x1, which only circle 2's mask tests
     * besides the shared bits.
     */
    public final boolean onToggleChanged0(androidx.lifecycle.MutableLiveData ToggleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleChanged1(androidx.lifecycle.MutableLiveData ToggleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes isToggles[0] and sets 0x4, which drives circle 1.
     */
    public final boolean onToggleChanged2(androidx.lifecycle.MutableLiveData ToggleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleChanged3(androidx.lifecycle.MutableLiveData ToggleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every circle's mask, so a new model re-reads all four elements and
            // moves each slot's registration to the new LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means toggles that change during binding set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData[] viewModelIsToggles = null;
        androidx.lifecycle.MutableLiveData viewModelIsToggles0 = null;
        androidx.lifecycle.MutableLiveData viewModelIsToggles1 = null;
        androidx.lifecycle.MutableLiveData viewModelIsToggles2 = null;
        androidx.lifecycle.MutableLiveData viewModelIsToggles3 = null;
        boolean viewModelIsToggles0GetValue = false;
        boolean viewModelIsToggles1GetValue = false;
        boolean viewModelIsToggles2GetValue = false;
        boolean viewModelIsToggles3GetValue = false;

        // 0x3f is the union of all six bits; the array is read only when at least one circle needs
        // work.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isToggles
                    viewModelIsToggles = viewModel.isToggles();
                }

            // 0x31 is 0x1 | 0x10 | 0x20. Example: only isToggles[1] changed, so dirtyFlags is 0x1;
            // this block and circle 2 run, while 0x32, 0x34 and 0x38 all test zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelIsToggles != null) {
                        // read viewModel.isToggles[1]
                        viewModelIsToggles1 = androidx.databinding.ViewDataBinding.getFromArray(viewModelIsToggles, 1);
                    }
                    // Registration in slot 0 follows the element currently in the array, or clears
                    // it when the element or the array is null.
                    updateLiveDataRegistration(0, viewModelIsToggles1);

                    // read viewModel.isToggles[1].getValue()
                    viewModelIsToggles1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToggles1 != null ? (java.lang.Boolean) viewModelIsToggles1.getValue() : null);
            }
            // 0x32 is 0x2 | 0x10 | 0x20, for isToggles[3].
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelIsToggles != null) {
                        // read viewModel.isToggles[3]
                        viewModelIsToggles3 = androidx.databinding.ViewDataBinding.getFromArray(viewModelIsToggles, 3);
                    }
                    updateLiveDataRegistration(1, viewModelIsToggles3);

                    // read viewModel.isToggles[3].getValue()
                    viewModelIsToggles3GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToggles3 != null ? (java.lang.Boolean) viewModelIsToggles3.getValue() : null);
            }
            // 0x34 is 0x4 | 0x10 | 0x20, for isToggles[0].
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelIsToggles != null) {
                        // read viewModel.isToggles[0]
                        viewModelIsToggles0 = androidx.databinding.ViewDataBinding.getFromArray(viewModelIsToggles, 0);
                    }
                    updateLiveDataRegistration(2, viewModelIsToggles0);

                    // read viewModel.isToggles[0].getValue()
                    viewModelIsToggles0GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToggles0 != null ? (java.lang.Boolean) viewModelIsToggles0.getValue() : null);
            }
            // 0x38 is 0x8 | 0x10 | 0x20, for isToggles[2]. A null element or value unboxes to
            // false, leaving that circle unselected.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelIsToggles != null) {
                        // read viewModel.isToggles[2]
                        viewModelIsToggles2 = androidx.databinding.ViewDataBinding.getFromArray(viewModelIsToggles, 2);
                    }
                    updateLiveDataRegistration(3, viewModelIsToggles2);

                    // read viewModel.isToggles[2].getValue()
                    viewModelIsToggles2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToggles2 != null ? (java.lang.Boolean) viewModelIsToggles2.getValue() : null);
            }
        }
        // Each circle uses the same mask as the read of its element, so the value passed is always
        // freshly computed, never the default false from a skipped read.
        if ((dirtyFlags & 0x34L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.setBindSelect(this.cvPwdCircle1, viewModelIsToggles0GetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.setBindSelect(this.cvPwdCircle2, viewModelIsToggles1GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.setBindSelect(this.cvPwdCircle3, viewModelIsToggles2GetValue);
        }
        // Circle 4 shows the last element, isToggles[3], gated by bit 0x2.
        if ((dirtyFlags & 0x32L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.setBindSelect(this.cvPwdCircle4, viewModelIsToggles3GetValue);
        }
    }
}
