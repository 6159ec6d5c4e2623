/*
 * Shows the title of a PaymentBenefitMoreItem.Title in tv, inside a LinearLayoutCompat root. Three
 * slots are resolved: the root at 0, tv at 1 through its binding tag and tvBullet at 2 through its
 * id. setItem stores the item, sets bit 0x1, notifies property 44 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the flags for zero under the lock and, if
 * either bit is set, writes item.getTitle() with TextViewBindingAdapter.setText.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellBuildingPaymentBenefitMoreTitleBindingImpl extends CellBuildingPaymentBenefitMoreTitleBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvBullet is found by id, while tv carries a binding tag instead. That is why the
        // constructor clears tv's tag and not tvBullet's.
        sViewsWithIds.put(R.id.tv_bullet, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CellBuildingPaymentBenefitMoreTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellBuildingPaymentBenefitMoreTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout root to be a LinearLayoutCompat, so changing the root type
        // in the layout breaks this line.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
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
        // Any id other than 44 returns false and leaves the item unchanged.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem.Title Item) {
        this.mTitleItem = Item;
        synchronized(this) {
            // For example, setItem right after construction turns 0x2 into 0x3; executeBindings
            // then sees 0x3 & 0x3 != 0 and sets the text once.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitMoreItem.Title item = mTitleItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTitle stays null and setText receives null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemTitle);
        }
    }
}
