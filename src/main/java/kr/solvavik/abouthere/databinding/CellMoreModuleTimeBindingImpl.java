/*
 * Wires the time cell's two text views and container from the inflated tree, then copies the
 * item's time and title into the text views. setItem marks bit 0x1 and invalidateAll marks bit 0x2
 * in mDirtyFlags. Either one then asks the base class for a rebind. executeBindings takes and
 * clears the flags under the object lock. If either bit was set, it reads both strings from the
 * current item and sets both views together.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellMoreModuleTimeBindingImpl extends CellMoreModuleTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id: all three views come from tags, in slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public CellMoreModuleTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellMoreModuleTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvCsTime and slot 1 to tvCsTitle, so this order decides which text lands
        // in which view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears each mapped view's tag after mapBindings has placed it.
        this.clCs.setTag(null);
        this.tvCsTime.setTag(null);
        this.tvCsTitle.setTag(null);
        setRootTag(root);
        // Sets up a first bind so both text views start empty or filled from an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value so that only the invalidate bit remains
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is routed to setItem; any other id leaves the binding untouched and returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCTime Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps earlier bits: after construction the flags become 0x3, and one bind covers
            // both causes.
            mDirtyFlags |= 0x1L;
        }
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
        // Both strings start null, so with no item setText empties both views.
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCTime item = mItem;

        // Mask 0x3 matches either the item bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads both getters together, so the two views always show fields from the same
                // item.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCsTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCsTitle, itemTitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
