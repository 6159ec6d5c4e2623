/*
 * Forwards the seller-card data held by a RoomDetailPriceView.UiData to the RoomDetailSellerCard
 * view. setItem records the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under the lock. If either the item bit or the full-invalidate bit 0x2
 * is set, it reads roomDetailSellerCardUiData and passes it to the card.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.RoomDetailSellerCard;
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.RoomDetailSellerCardUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailPriceView;

public class CellRoomDetailPriceBindingImpl extends CellRoomDetailPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public CellRoomDetailPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps a single bound view, the seller card at index 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailPriceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (RoomDetailSellerCard) bindings[0]
            );
        this.clSellerCard.setTag(null);
        setRootTag(roots);
        // Queues the first pass; if no item is set before that pass runs, the card receives null
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still satisfies the 0x3 mask in executeBindings, so
                // the card is rebound even if the item has not changed.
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
        // Any id other than 44 returns false, telling the caller the variable is not part of this
        // layout.
        if (44 == variableId) {
            setItem((RoomDetailPriceView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomDetailPriceView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Snapshotting and then clearing the flags lets a setItem made during the pass
            // schedule a fresh rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomDetailSellerCardUiData itemRoomDetailSellerCardUiData = null;
        RoomDetailPriceView.UiData item = mItem;

            if ((dirtyFlags & 0x3L) != 0) {

                    // item != null
                    if (item != null) {
                        // read item.roomDetailSellerCardUiData
                        itemRoomDetailSellerCardUiData = item.getRoomDetailSellerCardUiData();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, the card data stays null and is still passed to the card
            // rather than skipped.
            this.clSellerCard.setRoomDetailSellerCardUiData(itemRoomDetailSellerCardUiData);
        }
    }
}
