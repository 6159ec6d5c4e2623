/*
 * Pushes a Banners item into the row's single BannerView. setItem stores the item, sets dirty bit
 * 0 and schedules a rebind, while invalidateAll sets bit 1. On the next executeBindings either
 * bit, under mask 3, causes the ratio, auto flag and banner list to be read and handed to
 * setEventBanners in one call. The flags are swapped to zero under the lock, so changes arriving
 * during a pass schedule another one.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.extension.BindingExKt;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.banner.BannerView;

public class ListItemSellerCardBannerBindingImpl extends ListItemSellerCardBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the BannerView is the root itself, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerView) bindings[0]
            );
        this.vpBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending item bit; under mask 3 both bits
                // lead to the same full update.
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
            setItem((SellerCardUiData.Banners) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardUiData.Banners Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 (value 1) marks the item as changed; for example flags of 1 give 1 & 3 = 1,
            // which is nonzero, so the views refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's item property are told before the rebind is scheduled.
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
            // Copying and clearing under the lock means a setItem during the pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemRatio = null;
        boolean itemIsAuto = false;
        List<SellerCardsResponse.Item.Banner> itemBanners = null;
        SellerCardUiData.Banners item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the ratio and list stay null and the auto flag stays false.
            if (item != null) {
                itemRatio = item.getRatio();
                itemIsAuto = item.isAuto();
                itemBanners = item.getBanners();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with all three values even when the item is null, so the banner view receives
            // nulls and false.
            BindingExKt.setEventBanners(this.vpBanner, itemRatio, itemBanners, itemIsAuto);
        }
    }
    // dirty flag, bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
