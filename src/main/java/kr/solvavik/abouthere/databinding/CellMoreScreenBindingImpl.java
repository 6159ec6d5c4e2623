/*
 * Builds the screen binding from an array of top-level views, using the first as the binding root
 * and the LinearLayout as its single mapped view. It keeps a MoreScreenViewModel, but no view
 * reads the model. So setting it changes nothing on screen, and executeBindings only clears the
 * dirty flags. The flags follow the same scheme as the other cells: invalidateAll stores 0x2 and
 * requests a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellMoreScreenBindingImpl extends CellMoreScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public CellMoreScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans all the roots into a single slot, which holds the LinearLayout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public CellMoreScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, since its first entry becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ll.setTag(null);
        // Tags every root in the array, not just the first.
        setRootTag(roots);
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
        // Only id 88 is accepted, and it goes to setVm; other ids return false.
        if (88 == variableId) {
            setVm((kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel Vm) {
        // Stores the reference only: it sets no dirty bit and requests no rebind, because no view
        // depends on the model.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flags is enough to make hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
