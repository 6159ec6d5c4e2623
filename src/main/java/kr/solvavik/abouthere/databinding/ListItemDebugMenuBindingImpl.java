/*
 * Binds a DebugMenu item to a list row whose only bound view is the label TextView. setItem and
 * invalidateAll each set a bit in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits, reads the item's label and passes it to
 * TextViewBaKt.setTextResource. The arrow image is mapped by id but receives no bound value.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ui.debug.DebugMenu;

public class ListItemDebugMenuBindingImpl extends ListItemDebugMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow view is found by its id and placed at index 2 of the bindings array, the slot
        // the second constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ListItemDebugMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the TextView and 2 the arrow
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemDebugMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // The field initializer runs after super(...) returns, so it has already set every bit of
        // mDirtyFlags. This call replaces that value with 0x2, so the first executeBindings does a
        // full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone forces every expression to rebind, because
            // each check in executeBindings() masks with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable DebugMenu item) {
        this.mItem = item;
        synchronized (this) {
            // ORed so that a full rebind (0x2) already pending is kept, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((DebugMenu) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setItem that arrives while views
            // are being updated therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemLabel = null;
        kr.solvavik.abouthere.ui.debug.DebugMenu item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemLabel null, and that null is still passed to
                // setTextResource below.
                if (item != null) {
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBaKt.setTextResource(this.tvLabel, itemLabel);
        }
    }
    // 0x1L: item changed, 0x2L: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
