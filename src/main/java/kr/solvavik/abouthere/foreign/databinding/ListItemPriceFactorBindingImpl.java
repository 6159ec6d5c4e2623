/*
 * Keeps a three-bit dirty mask: 0x1 for maxLines, 0x2 for item, 0x4 for a full refresh. Each
 * setter stores its value, sets its own bit and requests a rebind. executeBindings clears the mask
 * under the lock and applies each value only when its bit or the refresh bit is set. Changing the
 * text therefore leaves the line limit alone, and the reverse.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;

public class ListItemPriceFactorBindingImpl extends ListItemPriceFactorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat layoutRoot;

    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ListItemPriceFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: index 0 is the root container, index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemPriceFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, which matches both the 0x5 and 0x6 tests in
                // executeBindings.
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
        // Two ids are accepted, each routed to its own setter; anything else returns false.
        if (BR.maxLines == variableId) {
            setMaxLines((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(@Nullable java.lang.Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxLines);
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
        java.lang.Integer maxLinesUnboxed = null;
        java.lang.String item = mItem;
        java.lang.Integer maxLines = mMaxLines;
        // Stays 0 when the maxLines branch is skipped, but in that case setMaxLines is skipped as
        // well.
        int maxLinesJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // read maxLines
                maxLinesUnboxed = maxLines;


                // read ViewDataBinding.safeUnbox(maxLines)
                maxLinesJavaLangObjectNull = ViewDataBinding.safeUnbox(maxLinesUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.name.setMaxLines(maxLinesJavaLangObjectNull);
        }
        // Example: after only setItem the mask is 0x2. 0x2 & 0x5 is 0, so the line limit is not
        // touched, while 0x2 & 0x6 is 2 and the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maxLines
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
