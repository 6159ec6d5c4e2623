/*
 * Binds a YDS place item to its seller card view. setItem records the item and a dirty bit, and
 * the scheduled executeBindings pass pushes the item's UI data and its place id onto the card. The
 * id is reached through the null-checked chain item → item.item → meta → id, so a missing link
 * anywhere yields a null id instead of an exception. The dirty bits are guarded by
 * synchronized(this) and cleared at the start of each pass.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemSellerCardYdsBindingImpl extends ListItemSellerCardYdsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardYdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the card, into slot 0; there are no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardYdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.base.widget.sellercard.YDSSellerCardViewV2) bindings[0]
            );
        this.cvSellerCard.setTag(null);
        setRootTag(root);
        // The first pass runs even before setItem, and then it hands the card a null id and null
        // UI data.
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
        // Any id other than BR.item changes nothing and returns false. A non-YDS value throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Place.YDS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Place.YDS Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any bits already pending, such as the 0x2 bit set in the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes inside the item reach the card only through
        // another setItem.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means an update that arrives mid-pass
            // starts a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Place.YDS item = mItem;
        kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData itemUiData = null;
        java.lang.Long itemItemMetaId = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place itemItem = null;
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta itemItemMeta = null;

        // The 0x3 mask covers both the item bit and the invalidate-all bit, and either one
        // triggers recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.uiData
                    itemUiData = item.getUiData();
                    // read item.item
                    itemItem = item.getItem();
                }


                // Example: a non-null item whose item.item is null still yields its uiData, but
                // meta stays null and so does the place id.
                if (itemItem != null) {
                    // read item.item.meta
                    itemItemMeta = itemItem.getMeta();
                }


                if (itemItemMeta != null) {
                    // read item.item.meta.id
                    itemItemMetaId = itemItemMeta.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The id and the UI data are both set on every pass, even if only one of them changed.
            this.cvSellerCard.setPlaceId(itemItemMetaId);
            this.cvSellerCard.setSellerCardUiData(itemUiData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
