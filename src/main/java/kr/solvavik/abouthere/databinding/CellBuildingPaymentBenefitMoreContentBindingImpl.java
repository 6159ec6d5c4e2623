/*
 * Pushes the content string of a PaymentBenefitMoreItem.Content into the layout's only view, a
 * TextView that is also the root. setItem stores the item, sets dirty bit 0x1, notifies property
 * 44 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads item.getContent() and passes
 * it to TextViewBaKt.htmlFormat.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBuildingPaymentBenefitMoreContentBindingImpl extends CellBuildingPaymentBenefitMoreContentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public CellBuildingPaymentBenefitMoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root TextView, which is found through its binding tag because no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellBuildingPaymentBenefitMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here rather than OR-ing drops bit 0x1, but executeBindings tests 0x3,
                // so a pending item change is still applied through this bit.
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
        // 44 is the same id that setItem notifies. Any other id returns false, telling the caller
        // that the variable is not handled here.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem.Content Item) {
        this.mContentItem = Item;
        synchronized(this) {
            // OR keeps bit 0x2 when setItem runs before the first executeBindings; for example,
            // right after construction the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing inside the lock means a setItem that arrives during this
            // method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem.Content item = mContentItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemContent null, and that null is still handed to
                // htmlFormat.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tv, itemContent);
        }
    }
}
