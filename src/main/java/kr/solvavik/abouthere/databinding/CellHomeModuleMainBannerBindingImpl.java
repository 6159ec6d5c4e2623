/*
 * Passes a ComponentUiData.Banners item's ratio and banner list to a single BannerView through
 * BindingExKt.setBanner. setItem marks bit 0x1 and requests a rebind. executeBindings runs on
 * either that bit or the full-refresh bit 0x2, and it always pushes both values together.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.base.extension.BindingExKt;
import kr.solvavik.abouthere.base.model.internal.Banner;
import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleMainBannerBindingImpl extends CellHomeModuleMainBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellHomeModuleMainBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root, which is itself the BannerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleMainBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, so only setItem or
        // invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0
            , (BannerView) bindings[0]
            );
        this.cvBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to call setBanner even before an item is set, so
                // the view receives null ratio and banners.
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
        // Accepts only variable id 44. It returns false for any other id without changing state.
        if (44 == variableId) {
            setItem((ComponentUiData.Banners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.Banners Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reflects that there are no observed fields. Every change callback
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComponentUiData.Banners item = mItem;
        String componentUiDataBannersRatio = null;
        List<Banner> componentUiDataBannersBanners = null;

        // Both bits lead to the same work, so a new item and a full refresh both re-read the ratio
        // and the list.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.ratio
                    componentUiDataBannersRatio = item.getRatio();
                    // read item.banners
                    componentUiDataBannersBanners = item.getBanners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when the item is null; in that case both arguments are null.
            BindingExKt.setBanner(this.cvBanner, componentUiDataBannersRatio, componentUiDataBannersBanners);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all
    flag mapping end*/
}
