/*
 * Concrete binding for the banner layout, where the root view itself is the banner view, so one
 * mapped view is enough. Setting the item ORs bit 0x1 into mDirtyFlags, notifies observers with id
 * 38 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * hands the ratio, the banners and the auto flag to setEventBanners on the banner view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.widget.banner.BannerView;

public class ListItemSellerCardBannerBindingImpl extends ListItemSellerCardBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSellerCardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root at index 0, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerView) bindings[0]
        );
        // Clears the tag that was used to locate the view during mapping; setRootTag then ties the
        // root to this binding.
        this.vpBanner.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the banner view is set up even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The mask 0x3 in executeBindings() covers it together with
                // the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and any unprocessed bit report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
    // fields
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted; any other id returns false without changing state.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banners Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setItem that runs during binding leave
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRatio = null;
        boolean itemAuto = false;
        java.util.List<kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Banner> itemBanners = null;
        kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banners item = mItem;

        // Example: a fresh binding has 0x2, so 0x2 & 0x3 runs the pass. A later setItem gives 0x1,
        // which also matches.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.ratio
                    itemRatio = item.getRatio();
                    // read item.auto
                    itemAuto = item.isAuto();
                    // read item.banners
                    itemBanners = item.getBanners();
                }

            // With a null item the call still runs, with a null ratio, a null list and auto off.
            kr.solvavik.abouthere.extension.BindingExKt.setEventBanners(this.vpBanner, itemRatio, itemBanners, itemAuto);
        }
    }
}
