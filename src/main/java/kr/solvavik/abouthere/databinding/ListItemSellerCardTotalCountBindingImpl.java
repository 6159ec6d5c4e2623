/*
 * Shows a SellerCardUiData.TotalCount as one line of text in the row's TextView. setItem sets bit
 * 0x1 and invalidateAll sets bit 0x2, each under the instance lock, before requesting a rebind.
 * executeBindings takes and clears them and compares the count with 2000. It then either formats
 * the count with a suffix or uses a fixed upper-limit text.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.util.StringUtil;

public class ListItemSellerCardTotalCountBindingImpl extends ListItemSellerCardTotalCountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root and the text view exist only in this class, and only mboundView1 receives data.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ListItemSellerCardTotalCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardTotalCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable; it makes the 0x3 mask match, so the text is set on
                // the first pass even with no item.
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
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.TotalCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.TotalCount Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so setters called during this pass mark bits for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.TotalCount item = mItem;
        boolean itemTotalCountIsOver2000 = false;
        long itemTotalCount = 0;
        java.lang.String totalCountText = null;
        java.lang.String viewsTotalCountTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item keeps the count at 0, which falls below the threshold, so the
                // formatted zero is shown.
                if (item != null) {
                    // read item.totalCount
                    itemTotalCount = item.getTotalCount();
                }


                // read (item.totalCount >= 2000L)
                itemTotalCountIsOver2000 = (itemTotalCount >= 2000L);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks counts of 2000 or more and 0x4 the rest. Example: 1999 sets 0x4, while
                // 2000 sets 0x8.
                if(itemTotalCountIsOver2000) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Formatting runs only below the threshold; for 2000 or more, totalCountText stays
            // null and the fixed text is used instead.
            totalCountText = StringUtil.toDecimalFormat(Long.valueOf(itemTotalCount)) + "개의 숙소";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.totalCount >= 2000L) ? fixed upper-limit text : formatted count text
            viewsTotalCountTextValue = itemTotalCountIsOver2000 ? "2,000개 이상의 숙소" : totalCountText;
        }
        // The chosen string is set on every pass that has the item or invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewsTotalCountTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.totalCount >= 2000L) == false
        flag 3 (0x8L): (item.totalCount >= 2000L) == true
    flag mapping end*/
}
