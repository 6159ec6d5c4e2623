/*
 * Binds the font test list row: the constructor collects the row's views, and the dirty-flag
 * methods track whether a rebind is still pending, though executeBindings only clears the flags
 * and writes nothing to the views. An item passed through setVariable or setItem is kept in the
 * inherited mItem.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class ListItemTestFontBindingImpl extends ListItemTestFontBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag: tv_font goes to slot 1 and
        // tv_font_size to slot 2 of the array that mapBindings fills, and the second constructor
        // casts those slots into the two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_font, 1);
        sViewsWithIds.put(R.id.tv_font_size, 2);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ListItemTestFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are reserved: 0 for the root LinearLayoutCompat, and 1 and 2 for the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemTestFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's binding tag is cleared once the view is captured, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings zeroes the flags, because
            // the flags start at -1 and invalidateAll then sets them to 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.debug.font.FontTestViewModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.ui.debug.font.FontTestViewModel.Item Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
