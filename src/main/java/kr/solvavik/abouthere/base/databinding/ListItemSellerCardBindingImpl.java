/*
 * Feeds a Place item into the row's single SellerCardView. setItem stores the item, sets dirty bit
 * 0, notifies observers and schedules a rebind; invalidateAll sets bit 1 instead. On the next
 * executeBindings either bit causes the palette section and nearby flag to be read and passed,
 * with the item itself, to setData. A null item yields a null section, a null item and false for
 * nearby.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.extension.SellerCardViewExKt;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView;

public class ListItemSellerCardBindingImpl extends ListItemSellerCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the SellerCardView is the root, so there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SellerCardView) bindings[0]
            );
        this.cvSellerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 discards a pending item bit, but both bits pass the 0x3 mask and
                // produce the same update.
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
        if (BR.item == variableId) {
            setItem((SellerCardUiData.Place) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardUiData.Place Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks an item change; combined with an earlier invalidate, flags become 3 and
            // the pass still runs once.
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
            // Reading and zeroing together under the lock keeps a concurrent setItem from being
            // lost; its bit triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaletteSection itemPaletteSection = null;
        boolean itemIsNearby = false;
        SellerCardUiData.Place item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both reads are skipped for a null item, leaving the section null and nearby false.
            if (item != null) {
                // read item.paletteSection
                itemPaletteSection = item.getPaletteSection();
                // read item.isNearby()
                itemIsNearby = item.isNearby();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the whole item as well as the two values already read from it, so the view
            // can use any other field.
            SellerCardViewExKt.setData(this.cvSellerCard, itemPaletteSection, item, itemIsNearby);
        }
    }
    // dirty flag, bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
