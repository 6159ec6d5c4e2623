/*
 * Fills the additional price dialog's RecyclerView from a list of product rows. setItem stores the
 * list, raises its dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and passes the list to RecyclerViewBaKt.setItems whenever either bit is
 * set. The constructor clears the two views' tags and calls invalidateAll, so the first pass runs
 * even if no list was ever set.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;

/**
 * Binds the additional price rows into dialog_space_additional_price. Dirty bits: 0x1 is item and
 * 0x2 is the full rebind.
 */
public class DialogSpaceAdditionalPriceBindingImpl extends DialogSpaceAdditionalPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1, every bit set, so hasPendingBindings reports true from construction until the
     * first pass clears the flags.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogSpaceAdditionalPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from root; the other constructor reads index 0 as the root LinearLayout
        // and index 1 as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogSpaceAdditionalPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAdditionalPrice.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass pushes mItem to the list even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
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
        // Only the item id is handled; any other id returns false, telling the caller this binding
        // has no such variable.
        if (BR.item == variableId) {
            setItem((List<SpaceDetailCellView.ProductUiData>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable List<SpaceDetailCellView.ProductUiData> Item) {
        // The field is written before the dirty bit is raised under the lock, so a pass that sees
        // bit 0x1 also reads this new list.
        this.mItem = Item;
        synchronized(this) {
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
            // Reading and clearing the flags in one lock means a setItem arriving mid-pass raises
            // a fresh bit and triggers another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        List<SpaceDetailCellView.ProductUiData> item = mItem;

        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so the list is
        // pushed; after only setItem they are 0x1 and pass too.
        if ((dirtyFlags & 0x3L) != 0) {
                RecyclerViewBaKt.setItems(this.rvAdditionalPrice, (List) item);
        }
    }
}
