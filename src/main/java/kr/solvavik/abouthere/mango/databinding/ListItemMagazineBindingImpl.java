/*
 * Binds one magazine card. It reads the product's nested item for the magazine name, description
 * and thumbnail, and sets the title, subtitle and image from them. The row observes nothing, so
 * only setItem (bit 0x1) and invalidateAll (bit 0x2) trigger a rebind. executeBindings copies and
 * clears those bits under the lock, reads the item once, and updates all three views when either
 * bit is set.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.mango.BR;

public class ListItemMagazineBindingImpl extends ListItemMagazineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView root;

    public ListItemMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the thumbnail, 2 the subtitle and 3 the title. This
        // order must match the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags served only to find the views while mapping and are cleared once the fields
        // hold them.
        this.ivThumb.setTag(null);
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is tested by the 0x3 mask, so a full invalidation refreshes all three
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItem((kr.solvavik.abouthere.mango.model.ui.MagazineUiData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.MagazineUiData.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and falls under the 0x3 mask in executeBindings.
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
            // Clearing the bits under the lock lets a setItem made during this pass set bits again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.mango.model.ui.MagazineUiData.Product item = mItem;
        java.lang.String itemItemMagazineName = null;
        java.lang.String itemItemThumbnail = null;
        java.lang.String itemItemMagazineDescription = null;
        kr.solvavik.abouthere.mango.model.response.Magazine itemItem = null;

        // Mask 0x3: for example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product or a null nested item leaves the name, description and thumbnail
                // null, and these nulls are still passed to the views.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.magazineName
                    itemItemMagazineName = itemItem.getMagazineName();
                    // read item.item.thumbnail
                    itemItemThumbnail = itemItem.getThumbnail();
                    // read item.item.magazineDescription
                    itemItemMagazineDescription = itemItem.getMagazineDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded from the thumbnail, with the remaining options passed as null or
            // false.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivThumb, itemItemThumbnail, null, false, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemItemMagazineDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemItemMagazineName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
