/*
 * Binds one BlackUiData.Footer to a footer view that is itself the layout root. setItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then passes the item, null included, to BindingExKt.setFooter whenever bit 0x1 or the
 * invalidate-all bit 0x2 is set.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.extension.BindingExKt;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeFooterView;

public class CellBlackHomeModuleFooterBindingImpl extends CellBlackHomeModuleFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public CellBlackHomeModuleFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the only bound view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellBlackHomeModuleFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BlackHomeFooterView) bindings[0]
            );
        // The root and the bound view are the same object, so this single setTag(null) clears the
        // lookup tag for both roles.
        this.cvFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is 0x2 rather than 0x4 because this cell has only one variable, so the next
                // free bit after the item bit 0x1 is 0x2.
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
        // Only BR.item is accepted; for example, BR.owner returns false because this cell has no
        // owner variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BlackUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BlackUiData.Footer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        BlackUiData.Footer item = mItem;

        // Mask 0x3 covers the item bit and invalidate-all, so every pass with any pending bit
        // updates the footer.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingExKt.setFooter(this.cvFooter, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
