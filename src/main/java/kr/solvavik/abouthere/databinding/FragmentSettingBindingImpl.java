/*
 * Hands the setting screen's SettingViewModel down to the included cell_setting binding. It keeps
 * that child in step with this binding for invalidation, pending checks and the lifecycle owner.
 * Setting the view model ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, passes the current model to the cell when needed, then runs the cell's own
 * bindings.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The cell_setting include sits in the view at index 1, the scroll container, and maps to
        // index 2; the toolbar is found by id at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"cell_setting"},
            new int[] {2},
            new int[] {R.layout.cell_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local slot, which onFieldChange case 0 maps to the included cell.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.databinding.CellSettingBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        // Links the included cell binding to this one as its container.
        setContainedBinding(this.icCellSetting);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nsvContainer.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, which lies inside 0x6, so the first pass passes the model, possibly
        // null, to the cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        icCellSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icCellSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icCellSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.setting.SettingViewModel ViewModel) {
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
                return onChangeIcCellSetting((kr.solvavik.abouthere.databinding.CellSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1; that bit is outside 0x6, so on its own it does not re-pass the model,
     * though the cell's bindings still run at the end of the pass.
     */
    public final boolean onChangeIcCellSetting(kr.solvavik.abouthere.databinding.CellSettingBinding IcCellSetting, int fieldId) {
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
        kr.solvavik.abouthere.ui.setting.SettingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {

            this.icCellSetting.setViewModel(viewModel);
        }
        // The cell binds after it has received the model.
        executeBindingsOn(icCellSetting);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icCellSetting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
