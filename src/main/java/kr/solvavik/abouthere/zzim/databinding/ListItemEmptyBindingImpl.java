/*
 * Binds a layout whose only tracked view is the root LinearLayout and which has no variables or
 * observable fields, so binding work reduces to clearing a single dirty bit. The constructor maps
 * one view, clears its tag and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings later zeroes the bits, and hasPendingBindings reports true until then.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemEmptyBindingImpl extends ListItemEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags, all set until the first binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root for 1 bound view, and with no includes or id-only views
        // the array holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never receives a callback
        // to act on.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the one flag this binding uses.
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
        // Every variable id is reported as set even though nothing is stored, so callers always
        // see true here.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, and clearing the mask under the lock is what
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
