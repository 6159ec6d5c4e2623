/*
 * Binds one image component's data to a layout made of a ConstraintLayout root and an
 * AppCompatImageView. setItem stores the data, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under the
 * object lock. When either bit was set, it reads the ratio and image URL from the item and hands
 * them to the constraint-ratio and image-loading adapters.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeComponentImageBindingImpl extends CellHomeComponentImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellHomeComponentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, with slot 0 holding the root
        // ConstraintLayout and slot 1 the image view; the next constructor casts both slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellHomeComponentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here means the first executeBindings pushes values to the views even
        // before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by the
                // single rebind-everything bit. The 0x3 mask in executeBindings covers that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags. The field starts at all ones, so
            // a fresh instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns the layout has no such variable. The
        // cast throws ClassCastException if the value is not an Image.
        if (44 == variableId) {
            setItem((ComponentUiData.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44: id of the "item" binding variable
        notifyPropertyChanged(44);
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
            // Reading and zeroing the flags in one synchronized block means a setItem that arrives
            // after this point sets its bit again and gets a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRatio = null;
        ComponentUiData.Image item = mItem;
        java.lang.String itemImageUrl = null;

        // The 0x3 mask covers the item bit and the invalidate-all bit. For example, flags 0x1
        // after setItem gives 0x1 & 0x3 = 1, so both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, and null is still passed to both
                // adapters below.
                if (item != null) {
                    // read item.ratio
                    itemRatio = item.getRatio();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBaKt.setConstraintDimensionRatio(this.image, itemRatio);
            ImageViewBaKt.loadCoil(this.image, itemImageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
