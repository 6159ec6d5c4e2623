/*
 * Binds the marketing settings layout, which embeds a cell_marketing_setting layout, and forwards
 * this screen's view model into that cell. The constructor maps five view slots and registers the
 * cell binding as a contained child. Invalidating, checking for pending work, setting a lifecycle
 * owner and executing bindings are each passed on to the child too. mDirtyFlags records what
 * changed: a new view model, a change reported by the cell, or a full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.R;

public class FragmentMarketingSettingBindingImpl extends FragmentMarketingSettingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the scroll view holding the include, 2 the cell binding,
        // and 3 and 4 the toolbar and button found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"cell_marketing_setting"},
            new int[] {2},
            new int[] {R.layout.cell_marketing_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_acceptance, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentMarketingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field; slot 0 is the cell binding, which is watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (kr.solvavik.abouthere.databinding.CellMarketingSettingBinding) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the cell as a contained binding, so rebind requests from the cell are routed
        // through this binding.
        setContainedBinding(icCellMarketingSetting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the cell as well, so a full refresh also rebinds the included views.
        icCellMarketingSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icCellMarketingSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcCellMarketingSetting((kr.solvavik.abouthere.databinding.CellMarketingSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIcCellMarketingSetting(kr.solvavik.abouthere.databinding.CellMarketingSettingBinding ICCellMarketingSetting, int fieldId) {
        // Only fieldId 0 from the cell sets 0x1; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the cell's bindings follow the same lifecycle.
        icCellMarketingSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel viewModel = mViewModel;

        // 0x6 covers a new model (0x2) or a full invalidation (0x4). A change from the cell alone,
        // 0x1, skips re-sending the model but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icCellMarketingSetting.setViewModel(viewModel);
        }
        // Runs the cell's pending bindings on every pass, whichever flags were set.
        executeBindingsOn(icCellMarketingSetting);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icCellMarketingSetting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
