/*
 * Concrete binding that feeds a place item into the seller card view at the layout root. setItem
 * records the place, ORs bit 0x1 into mDirtyFlags, notifies id 38 and requests a rebind.
 * executeBindings swaps the flags out under the lock. When bit 0x1 or the full-invalidation bit
 * 0x2 is set, it passes the palette section, the item and its nearby flag to the setData
 * extension.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardView;

public class ListItemSellerCardBindingImpl extends ListItemSellerCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSellerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view: the root, which is the seller card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SellerCardView) bindings[0]
        );
        // Tag cleared after mapping; setRootTag links the root back to this binding.
        this.cvSellerCard.setTag(null);
        setRootTag(root);
        // Runs a first bind, so the card receives data, even null, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The mask 0x3 in executeBindings() covers it together with
                // the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, the initial -1 included, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
    // fields
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is the only variable; other ids return false and change nothing.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Place Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together, so bits set by a concurrent setItem survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        boolean itemIsNearby = false;
        kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Place item = mItem;

        // Example: setItem on a bound binding leaves 0x1, and 0x1 & 0x3 = 0x1, so the card is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.isNearby()
                    itemIsNearby = item.isNearby();
                }

            // The whole item is passed alongside the two fields read from it. For a null item, all
            // three arguments are null or false.
            kr.solvavik.abouthere.extension.sellercard.SellerCardViewExKt.setData(this.cvSellerCard, itemPaletteSection, item, itemIsNearby);
        }
    }
}
