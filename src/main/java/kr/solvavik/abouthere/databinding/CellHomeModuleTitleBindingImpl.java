/*
 * Fills the module title cell from a TitleCategory item. setItem stores the item, marks bit 0x1
 * and requests a rebind. executeBindings then reads the item's title category string and writes it
 * into tvModuleTitle. Unlike the other title cells, this binding changes no visibility, so the
 * cell keeps its laid-out state whatever the item holds.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleTitleBindingImpl extends CellHomeModuleTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set at start, so hasPendingBindings is true at once. The constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellHomeModuleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayoutCompat and index 1 is the title
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[1]
            );
        this.ll.setTag(null);
        this.tvModuleTitle.setTag(null);
        setRootTag(root);
        // Queues a first bind, so tvModuleTitle receives null text until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone still passes the 0x3 test below.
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
        // setItem passes the same id to notifyPropertyChanged. Other ids give false, and a value
        // of the wrong type fails the cast.
        if (44 == variableId) {
            setItem((ComponentUiData.TitleCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.TitleCategory Item) {
        this.mItem = Item;
        // Locked so a flag set here is not lost when executeBindings clears the flags.
        synchronized(this) {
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
        // Flags are read and cleared together, so anything set after this point causes a new
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleCategory = null;
        ComponentUiData.TitleCategory item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, and that null is still passed to the view.
                if (item != null) {
                    // read item.titleCategory
                    itemTitleCategory = item.getTitleCategory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the two-argument htmlFormat: this item carries only the string, with no html
            // flag.
            TextViewBaKt.htmlFormat(this.tvModuleTitle, itemTitleCategory);
        }
        // batch finished
    }
}
