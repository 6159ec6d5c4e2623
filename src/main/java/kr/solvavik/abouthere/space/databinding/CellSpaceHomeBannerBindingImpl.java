/*
 * Implements the single-banner binding: setItem stores a HomeUiData.Banner, marks bit 0x1 and
 * requests a rebind. executeBindings then loads the item's banner URL into ivBanner through
 * loadImage, and bit 0x2 is the full-rebind bit set by invalidateAll.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceHomeBannerBindingImpl extends CellSpaceHomeBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBanner;

    public CellSpaceHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root ConstraintLayout at index 0 and ivBanner at 1, which is
        // held only in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0: nothing inside the item is watched, so only setItem or
        // invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cl.setTag(null);
        this.ivBanner = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item applies; any other id returns false.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.HomeUiData.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.HomeUiData.Banner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is a plain object, not observed, so changes inside it never reach this binding
        // until setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.space.model.ui.HomeUiData.Banner item = mItem;
        java.lang.String itemGetBannerUrl = null;

        // 0x3 covers both the item bit and the full-rebind bit, so either one reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the URL null, and that null is still handed to loadImage.
                if (item != null) {
                    // read item.getBannerUrl()
                    itemGetBannerUrl = item.getBannerUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes in with fixed values for the remaining loadImage arguments.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivBanner, itemGetBannerUrl, null, false, true, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
