/*
 * Implements the remain binding: setPaletteSection records dirty bit 0x1 and requests a rebind,
 * and executeBindings snapshots and clears the flags under the lock. When the palette bit or the
 * full-invalidate bit is set, it styles both the remain text and the underline with the same
 * "last_booking" style key resolved against the current palette section.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.extension.BindingExKt;

public class CellSellerCardRemainBindingImpl extends CellSellerCardRemainBinding {

    /**
     * No included layouts and no id-only views, so both lookup tables are null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: palette section, bit 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public CellSellerCardRemainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the layout's two tagged views into a 2-slot array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public CellSellerCardRemainBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes tvRemain and slot 0 becomes vUnderline.
        super(bindingComponent, roots[0]
            , 0
            , (TextView) bindings[1]
            , (View) bindings[0]
            );
        this.tvRemain.setTag(null);
        this.vUnderline.setTag(null);
        setRootTag(roots);
        // Schedules an initial bind, so both views receive their style from a null palette section
        // before any setter runs.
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
        // Id 53 matches the id reported by notifyPropertyChanged in the setter; any other id
        // returns false.
        if (53 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass requests another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        PaletteSection paletteSection = mPaletteSection;
        // Mask 0x3 covers both a palette change and a full invalidate; both views share one style
        // key, so they stay consistent.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingExKt.bindExhibitStyle(this.tvRemain, paletteSection, "last_booking");
            BindingExKt.bindExhibitStyle(this.vUnderline, paletteSection, "last_booking");
        }
    }
}
