/*
 * Shows one FilterUiData.Button as a row: its title goes to tvTaste, its section list to the
 * RecyclerView, and its isVisible flag decides whether the whole row is shown. No observable
 * fields are watched, so the views change only when setItem or invalidateAll sets a dirty bit and
 * executeBindings then runs. Each pass rewrites all three views.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.FilterUiData;

public class CellFilterButtonBindingImpl extends CellFilterButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;

    public CellFilterButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 views; index 0 is the root LinearLayout, 1 the title text and 2 the
        // RecyclerView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellFilterButtonBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never handles a slot.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvButton.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x2 so the first pass binds everything.
        invalidateAll();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock so bits set during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsVisibleViewVISIBLEViewGONE = 0;
        boolean itemIsVisible = false;
        CharSequence itemTitle = null;
        List<FilterUiData.SectionUiData> itemSectionUiData = null;
        FilterUiData.Button item = mItem;

        // 0x3 covers a new item (0x1) and a full refresh (0x2); both need every value re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves title and list null and isVisible false, so the row is
                // hidden.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isVisible
                    itemIsVisible = item.isVisible();
                    // read item.sectionUiData
                    itemSectionUiData = item.getSectionUiData();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.isVisible ? View.VISIBLE : View.GONE
                itemIsVisibleViewVISIBLEViewGONE = ((itemIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: item.isVisible() false gives View.GONE on the root, which hides the title
            // and the list with it.
            this.rootLayout.setVisibility(itemIsVisibleViewVISIBLEViewGONE);
            RecyclerViewBaKt.setItems(this.rvButton, itemSectionUiData);
            TextViewBaKt.setText(this.tvTaste, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed: the lone 0x2 bit already means everything must be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            // 38 is the variable id of item
            if (38 == variableId) {
                setItem((FilterUiData.Button) variable);
            }
            else {
                // Unknown ids report false so the caller knows the variable was not taken.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FilterUiData.Button item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks a new item; notifyPropertyChanged then tells listeners of the bound
            // item property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isVisible is false
        flag 3 (0x8L): item.isVisible is true
    flag mapping end*/
}
