/*
 * Binds a list item made of a root ConstraintLayout and one image view, loading the image path of
 * an ImageItemModel.Image into that view. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags; both then request a rebind. executeBindings takes and clears those bits under the
 * object lock and reloads the image when either bit is set. Nothing inside the item is observed,
 * so a change to the same item reaches the view only through another setItem call.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.space.BR;

public class ListItemSpaceExpandImageBindingImpl extends ListItemSpaceExpandImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSpaceExpandImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the root layout and slot 1
        // the image, with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceExpandImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable can be registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs the image load even if
        // setItem is never called.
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
        // Any other variable id leaves variableSet false, so the caller learns this layout has no
        // such variable.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image item = mItem;

        // 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2; right after construction the
        // flags are 0x2, 0x2 & 0x3 is nonzero, so loadImage runs with a null path when no item was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.image, (((item) != null) ? item.getImagePath() : null), null, false, false, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
