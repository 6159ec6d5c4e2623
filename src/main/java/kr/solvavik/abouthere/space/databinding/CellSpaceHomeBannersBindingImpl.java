/*
 * Implements the multi-banner binding: setItem stores a HomeUiData.Banners and marks bit 0x1, and
 * invalidateAll marks bit 0x2. Either bit makes executeBindings hand the item's banner list to the
 * ViewPager2 and show the indicator only when there is more than one banner. Nothing inside the
 * item is observed, so only setItem or invalidateAll updates the views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceHomeBannersBindingImpl extends CellSpaceHomeBannersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellSpaceHomeBannersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: cl at index 0, vpBanner at 1 and llIndicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellSpaceHomeBannersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.cl.setTag(null);
        this.llIndicator.setTag(null);
        this.vpBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: 0x2 falls inside the 0x3 mask, so the pager and indicator are both
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item applies; any other id returns false, and a non-null value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.HomeUiData.Banners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.HomeUiData.Banners Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also falls in the 0x3 mask, so a new item re-sends the list to the pager on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.space.model.ui.HomeUiData.Banners item = mItem;
        java.util.List<kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Banner> itemGetBanners = null;
        boolean itemBannersSizeGt1 = false;
        int itemBannersSizeGt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read item.banners
                itemGetBanners = null;
                // With a null item the list stays null, so the indicator hides and the pager
                // receives null.
                if (item != null) {
                    // read item.getBanners()
                    itemGetBanners = item.getBanners();
                }

                // read item.banners.size()
                itemBannersSizeGt1 = false;
                // The indicator shows only for more than one banner: 3 banners give true and
                // VISIBLE, while 1 banner, an empty list or a null list give false and GONE.
                if (itemGetBanners != null) {
                    // read item.banners.size() > 1
                    itemBannersSizeGt1 = (itemGetBanners.size()) > (1);
                }
            // Records the chosen branch only in the local copy of the flags, 0x8 for VISIBLE and
            // 0x4 for GONE as in the flag mapping; mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBannersSizeGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.banners.size() > 1 ? View.VISIBLE : View.GONE
                itemBannersSizeGt1ViewVISIBLEViewGONE = ((itemBannersSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and pager items are written together under the same 0x3 mask.
            this.llIndicator.setVisibility(itemBannersSizeGt1ViewVISIBLEViewGONE);
            // The list is handed over as is, which may be null. No position is bound, so the final
            // argument is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpBanner, itemGetBanners, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): itemBannersSizeGt1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemBannersSizeGt1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
