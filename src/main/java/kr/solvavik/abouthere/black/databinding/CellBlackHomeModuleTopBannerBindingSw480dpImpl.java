/*
 * Binds the top-banner cell for the sw480dp layout variant to a TopBanner item. Its flow matches
 * the other top-banner implementation: setItem sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears the flags under the lock. When either bit is set, it shows the
 * banner view only for a non-empty bannerList and passes the list to setBanner. The one difference
 * is the unfold call on a 0x2 pass, which here passes true instead of false.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.black.BR;

public class CellBlackHomeModuleTopBannerBindingSw480dpImpl extends CellBlackHomeModuleTopBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public CellBlackHomeModuleTopBannerBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from layout tags: the root ConstraintLayout at index 0 and
        // the banner view at index 1. No view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellBlackHomeModuleTopBannerBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeTopBannerView) bindings[1]
            );
        this.cvTopBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to exactly 0x2 and requests a rebind, so the first pass also sets the
        // unfold state.
        invalidateAll();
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
        // Returns false without touching mItem for any variable id other than BR.item.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.black.model.ui.BlackUiData.TopBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.black.model.ui.BlackUiData.TopBanner Item) {
        this.mItem = Item;
        synchronized (this) {
            // The OR keeps any pending 0x2, so setting an item before the first pass does not skip
            // the unfold step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock that setItem and invalidateAll
            // use, so a flag set meanwhile survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.black.model.ui.BlackUiData.TopBanner item = mItem;
        int itemBannerListSize = 0;
        boolean hasBanners = false;
        int bannerVisibility = 0;
        java.util.List<kr.solvavik.abouthere.base.model.internal.Banner> itemBannerList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.bannerList
                    itemBannerList = item.getBannerList();
                }

                // The size is read only for a non-null list, so a null item or a null list ends
                // with hasBanners false.
                if (itemBannerList != null) {
                    // read item.bannerList.size()
                    itemBannerListSize = itemBannerList.size();
                }

                // read (item.bannerList != null) && (item.bannerList.size() > 0)
                hasBanners = ((itemBannerList != null) && (itemBannerListSize > 0));
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBanners) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (item.bannerList != null) && (item.bannerList.size() > 0) ? View.VISIBLE : View.GONE
            bannerVisibility = ((hasBanners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a two-banner list gives VISIBLE, while a null or empty list gives GONE
            // and is still passed to setBanner.
            this.cvTopBanner.setVisibility(bannerVisibility);
            kr.solvavik.abouthere.black.extension.BindingExKt.setBanner(this.cvTopBanner, itemBannerList);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on passes that carry 0x2, so later setItem calls leave the unfolded
                // state alone.
                kr.solvavik.abouthere.black.extension.BindingExKt.setUnfold(this.cvTopBanner, java.lang.Boolean.TRUE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requesting a rebind after setting 0x2 makes the full refresh happen without a new item.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so the answer is always false.
        return false;
    }

}
