/*
 * Pushes a FilterUiData.Button into the filter button cell: a container LinearLayout whose
 * visibility follows the item, a title/subtitle header and the RecyclerView of sections.
 * setVariable routes BR.item to setItem, which stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2 instead. executeBindings takes a snapshot of dirtyFlags and
 * clears it under the lock. It then reads the item's values once and writes them to the views only
 * if either bit is set. The values are read outside the lock, so the pass uses whatever this.item
 * holds when it runs.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class CellFilterButtonBindingImpl extends CellFilterButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndices;
    static {
        includedLayouts = null;
        viewIdIndices = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final kr.solvavik.abouthere.common.ui_compose.components.filter.GCTitleAndSubTitle mboundView1;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means full invalidation; the starting value -1
     * has both set.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        @Nullable final Object variable,
        final int variableId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not handled by returning false.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.FilterUiData.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.FilterUiData.Button Item) {
        this.item = Item;
        // ORing keeps a pending 0x2 from invalidateAll, so the next pass still sees both bits.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemVisible = false;
        int itemVisibleAndroidViewViewVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.base.model.ui.FilterUiData.Button item = this.item;
        java.util.List<kr.solvavik.abouthere.base.model.ui.FilterUiData.SectionUiData> itemSectionUiData = null;
        java.lang.String itemSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: title, subtitle and list stay
                // null and visible stays false, so the container becomes GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.visible
                    itemVisible = item.isVisible();
                    // read item.sectionUiData
                    itemSectionUiData = item.getSectionUiData();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.visible ? View.VISIBLE : View.GONE
                itemVisibleAndroidViewViewVISIBLEViewGONE = ((itemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an item with visible true shows the container as VISIBLE and passes its
            // title and subtitle straight through; visible false hides the whole cell with GONE,
            // so it takes no layout space.
            this.mboundView0.setVisibility(itemVisibleAndroidViewViewVISIBLEViewGONE);
            this.mboundView1.setTitle(itemTitle);
            this.mboundView1.setSubTitle(itemSubTitle);
            // RecyclerViewBaKt.setItems receives the section list as is, including null when the
            // item is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvButton, itemSectionUiData);
        }
    }
        public CellFilterButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the header at 1 and the RecyclerView at 2,
        // found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndices));
    }
    public CellFilterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.solvavik.abouthere.common.ui_compose.components.filter.GCTitleAndSubTitle) bindings[1];
        this.mboundView1.setTag(null);
        this.rvButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
