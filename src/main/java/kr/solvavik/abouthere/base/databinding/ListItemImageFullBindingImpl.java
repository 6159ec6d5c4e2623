/*
 * Binds an image item and an orientation to a full-size image row. The image path goes to
 * ImageViewBaKt.loadImage. The gradient overlay is hidden for PORTRAIT and shown for any other
 * value, null included. Each setter sets its own dirty bit (item 0x1, orientation 0x2), and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under lock, then updates only
 * the views whose inputs are covered by a set bit, so a change of orientation alone updates the
 * gradient without reloading the image.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class ListItemImageFullBindingImpl extends ListItemImageFullBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills all 3 slots, container 0, image 1 and gradient
        // 2.
        sViewsWithIds = null;
    }

    public ListItemImageFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemImageFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags on the three views are cleared once the views are held in fields; setRootTag then
        // ties the root to this binding.
        this.container.setTag(null);
        this.gradient.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it is part of both masks 0x5 and 0x6, so it
                // refreshes both the image and the gradient.
                mDirtyFlags = 0x4L;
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
            // Accepts the item and orientation ids; any other id returns false and changes
            // nothing.
            if (BR.item == variableId) {
                setItem((kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image) variable);
            }
            else if (BR.orientation == variableId) {
                setOrientation((kr.solvavik.abouthere.base.model.internal.ImageItemModel.Orientation) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x5 only, so a new item reloads the image but leaves the
            // gradient alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOrientation(@Nullable kr.solvavik.abouthere.base.model.internal.ImageItemModel.Orientation Orientation) {
        this.mOrientation = Orientation;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0x6 only, so a new orientation changes gradient
            // visibility without another loadImage call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orientation);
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
            // Flags are copied and zeroed inside the lock, so a setter called during binding sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image item = mItem;
        java.lang.String itemImagePath = null;
        kr.solvavik.abouthere.base.model.internal.ImageItemModel.Orientation orientation = mOrientation;
        int gradientVisibility = 0;

        // Mask 0x5 is the item bit or full invalidation. A null item leaves the path null, and the
        // null is still passed to loadImage below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.imagePath
                itemImagePath = item.getImagePath();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read orientation == PORTRAIT
                boolean orientationPortrait = orientation == ImageItemModel.Orientation.PORTRAIT;
            // The 0x10 and 0x8 bits only record the branch taken; they exist in the local copy and
            // are not read afterwards.
            if ((dirtyFlags & 0x6L) != 0) {
                if(orientationPortrait) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read orientation == PORTRAIT ? View.GONE : View.VISIBLE
                gradientVisibility = ((orientationPortrait) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The gradient and the image use separate masks, so each is updated only when its own
            // input, or everything, is dirty.
            this.gradient.setVisibility(gradientVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBaKt.loadImage(this.image, itemImagePath, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): orientation
        flag 2 (0x3L): null
        flag 3 (0x4L): orientation == PORTRAIT ? View.GONE : View.VISIBLE
        flag 4 (0x5L): orientation == PORTRAIT ? View.GONE : View.VISIBLE
    flag mapping end*/
}
