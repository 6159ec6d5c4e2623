/*
 * Binds a SearchSellerCardUiData.Banners item to the BannerView that forms the whole list item. No
 * LiveData is watched. setItem marks bit 0x1 and requests a rebind, and executeBindings reads
 * ratio, banners and auto from the item and hands all three to setEventBanners in one call.
 */
package kr.solvavik.abouthere.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.search.BR;

public class ListItemSearchSellerCardBannerBindingImpl extends ListItemSearchSellerCardBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSearchSellerCardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is itself the BannerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSearchSellerCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.base.widget.banner.BannerView) bindings[0]
            );
        this.vpBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside mask 0x3, so a full invalidate reapplies the banners.
     */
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

    /**
     * Only BR.item is accepted; other ids return false. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData.Banners) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData.Banners Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock before the item is read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData.Banners item = this.item;
        java.lang.String itemRatio = null;
        boolean itemAuto = false;
        kotlinx.collections.immutable.ImmutableList<kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData.Banner> itemBanners = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the call below still runs, receiving a null ratio, null banners and
            // auto false.
            if (item != null) {
                // read item.ratio
                itemRatio = item.getRatio();
                // read item.auto
                itemAuto = item.isAuto();
                // read item.banners
                itemBanners = item.getBanners();
            }
        }
        // Runs for a new item or a full invalidate. The three values always go in together from
        // the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.search.presentation.result.building.modules.BannersKt.setEventBanners(this.vpBanner, itemRatio, itemBanners, itemAuto);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
