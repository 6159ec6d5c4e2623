/*
 * Binds one image entry of a list row to an AppCompatImageView: setItem stores the
 * ImageItemModel.Image and marks it dirty, and executeBindings later reads its image path and
 * hands it to ImageViewBaKt.loadImage. All state is one dirty-flag word guarded by the object
 * lock, where bit 0x1 means the item changed and bit 0x2 means every binding must be redone. The
 * constructor ends with invalidateAll so the first rebind runs even before any item is set.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.foreign.BR;

public class ListItemForeignBuildingExpandImageBindingImpl extends ListItemForeignBuildingExpandImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public ListItemForeignBuildingExpandImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout: index 0 becomes rootLayout and index 1
        // the image view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setItem arriving during
            // the bind marks a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imagePath = null;
        ImageItemModel.Image item = mItem;


        if ((dirtyFlags & 0x3) != 0) {
            if (item != null) {
                // item.imagePath
                imagePath = item.getImagePath();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Mask 0x3 fires for either a new item or a full invalidation; with a null item the
            // call still happens, with a null path.
            ImageViewBaKt.loadImage(this.image, imagePath, null, false, true, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            // No observable fields are tracked, since the local field count is 0, so this never
            // triggers a rebind.
            return false;
    }

    @Override
    public void setItem(@Nullable ImageItemModel.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ImageItemModel.Image) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ListItemForeignBuildingExpandImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

}
