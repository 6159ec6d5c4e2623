/*
 * Binds one FilterUiData.Switch item to the single RecyclerView rvSwitch, using the data list of
 * the item's first section. setItem stores the item, raises dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings later copies and clears mDirtyFlags under the
 * lock. It then follows the null-checked chain item → sectionUiData → first section → data, hides
 * the list when that data is empty, and passes the list to RecyclerViewBaKt.setItems.
 * synchronized(this) guards mDirtyFlags, which the setters and the binding pass both write.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellFilterSwitchBindingImpl extends CellFilterSwitchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellFilterSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array mapBindings returns: one slot, index 0, which the
        // next constructor casts to the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellFilterSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: the item is held as a plain variable, not observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvSwitch.setTag(null);
        setRootTag(root);
        // Gives the first binding pass work even if setItem is never called. With bit 0x2 set and
        // the item null, every read below is skipped, empty stays false, rvSwitch becomes VISIBLE
        // and setItems receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2, which
                // still matches the 0x3 mask in executeBindings.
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
        // Only id 38 is accepted, the same id setItem reports through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.FilterUiData.Switch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterUiData.Switch Item) {
        // The field is written outside the lock, and only the dirty bit is set under it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.FilterUiData.Switch item = mItem;

        boolean itemSectionUiDataDataEmpty = false;
        int rvSwitchAndroidxDatabindingViewDataBindingSafeUnboxVisibilityRvSwitch = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.FilterItem> itemSectionUiDataData = null;
        java.util.List<kr.solvavik.abouthere.model.internal.FilterUiData.SectionUiData> itemSectionUiData = null;
        kr.solvavik.abouthere.model.internal.FilterUiData.SectionUiData itemSectionUiDataFirst = null;

        // 0x3 covers item (0x1) and invalidateAll (0x2), so either one re-evaluates the whole
        // chain below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.sectionUiData
                    itemSectionUiData = item.getSectionUiData();
                }


                // get(0) assumes sectionUiData holds at least one section; only a null list is
                // skipped here.
                if (itemSectionUiData != null) {
                    // read item.sectionUiData.get(0)
                    itemSectionUiDataFirst = itemSectionUiData.get(0);
                }


                if (itemSectionUiDataFirst != null) {
                    // read item.sectionUiData.get(0).data
                    itemSectionUiDataData = itemSectionUiDataFirst.getData();
                }


                // A null data list leaves empty false, so a missing list shows rvSwitch instead of
                // hiding it.
                if (itemSectionUiDataData != null) {
                    // read item.sectionUiData.get(0).data.empty
                    itemSectionUiDataDataEmpty = itemSectionUiDataData.isEmpty();
                }
            // Records which branch the ternary takes: 0x8 for empty (GONE) and 0x4 otherwise, as
            // in the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSectionUiDataDataEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.view.View.GONE : View.VISIBLE
                rvSwitchAndroidxDatabindingViewDataBindingSafeUnboxVisibilityRvSwitch = (itemSectionUiDataDataEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvSwitch.setVisibility(rvSwitchAndroidxDatabindingViewDataBindingSafeUnboxVisibilityRvSwitch);
            // The list is passed even when it is null, together with the visibility set just
            // above.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvSwitch, itemSectionUiDataData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): item.getSectionUiData().get(0).getData().empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.getSectionUiData().get(0).getData().empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
