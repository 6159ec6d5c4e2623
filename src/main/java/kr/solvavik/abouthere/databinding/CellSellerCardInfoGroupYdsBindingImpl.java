/*
 * Fills the info-group cell from one item: free-cancellation visibility and text for the check
 * icon and label, and a list of badge views for the flow layout. setItem stores the item and sets
 * bit 0 of mDirtyFlags, and invalidateAll replaces the flags with bit 2. executeBindings, run
 * after either, takes and clears the flags under the lock and rewrites all three views when bit 0
 * or bit 2 was set. The palette section is stored but not read by the binding pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView;

public class CellSellerCardInfoGroupYdsBindingImpl extends CellSellerCardInfoGroupYdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0: item changed; bit 2: full rebind requested.
    public long mDirtyFlags = -1L;

    public CellSellerCardInfoGroupYdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Three views are collected; the constructor below casts slot 0 to the badge layout, slot
        // 1 to the check icon and slot 2 to the check text.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    public CellSellerCardInfoGroupYdsBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (FlowLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.flInfoGroupBadge.setTag(null);
        this.ivCheck.setTag(null);
        this.tvCheck.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, since bit 2 alone already forces every view to be
            // rewritten.
            mDirtyFlags = 0x4L;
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
        // Id 44 carries the item and id 58 the palette section; any other id returns false.
        if (44 == variableId) {
            setItem((YDSSellerCardInfoGroupView.UiData) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable YDSSellerCardInfoGroupView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        // Only stores the value: no dirty bit is raised, no rebind is requested, and
        // executeBindings doesn't read it.
        this.mPaletteSection = PaletteSection;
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
            mDirtyFlags = 0L;
        }
        YDSSellerCardInfoGroupView.UiData item = mItem;
        // Mask 0x5 combines the item bit and the full-rebind bit.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        int badgeVisibility = View.VISIBLE;
        String itemFreeCancelText;
        List<View> itemBadges;
        int freeCancelVisibility;

        if (itemDirtyFlags != 0) {
            boolean itemFreeCancel;
            // A null item yields no text, no badges and no free cancellation.
            if (item != null) {
                itemFreeCancelText = item.getFreeCancelText();
                itemBadges = item.getBadges();
                itemFreeCancel = item.isFreeCancel();
            } else {
                itemFreeCancelText = null;
                itemBadges = null;
                itemFreeCancel = false;
            }
            if (itemDirtyFlags != 0) {
                if (itemFreeCancel) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean itemBadgesIsEmpty;
            // A null badge list counts as not empty, so the badge layout stays VISIBLE; only an
            // empty list hides it.
            if (itemBadges != null) {
                itemBadgesIsEmpty = itemBadges.isEmpty();
            } else {
                itemBadgesIsEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemBadgesIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The icon and text share one visibility: an item with free cancellation and no badges
            // shows the check row and hides the badge layout.
            if (itemFreeCancel) {
                freeCancelVisibility = View.VISIBLE;
            } else {
                freeCancelVisibility = View.GONE;
            }
            if (itemBadgesIsEmpty) {
                badgeVisibility = View.GONE;
            }
        } else {
            itemFreeCancelText = null;
            itemBadges = null;
            // These defaults are never applied, since the views are written only when the same
            // mask is set.
            freeCancelVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.flInfoGroupBadge.setVisibility(badgeVisibility);
            // Badges go to addViews on every dirty pass, including a null list.
            FlowLayoutExKt.addViews(this.flInfoGroupBadge, itemBadges, null, null);
            this.ivCheck.setVisibility(freeCancelVisibility);
            TextViewBindingAdapter.setText(this.tvCheck, itemFreeCancelText);
            this.tvCheck.setVisibility(freeCancelVisibility);
        }
    }
}
