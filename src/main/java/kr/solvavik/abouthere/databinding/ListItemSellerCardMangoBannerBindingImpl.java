/*
 * Loads the image of a SellerCardUiData.Banner into the row's AppCompatImageView. setItem stores
 * the item, sets bit 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits. When either bit is set, it walks from item to banner
 * to image and hands the result to loadImage.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ListItemSellerCardMangoBannerBindingImpl extends ListItemSellerCardMangoBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout is held only in this class so its tag can be cleared; nothing is
     * bound to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSellerCardMangoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root layout and bindings[1] the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardMangoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable; it only makes the 0x3 mask match, so the first pass
                // runs without an item.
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
        // Only id 38, the one setItem also notifies, is accepted.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during this pass are kept for
        // the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Banner item = mItem;
        kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Banner itemBanner = null;
        java.lang.String bannerImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // This is a null-safe chain: a null item or a null banner leaves bannerImage null,
                // which is still passed to loadImage.
                if (item != null) {
                    // read item.banner
                    itemBanner = item.getBanner();
                }


                if (itemBanner != null) {
                    // read item.banner.image
                    bannerImage = itemBanner.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with either bit set, even if the image value has not changed.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.image, bannerImage, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
