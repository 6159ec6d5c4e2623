/*
 * Loads a seller card banner's image into an AppCompatImageView inside a ConstraintLayout root.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock, walks item to banner to image string with null checks at each step, and hands
 * the result to the loadImage extension.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemSellerCardMangoBannerBindingImpl extends ListItemSellerCardMangoBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSellerCardMangoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: the ConstraintLayout root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardMangoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        // The root is kept only so its mapping tag can be cleared; no binding expression writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, which passes the 0x3 test and forces
                // a reload.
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
            setItem((kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Banner Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-refresh bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setItem set bits for the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.base.model.ui.SellerCardUiData.Banner Item = mItem;
        // item.getBanner()
        kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Banner ItemBanner = null;
        // item.getBanner().getImage()
        java.lang.String ItemBannerImage = null;

        // A null item or a null banner leaves ItemBannerImage null, and that null is still passed
        // to loadImage below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read item.getBanner()
                    ItemBanner = Item.getBanner();
                }
                if (ItemBanner != null) {
                    // read item.getBanner().getImage()
                    ItemBannerImage = ItemBanner.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the image string vary; the other five arguments are the same on
            // every call.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.image, ItemBannerImage, null, false, false, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
