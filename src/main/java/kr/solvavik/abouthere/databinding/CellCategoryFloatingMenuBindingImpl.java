/*
 * Binds a HomeUiData item to a RecyclerView of floating-menu categories. setItem stores the item,
 * marks it dirty and requests a rebind, and executeBindings later pushes item.getData() into
 * rvFloatingCategory through RecyclerViewBaKt.setItems. The constructor maps four views from an
 * array of root views, clears their tags and calls invalidateAll, so the first pass always runs.
 * mDirtyFlags is the only shared state, and every read or write of it happens under
 * synchronized(this).
 */
package kr.solvavik.abouthere.databinding;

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
import kr.solvavik.abouthere.model.internal.ui.HomeUiData;

public class CellCategoryFloatingMenuBindingImpl extends CellCategoryFloatingMenuBinding  {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no views looked up
     * by resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public CellCategoryFloatingMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a four-slot array, and each index decides which constructor argument a
        // view becomes: bindings[0] is the RecyclerView and bindings[3] the close LinearLayout.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    public CellCategoryFloatingMenuBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The first root view becomes the binding root, and 0 observed local fields is why
        // onFieldChange can simply return false.
        super(bindingComponent, views[0], 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[0]
            );
        this.bgView.setTag(null);
        this.guideView.setTag(null);
        this.llClose.setTag(null);
        this.rvFloatingCategory.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full rebind refreshes the
                // list even if setItem was never called, passing null data.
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
        // Only variable id 44 is routed to setItem; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (44 == variableId) {
            setItem((HomeUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeUiData Item) {
        this.mHomeItem = Item;
        synchronized(this) {
            // The item is not bound here; bit 0x1 only marks it for the next pass, so just the
            // item held when executeBindings runs reaches the view.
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
            // Reading and clearing the flags in one locked step means a setItem arriving during
            // the pass sets a fresh bit that the next pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List androidxDatabindingViewDataBindingSafeUnboxHomeItemData = null;
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxHomeItem = dirtyFlags & 0x3L;
        HomeUiData homeItem = null;

        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxHomeItem != 0) {
            // read homeItem
            homeItem = this.mHomeItem;

                // A null item leaves the data null, and setItems is still called with null, for
                // example after setItem(null).
                if (homeItem != null) {
                    // read homeItem.data
                    androidxDatabindingViewDataBindingSafeUnboxHomeItemData = homeItem.getData();
                }
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxHomeItem != 0) {
            RecyclerViewBaKt.setItems(this.rvFloatingCategory, androidxDatabindingViewDataBindingSafeUnboxHomeItemData);
        }
    }
}
