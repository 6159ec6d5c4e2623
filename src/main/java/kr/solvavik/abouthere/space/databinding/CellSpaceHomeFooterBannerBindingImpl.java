/*
 * Concrete footer banner binding that loads the item's banner URL into bannerImage whenever the
 * flags say the item or the whole view is stale. The constructor takes the root ConstraintLayout
 * and the image view from the two mapped slots, then calls invalidateAll, so the first pass always
 * loads. setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears both under
 * the object lock, then loads once if either bit was set. With no observable fields, nothing else
 * triggers a reload.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceHomeFooterBannerBindingImpl extends CellSpaceHomeFooterBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view is looked up by id, and both come from the two slots that mapBindings
        // fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;

    public CellSpaceHomeFooterBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the banner image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceHomeFooterBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cl.setTag(null);
        this.bannerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2 so the first pass loads the image.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing, and a non-FooterBanner value makes the cast
        // throw ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.HomeUiData.FooterBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.HomeUiData.FooterBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves an outstanding 0x2: construction followed by setItem leaves 0x3,
            // which gives one load, not two.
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
            // The flags are read and zeroed in one locked step, so a concurrent setItem re-marks
            // the binding for the next pass.
            mDirtyFlags = 0;
        }
        String itemBannerUrl = null;
        kr.solvavik.abouthere.space.model.ui.HomeUiData.FooterBanner item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemBannerUrl null, and that null is still passed to
                // loadImage.
                if (item != null) {
                    // read item.bannerUrl
                    itemBannerUrl = item.getBannerUrl();
                }
        }
        // For example, flags of 0x1 & 0x3 = 1 lead to a load, while flags of 0 lead to none.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL varies between calls, and the remaining arguments are the same on every
            // call.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.bannerImage, itemBannerUrl, null, false, true, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
