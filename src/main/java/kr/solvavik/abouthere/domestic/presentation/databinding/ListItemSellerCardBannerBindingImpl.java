/*
 * Binds a SellerCardUiData.Banners item to the single BannerView of list_item_seller_card_banner.
 * setItem and invalidateAll mark mDirtyFlags and request a rebind. executeBindings then clears the
 * flags under the lock and, if bit 0x1 or 0x2 was set, passes the item's ratio, banner list and
 * auto flag to setEventBanners in one call.
 */
package kr.solvavik.abouthere.domestic.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.domestic.presentation.BR;

public class ListItemSellerCardBannerBindingImpl extends ListItemSellerCardBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the BannerView, which is itself the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (BannerView) bindings[0]
            );
        this.vpBanner.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so a first bind runs even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and 0x1 marks a new item. Either bit leads to a
                // setEventBanners call.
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
    public void setItem(@Nullable SellerCardUiData.Banners item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first, and then executeBindings is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the item id is handled. Other ids return false, and a wrong type for item fails at
        // the cast.
        if (BR.item == variableId) {
            setItem((SellerCardUiData.Banners) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets an update made during this pass
            // queue the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Banners item = mItem;
        // item != null ? item.getBanners() : null
        java.util.List<kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Banner> itemBanners = null;
        // item != null ? item.isAuto() : false
        boolean itemIsAuto = false;
        // item != null ? item.getRatio() : null
        java.lang.String itemRatio = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so setEventBanners still runs,
                // with a null ratio, a null list and auto set to false.
                if (item != null) {
                    // read item.getBanners()
                    itemBanners = item.getBanners();
                    // read item.isAuto()
                    itemIsAuto = item.isAuto();
                    // read item.getRatio()
                    itemRatio = item.getRatio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ratio, list and auto flag always go in together, whichever of them changed.
            kr.solvavik.abouthere.base.extension.BindingExKt.setEventBanners(this.vpBanner, itemRatio, itemBanners, itemIsAuto);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
