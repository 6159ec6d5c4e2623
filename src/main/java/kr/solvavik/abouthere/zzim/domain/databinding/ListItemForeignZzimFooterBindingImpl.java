/*
 * Binds the foreign footer row's layout, which holds only a root LinearLayoutCompat and has no
 * variables or observed fields. The constructors map one view slot, keep and untag the root, and
 * call invalidateAll, which queues one bind pass. executeBindings has nothing to set and only
 * clears the dirty flag, so hasPendingBindings reports true until that pass runs and false after
 * it.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemForeignZzimFooterBindingImpl extends ListItemForeignZzimFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayoutCompat root;

    public ListItemForeignZzimFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped, the root at index 0, with no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemForeignZzimFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to dispatch and always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending bind; 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        // With no variables declared, nothing is stored, and every id, known or not, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
