/*
 * Connects the picker item cell's views to its binding and tracks whether a rebind is pending. The
 * constructor locates the root frame and the image, alpha and check image views by id, clears the
 * root tag, sets the full-rebind bit and requests a rebind. setVariable sends id 44 to setItem,
 * which stores the Image without setting a dirty bit or requesting a rebind. executeBindings
 * writes nothing to the views and only clears the flags.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.internal.Image;
import kr.solvavik.abouthere.common.ui.SquareFrameView;

public class CellPickerItemBindingImpl extends CellPickerItemBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow these numbers: 1 is image, 2 is alpha and 3 is the check image. The
        // constructor passes them to super in the order alpha, check image, image.
        sViewsWithIds.put(R.id.image_, 1);
        sViewsWithIds.put(R.id.alpha_, 2);
        sViewsWithIds.put(R.id.check_image_, 3);
    }
    @NonNull
    public final SquareFrameView mboundView0;

    public CellPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (SquareFrameView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces them with the single
        // full-rebind bit.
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
        // Any other id returns false and changes nothing.
        if (44 == variableId) {
            setItem((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Image Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll, so hasPendingBindings never reads a half-written
        // long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-rebind flags; bit 1 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
