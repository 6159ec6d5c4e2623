/*
 * Holds the footer's root FrameLayout, the only view in its one-slot bindings array. It keeps no
 * variables, so a rebind just clears the dirty state.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellFooterNearbyBindingImpl extends CellFooterNearbyBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor narrows it to 0x1;
     * executeBindings then zeroes it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;
    public CellFooterNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public CellFooterNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the component, the root and a local field count of zero,
        // with no views.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
