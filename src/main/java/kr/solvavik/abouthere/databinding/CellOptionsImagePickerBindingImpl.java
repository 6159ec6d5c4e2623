/*
 * Supplies the rebind bookkeeping for the image picker cell, which binds no values, so only a
 * single dirty bit is tracked. The constructor maps the views from one or more roots, clears their
 * tags, marks a full rebind and requests it. executeBindings then just clears the flags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class CellOptionsImagePickerBindingImpl extends CellOptionsImagePickerBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public CellOptionsImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Scans the given roots for two bound views. No includes or id-only views are mapped, so
        // both static tables are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public CellOptionsImagePickerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[0]
            , (TextView) bindings[1]
            );
        // Removes the binding tags that mapBindings used to locate these views.
        this.ivCamera.setTag(null);
        this.tvReset.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses means hasPendingBindings never
            // reads a half-written long.
            mDirtyFlags = 0;
        }
    }

    // pending-rebind flags; bit 0 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
