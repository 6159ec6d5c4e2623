/*
 * Binds a BlackUiData.Product and a LifecycleOwner to a product view that is itself the layout
 * root. Each setter stores its value, sets bit 0x1 for item or 0x2 for owner and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then passes the item to
 * BindingExKt.setProduct and the owner to ViewBaKt.lifecycleOwner. Each call runs only when its
 * own bit or the invalidate-all bit 0x4 is set.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.extension.BindingExKt;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellBlackHomeModuleProductBindingImpl extends CellBlackHomeModuleProductBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public CellBlackHomeModuleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bindings slot is enough because the product view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellBlackHomeModuleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BlackHomeProductView) bindings[0]
            );
        this.cvProduct.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 0x4, so the first pass runs both updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((BlackUiData.Product) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BlackUiData.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOwner(@Nullable LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block keeps setter calls made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlackUiData.Product item = mItem;
        LifecycleOwner owner = mOwner;

        // Mask 0x5 means that after only setOwner (flags 0x2) the product is not rebound; a null
        // item is still passed on.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingExKt.setProduct(this.cvProduct, item);
        }
        // Mask 0x6 means that after only setItem (flags 0x1) the owner is not passed again.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBaKt.lifecycleOwner(this.cvProduct, owner);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): owner
        flag 2 (0x4L): null
    flag mapping end*/
}
