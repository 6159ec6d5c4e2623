/*
 * Renders a ListEmpty item into the root EmptyView: a background colour chosen by the item's
 * primary-background flag, and the content, title and keyword of its Empty block. setItem stores
 * the item, sets dirty bit 0 and schedules a rebind; invalidateAll sets bit 1. When either bit is
 * set, executeBindings resolves the colour from resources, turns it into a drawable background and
 * passes the three strings to setEmptyText. The colour resources come from the common UI module's
 * R class imported here.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.EmptyViewBaKt;

public class ListItemSellerCardEmptyBindingImpl extends ListItemSellerCardEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the EmptyView is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[0]
            );
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 2 drops a pending item bit; either bit passes the 0x3
                // mask and triggers the same update.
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
            setItem((SellerCardUiData.ListEmpty) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardUiData.ListEmpty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 records the item change so the next pass refreshes both the background and the
            // text.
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
            // Swapping the flags under the lock means a setItem arriving mid-pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the resolved colour int; it stays 0 only when no dirty bit is set, and then it is
        // never applied.
        int itemIsBackgroundPrimary0x4ItemIsBackgroundPrimary0x8ViewDataBindingGetColorFromResourceMboundView0RColorNds92ViewDataBindingGetColorFromResourceMboundView0RColorBackgroundPrimary = 0;
        Empty itemEmpty = null;
        String itemEmptyContent = null;
        String itemEmptyKeyword = null;
        boolean itemIsBackgroundPrimary = false;
        String itemEmptyTitle = null;
        SellerCardUiData.ListEmpty item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the flag stays false and the Empty block stays null, so the text
            // stays null and the background gets the nds92 colour.
            if (item != null) {
                // read item.isBackgroundPrimary()
                itemIsBackgroundPrimary = item.isBackgroundPrimary();
                // read item.empty
                itemEmpty = item.getEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsBackgroundPrimary) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemIsBackgroundPrimary ? @color/background_primary : @color/nds92
                itemIsBackgroundPrimary0x4ItemIsBackgroundPrimary0x8ViewDataBindingGetColorFromResourceMboundView0RColorNds92ViewDataBindingGetColorFromResourceMboundView0RColorBackgroundPrimary = ((itemIsBackgroundPrimary) ? (getColorFromResource(viewEmpty, R.color.background_primary)) : (getColorFromResource(viewEmpty, R.color.nds92)));
            // A null Empty block leaves content, keyword and title null, and those nulls still
            // reach setEmptyText.
            if (itemEmpty != null) {
                // read item.empty.content
                itemEmptyContent = itemEmpty.getContent();
                // read item.empty.keyword
                itemEmptyKeyword = itemEmpty.getKeyword();
                // read item.empty.title
                itemEmptyTitle = itemEmpty.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with the flag true, background_primary is resolved against the view's
            // context and wrapped as a colour drawable.
            ViewBindingAdapter.setBackground(this.viewEmpty, Converters.convertColorToDrawable(itemIsBackgroundPrimary0x4ItemIsBackgroundPrimary0x8ViewDataBindingGetColorFromResourceMboundView0RColorNds92ViewDataBindingGetColorFromResourceMboundView0RColorBackgroundPrimary));
            // The arguments go in the order content, title, keyword, unlike the order in which
            // they were read.
            EmptyViewBaKt.setEmptyText(this.viewEmpty, itemEmptyContent, itemEmptyTitle, itemEmptyKeyword, null);
        }
    }
    // dirty flag, bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
