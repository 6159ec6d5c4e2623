/*
 * Pushes the item string into the root AppCompatImageView of the image cell through
 * ImageViewBaKt.loadImage. setItem stores the value, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind; invalidateAll sets 0x2 instead. executeBindings later takes and clears the flags under
 * the object's lock, then loads the image if either bit was set. mDirtyFlags is the only state
 * shared between the setters and the binding pass, so each later read or write of it happens
 * inside synchronized(this).
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.space.BR;

public class ListItemSpaceCellImageBindingImpl extends ListItemSpaceCellImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ListItemSpaceCellImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no includes and no id-only views, so mapBindings needs one slot, filled
        // with the root image view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceCellImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // Clears the marker tag mapBindings used to find the view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass loads whatever item holds, null included, even if setItem is
        // never called.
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
        // Only BR.item is accepted; other ids return false and change nothing. A non-String value
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during the pass sets its
            // bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item is passed through unchanged; the remaining arguments are the same on
            // every call.
            ImageViewBaKt.loadImage(mboundView0, item, null, false, false, null, null);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
