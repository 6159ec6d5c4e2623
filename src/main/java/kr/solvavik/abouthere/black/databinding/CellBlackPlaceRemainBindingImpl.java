/*
 * Implements the remain-cell binding: setting a palette section marks a dirty bit and requests a
 * rebind, and executeBindings later applies the last_booking style key from that palette to both
 * the remain text and its underline. Construction maps the two views, clears their tags and forces
 * a first full pass.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.extension.BindingExKt;
import kr.solvavik.abouthere.black.BR;

public class CellBlackPlaceRemainBindingImpl extends CellBlackPlaceRemainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: paletteSection, bit 1: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns a two-slot array in which slot 0 is the underline view and slot 1 is the
     * remain text.
     */
    public CellBlackPlaceRemainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public CellBlackPlaceRemainBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (View) bindings[0]
            );
        this.tvRemain.setTag(null);
        this.vUnderline.setTag(null);
        setRootTag(roots);
        // Sets the full-rebind bit so the style is applied once even if no palette is ever set;
        // this replaces the initial -1 flag value.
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

    /**
     * Only paletteSection is accepted; any other id returns false so the caller knows this layout
     * does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paletteSection == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is passed straight to bindExhibitStyle on the next pass.
     */
    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a palette set during binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaletteSection paletteSection = mPaletteSection;

        // 0x3 covers a palette change and a full rebind; the style key is a fixed string, so the
        // palette is the only input that can change the result.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingExKt.bindExhibitStyle(this.tvRemain, paletteSection, "last_booking");
            BindingExKt.bindExhibitStyle(this.vUnderline, paletteSection, "last_booking");
        }
    }
}
