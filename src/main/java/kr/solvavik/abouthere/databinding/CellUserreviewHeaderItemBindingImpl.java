/*
 * Fills the review header's subtitle from reviewCount. setReviewCount stores the value, sets bit
 * 0x1, notifies property 60 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it rewrites
 * the subtitle as a fixed prefix, the count and a fixed suffix.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellUserreviewHeaderItemBindingImpl extends CellUserreviewHeaderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CellUserreviewHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the subtitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellUserreviewHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to locate the views during mapping.
        this.rootLayout.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 so the first pass builds the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Integer, so id 60 needs a boxed int.
            setReviewCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewCount(int ReviewCount) {
        this.reviewCount = ReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
        // The field is read on every pass but used only when bit 0x1 or 0x2 was set.
        int reviewCount = this.reviewCount;
        java.lang.String concatReviewCountDegit = null;

        // Worked example: a count of 12 yields the prefix, then "12", then the suffix, with no
        // spaces added between them. A count of 0 still yields a full string and does not hide the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ("작성한 리뷰") + (reviewCount)
                concatReviewCountDegit = ("작성한 리뷰") + (reviewCount);
                // read (("작성한 리뷰") + (reviewCount)) + ("건")
                concatReviewCountDegit = (concatReviewCountDegit) + ("건");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, concatReviewCountDegit);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewCount
        flag 1 (0x2L): null
    flag mapping end*/
}
