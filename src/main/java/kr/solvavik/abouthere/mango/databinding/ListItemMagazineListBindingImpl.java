/*
 * Concrete binding for the magazine list row that pushes the bound product list into the
 * RecyclerView through RecyclerViewBaKt.setItems. Its only state is one dirty-flag word guarded by
 * the instance lock: setItem sets bit 1 and invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock, then pushes the list when either bit is set. No observable
 * fields are tracked, so a change made inside the list appears only after setItem or invalidateAll
 * runs again.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData;

public class ListItemMagazineListBindingImpl extends ListItemMagazineListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind; the constructor starts it at -1
     * (all bits) before invalidateAll replaces it with 2.
     */
    public long mDirtyFlags;

    public ListItemMagazineListBindingImpl(@Nullable DataBindingComponent data, @NonNull View view) {
        // mapBindings is asked for one view, which the next constructor reads as objArr[0], the
        // RecyclerView.
        this(data, view, ViewDataBinding.mapBindings(data, view, 1, sIncludes, sViewsWithIds));
    }

    public ListItemMagazineListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[0]);
        this.mDirtyFlags = -1L;
        // The RecyclerView's tag is cleared, and setRootTag then ties this binding to the root
        // view.
        this.rvMagazine.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 with 2 and requests the first rebind, so the list is
        // applied even if setItem is never called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setItem that arrives during the
            // update raises its bit again and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<MagazineUiData.Product> list = this.mItem;
        // Mask 3 covers both bits; after only invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // list is still pushed even while it is null.
        if ((dirtyFlags & 3) != 0) {
            RecyclerViewBaKt.setItems(this.rvMagazine, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // kr.solvavik.abouthere.mango.databinding.ListItemMagazineListBinding
    public void setItem(@Nullable List<MagazineUiData.Product> list) {
        // The field is assigned before the flag is raised, so a rebind that sees bit 1 reads the
        // new list.
        this.mItem = list;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted; other ids return false so the caller knows nothing
        // was applied, and a non-List value fails the cast.
        if (BR.item != variableId) {
            return false;
        }
        setItem((List) variable);
        return true;
    }
}
