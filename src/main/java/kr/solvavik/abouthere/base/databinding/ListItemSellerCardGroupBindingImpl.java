/*
 * Binds a seller card group item onto a SellerCardGroupView. It picks the view's background from
 * three nested flags and passes the response item and the new, top and sort flags to the view's
 * setData extension. setItem sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the bits under the lock. Bits 0x4 to 0x80 are set only during a pass, to record which
 * branch of each nested conditional must be worked out. So isBackgroundPrimary is read only when
 * the item is neither nearby nor top.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.common.ui.R;

public class ListItemSellerCardGroupBindingImpl extends ListItemSellerCardGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSellerCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root, which is the SellerCardGroupView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView) bindings[0]
            );
        this.cvGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which passes every 0x3 test below
                // and so rebinds everything.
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
            setItem((kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Group Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-invalidate bit alongside the item bit.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setItem set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getItem()
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Group ItemItem = null;
        // item.isNearby()
        boolean ItemIsNearby = false;
        // item.isNew()
        boolean ItemIsNew = false;
        // item.isSort()
        boolean ItemIsSort = false;
        // item.isBackgroundPrimary()
        boolean ItemIsBackgroundPrimary = false;
        // item.isTopBackground()
        boolean ItemIsTopBackground = false;
        // item
        kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Group Item = mItem;
        // item.isNearby() ? @color/nl100 : (item.isTopBackground() ? @color/dp500 : ...)
        int ItemIsNearbyBackgroundColorDp500ColorNl100 = 0;
        // item.isTopBackground() ? @color/dp500 : (item.isBackgroundPrimary() ? ...)
        int ItemIsTopBackgroundBackgroundColorBackgroundPrimaryColorDp500 = 0;
        // item.isBackgroundPrimary() ? @color/background_primary : @color/nds92
        int ItemIsBackgroundPrimaryBackgroundColorBackgroundPrimaryColorNdsR92 = 0;

        // With a null item every flag stays false and getItem stays null, so the chain below falls
        // through to nds92 and setData receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.getItem()
                ItemItem = Item.getItem();
                // read item.isNearby()
                ItemIsNearby = Item.isNearby();
                // read item.isNew()
                ItemIsNew = Item.isNew();
                // read item.isSort()
                ItemIsSort = Item.isSort();
                // read item.isTopBackground()
                ItemIsTopBackground = Item.isTopBackground();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x40 (not nearby) gates the top-background check below; when nearby, only 0x80
                // is set and both inner colors stay 0, unused.
                if (ItemIsNearby) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // 0x10 is set only when the item is neither nearby nor top, and it gates the read
                // of isBackgroundPrimary.
                if (ItemIsTopBackground) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (Item != null) {
                // read item.isBackgroundPrimary()
                ItemIsBackgroundPrimary = Item.isBackgroundPrimary();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (ItemIsBackgroundPrimary) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isBackgroundPrimary() ? @color/background_primary : @color/nds92
                ItemIsBackgroundPrimaryBackgroundColorBackgroundPrimaryColorNdsR92 = ItemIsBackgroundPrimary ? getColorFromResource(cvGroup, R.color.background_primary) : getColorFromResource(cvGroup, R.color.nds92);
        }
        // When the item is nearby this block is skipped, and the value stays 0 because the nearby
        // color overrides it.
        if ((dirtyFlags & 0x40L) != 0) {

            // read item.isTopBackground() ? @color/dp500 : (item.isBackgroundPrimary() ? ...)
            ItemIsTopBackgroundBackgroundColorBackgroundPrimaryColorDp500 = ItemIsTopBackground ? getColorFromResource(cvGroup, R.color.dp500) : ItemIsBackgroundPrimaryBackgroundColorBackgroundPrimaryColorNdsR92;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read item.isNearby() ? @color/nl100 : (item.isTopBackground() ? ...)
            ItemIsNearbyBackgroundColorDp500ColorNl100 = ItemIsNearby ? getColorFromResource(cvGroup, R.color.nl100) : ItemIsTopBackgroundBackgroundColorBackgroundPrimaryColorDp500;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.cvGroup, androidx.databinding.adapters.Converters.convertColorToDrawable(ItemIsNearbyBackgroundColorDp500ColorNl100));
            // ItemIsTopBackground was read in the first block even when nearby is true, so setData
            // always gets the real top flag whatever color won.
            kr.solvavik.abouthere.base.widget.extension.SellerCardGroupViewExKt.setData(this.cvGroup, ItemItem, ItemIsNew, ItemIsTopBackground, ItemIsSort);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isBackgroundPrimary() == false
        flag 3 (0x8L): item.isBackgroundPrimary() == true
        flag 4 (0x10L): item.isTopBackground() == false
        flag 5 (0x20L): item.isTopBackground() == true
        flag 6 (0x40L): item.isNearby() == false
        flag 7 (0x80L): item.isNearby() == true
    flag mapping end*/
}
