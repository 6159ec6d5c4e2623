/*
 * Fills the Tel cell's view fields from the inflated tree and copies the item's tel string into
 * the text view. Pending work is recorded as bits in mDirtyFlags: setItem sets 0x1 and
 * invalidateAll sets 0x2. Both then call requestRebind so the base class runs executeBindings.
 * executeBindings takes and clears the bits under the object lock before it touches any view, so a
 * change made during a bind is kept for the next pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellMoreModuleTelBindingImpl extends CellMoreModuleTelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the image view, found by its id, in slot 2 of the bindings array; the container and
        // the text view take slots 0 and 1.
        sViewsWithIds.put(R.id.iv_cs_us, 2);
    }

    public CellMoreModuleTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, one slot for each view the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellMoreModuleTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on the mapped views once mapBindings has used them to place each view in
        // its slot.
        this.clCsUs.setTag(null);
        this.tvCsUs.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text view shows the current item, or nothing, from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with just the
                // invalidate bit.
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
        // Only variable id 44 is accepted; for any other id the method returns false and stores
        // nothing.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCTel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCTel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2: setItem right after construction leaves 0x3, and one
            // bind then covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no item is set, so setText then empties the view instead of leaving an
        // old number.
        java.lang.String itemTel = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreCCTel item = mItem;

        // Mask 0x3 covers both bits: 0x2 after construction passes, and so does 0x1 after setItem.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.tel
                    itemTel = item.getTel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCsUs, itemTel);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
