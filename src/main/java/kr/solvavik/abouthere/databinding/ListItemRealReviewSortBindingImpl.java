/*
 * Puts a SortItem's title and checked state on the single tvSort view. setItem stores the item and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes both bits under the lock
 * and writes the view when either is set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRealReviewSortBindingImpl extends ListItemRealReviewSortBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout has no id-only views, so the array holds only the bound view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemRealReviewSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, whose slot is read as tvSort.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemRealReviewSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only 0x2, since executeBindings tests mask 0x3.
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
        // Only id 38, the item, is accepted; any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter.SortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter.SortItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setItem during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsChecked = false;
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter.SortItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title null and the row unchecked.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes run on every item change and on every full rebind.
            this.tvSort.setChecked(itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
