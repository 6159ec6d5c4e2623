/*
 * Implements the footer cell binding for a layout whose only mapped view is its ConstraintLayout
 * root. The binding pass only clears the dirty flags. The item variable is accepted through
 * setVariable and stored for getItem, but no view is updated from it.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellImagePickerFooterBindingImpl extends CellImagePickerFooterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids and no includes, so mapBindings needs only the root slot, as the 1-slot call
        // below shows.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellImagePickerFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellImagePickerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 38 is the id of the item variable; any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ImagePickerUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ImagePickerUiData Item) {
        // Only stores the value. executeBindings reads no variable, so no dirty bit is set and no
        // rebind is requested.
        this.mItem = Item;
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
    /**
     * Starts as all ones. The constructor's invalidateAll replaces that with 0x2, and
     * executeBindings resets it to 0; hasPendingBindings checks only whether it is nonzero.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
