/*
 * Concrete binding for the curation item: on rebind it loads the banner's media into the image
 * view and applies an outline sized by the padding_8 dimension. Pending work is kept as bits in
 * mDirtyFlags. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the object lock, updates the image when either
 * bit is set, and applies the outline only for 0x2. The constructor calls invalidateAll so the
 * first pass applies both.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public class ListItemSpaceCurationBindingImpl extends ListItemSpaceCurationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both null: the layout has no included layouts and no views looked up by plain id, so the
     * single view is found only through the binding tags mapBindings reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // State
    public long mDirtyFlags = -1L;

    public ListItemSpaceCurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceCurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        // Clears the binding tag mapBindings used to locate the image view; setRootTag then links
        // this binding to the root view so the library can find it from there.
        this.ivMain.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full pass re-reads the item anyway, so a pending 0x1 bit
            // need not be kept.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SpaceHomeResponse.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpaceHomeResponse.Banner Item) {
        // The field is written before the dirty bit and the rebind request, so the scheduled pass
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setItem racing with this pass sets its
            // bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceHomeResponse.Banner item = mItem;
        String itemMedia = null;

        // Mask 0x3 covers an item change and a full rebind; with a null item, itemMedia stays null
        // and that null is what the loader receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBaKt.loadGifOrBitmap(this.ivMain, itemMedia, null, false, false, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on full rebind: the outline depends on a resource dimension, not the item, so
            // item changes skip it; getDimension yields the size in pixels as a float.
            ViewBaKt.setViewOutlineProvider(this.ivMain, null, this.ivMain.getResources().getDimension(R.dimen.padding_8));
        }
    }
}
