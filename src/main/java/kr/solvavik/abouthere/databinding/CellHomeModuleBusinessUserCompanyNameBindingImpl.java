/*
 * Binds a ComponentUiData.BusinessUserCompanyName item to a layout whose root is a BusinessInfo
 * view. setItem marks bit 0x1 and requests a rebind, and executeBindings then copies the item's
 * business data into the root with setBusinessData. With no observable fields, changes arrive only
 * through setItem, or through invalidateAll, which sets the full-rebind bit 0x2.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.custom.home.BusinessData;

public class CellHomeModuleBusinessUserCompanyNameBindingImpl extends CellHomeModuleBusinessUserCompanyNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final kr.solvavik.abouthere.common.ui_compose.custom.home.BusinessInfo mboundView0;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public CellHomeModuleBusinessUserCompanyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root BusinessInfo at index 0, which is also the only view that receives
        // data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleBusinessUserCompanyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, so onFieldChange has no
        // slots to dispatch and returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (kr.solvavik.abouthere.common.ui_compose.custom.home.BusinessInfo) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.BusinessUserCompanyName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.BusinessUserCompanyName Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 44, the same id that setVariable routes to setItem.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessData itemsUiBusinessData = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.BusinessUserCompanyName item = mItem;

        // 0x3 covers both the item bit and the full-rebind bit; a null item sends null business
        // data to the view instead of skipping the call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getBusinessData()
                    itemsUiBusinessData = item.getBusinessData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBusinessData(itemsUiBusinessData);
        }
    }
}
