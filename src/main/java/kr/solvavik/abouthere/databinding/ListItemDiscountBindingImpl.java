/*
 * Fills a discount row from a Banner: executeBindings reads the banner's ratio and image URL and
 * applies both to one image view. It sets the view's constraint dimension ratio and loads the
 * image through ImageViewBaKt. setItem marks bit 0x1 and invalidateAll sets bit 0x2, and either
 * one triggers a rebind. Each method here that touches mDirtyFlags after construction does so
 * inside a synchronized block.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.Banner;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ListItemDiscountBindingImpl extends ListItemDiscountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, both views come only from the indexed slots counted below.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView bannerImage;


    public ListItemDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerImage = (AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags, which were set before this body ran, with 0x2 for
        // a first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough for a full rebind, because executeBindings() masks every expression with
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable Banner item) {
        this.mItem = item;
        synchronized (this) {
            // Keeps any 0x2 already pending, so a setItem right after construction still leads to
            // a full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((Banner) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.model.internal.Banner item = this.mItem;
        java.lang.String itemRatio = null;
        java.lang.String itemBannerImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, both values stay null and are still handed to the two
                // adapters.
                if (item != null) {
                    itemRatio = item.getRatio();
                    itemBannerImg = item.getBannerImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ratio is applied before the image load is started; both happen in the same pass
            // whenever bit 0x1 or 0x2 is set. The extra loadImage arguments are passed as null or
            // false.
            ViewBaKt.setConstraintDimensionRatio(this.bannerImage, itemRatio);
            ImageViewBaKt.loadImage(this.bannerImage, itemBannerImg, null, false, false, null, null);
        }
    }
    // 0x1L: item changed, 0x2L: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
