/*
 * Implements the camera cell binding for a layout with no binding expressions. Construction maps
 * the square root view and the ImageView, and the binding pass only clears the dirty flags. The
 * item variable is accepted through setVariable and stored for getItem, but no view is updated
 * from it.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellImagePickerCameraBindingImpl extends CellImagePickerCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the view with id iv_ slot 1. Slot 0 is the root, hence the 2-slot mapping below.
        sViewsWithIds.put(R.id.iv_, 1);
    }
    @NonNull
    public final kr.solvavik.abouthere.ui.widget.ext.SquareFrameView rootView;

    public CellImagePickerCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellImagePickerCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (kr.solvavik.abouthere.ui.widget.ext.SquareFrameView) bindings[0];
        this.rootView.setTag(null);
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
