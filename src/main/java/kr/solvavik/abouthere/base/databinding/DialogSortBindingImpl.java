/*
 * Concrete binding for dialog_sort that feeds the list variable into the RecyclerView. setList
 * stores the list, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, and if either bit is present it passes
 * the current list to RecyclerViewBaKt.setItems for rvSort. The title view is found by id and not
 * bound to any value.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;

public class DialogSortBindingImpl extends DialogSortBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title is the only view found by id, at slot 2. The root at slot 0 and rvSort at slot 1
     * come from their binding tags, so only those two tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    /**
     * Slot 0, the layout root. It is kept here rather than on the base class.
     */
    public final ConstraintLayout constraintRoot;

    public DialogSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, rvSort and tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rvSort.setTag(null);
        setRootTag(root);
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
            // 0x2 is separate from the list bit 0x1, but both are in the 0x3 mask, so a full
            // invalidate re-sends the list.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setList(@Nullable List<SortBottomSheetItemUiData> list) {

        // rvSort is updated later in executeBindings, not here.
        this.list = list;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The value is cast to a raw List without checking its element
        // type.
        if (BR.list == variableId) {
            setList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a setList call from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List list = this.list;

        // Runs on a list change or a full invalidate. The first pass qualifies through the
        // constructor's invalidateAll, so rvSort receives the list, even a null one, at least
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
RecyclerViewBaKt.setItems(rvSort, list);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
