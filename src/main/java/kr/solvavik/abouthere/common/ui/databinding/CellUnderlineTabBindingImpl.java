/*
 * Concrete underline-tab binding: it maps a plain View and the TabLayout from the root views,
 * keeping the plain View in its own underline field, and tracks only a pending-rebind flag since
 * nothing is bound to data. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * just clears the flags.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class CellUnderlineTabBindingImpl extends CellUnderlineTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final View underline;

    public CellUnderlineTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: index 0 holds the underline view and index 1 the tab layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public CellUnderlineTabBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the TabLayout goes to the base constructor; the underline field is assigned right
        // after, since the base class declares no field for it.
        super(bindingComponent, roots[0], 0
            , (TabLayout) bindings[1]
            );
        this.underline =  (View) bindings[0];
        this.underline.setTag(null);
        this.tabCategory.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
