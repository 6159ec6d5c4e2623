/*
 * Binds a FilterUiData to a radio-filter cell made of a LinearLayout root, a section header and a
 * RecyclerView. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits and walks item.data and
 * item.sectionUiData, checking for null at every step. It then sets the root's visibility, the
 * header title and the list items together.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.external.response.FilterResponse;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;

public class CellFilterRadioBindingImpl extends CellFilterRadioBinding  {

    /**
     * Both tables are null, so mapBindings finds the three views without an id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final kr.solvavik.abouthere.common.yds.components.sectionheader.GCSectionHeaderMedium mboundView1;

    public CellFilterRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root LinearLayout, 1 is the header and 2 is
        // the RecyclerView, which the parent stores as rvRadio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellFilterRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field of the item is watched, so
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.solvavik.abouthere.common.yds.components.sectionheader.GCSectionHeaderMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.rvRadio.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind it schedules finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value becomes just 0x2.
                // The 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.FilterUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.FilterUiData Item) {
        // mItem is written before the flag, and executeBindings reads mItem when it runs, so the
        // last item set before that run is the one shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing inside the lock means a setItem that arrives during this pass sets a
        // fresh bit for the next pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterUiData Item = mItem;
        // The default 0 equals View.VISIBLE. With a null item, null data or a null contents list,
        // the flag isEmpty stays false, so the cell shows with a null title and a null list.
        int itemContentsVisibility = 0;
        FilterResponse.Anchor itemData = null;
        List<FilterUiData.SectionUiData> itemSectionUiData = null;
        String itemDataTitle = null;
        List<FilterResponse.Contents> itemDataSections = null;
        FilterUiData.SectionUiData itemSectionUiDataGet0 = null;
        FilterResponse.Contents itemDataSectionsGet0 = null;
        List itemSectionUiDataGet0Data = null;
        List<FilterResponse.Content> itemDataSectionsGet0Contents = null;
        boolean itemDataSectionsGet0ContentsIsEmpty = false;

        // 0x3 is item (0x1) or invalidate all (0x2); either one re-reads the whole chain.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read item.data
                    itemData = Item.getData();
                    // read item.sectionUiData
                    itemSectionUiData = Item.getSectionUiData();
                }
                if (itemData != null) {
                    // read item.data.title
                    itemDataTitle = itemData.getTitle();
                    // read item.data.sections
                    itemDataSections = itemData.getSections();
                }
                if (itemSectionUiData != null) {
                    // read item.sectionUiData.get(0)
                    itemSectionUiDataGet0 = getFromList(itemSectionUiData, 0);
                }
                if (itemDataSections != null) {
                    // read item.data.sections.get(0)
                    itemDataSectionsGet0 = getFromList(itemDataSections, 0);
                }
                if (itemSectionUiDataGet0 != null) {
                    // read item.sectionUiData.get(0).data
                    itemSectionUiDataGet0Data = itemSectionUiDataGet0.getData();
                }
                if (itemDataSectionsGet0 != null) {
                    // read item.data.sections.get(0).contents
                    itemDataSectionsGet0Contents = itemDataSectionsGet0.getContents();
                }
                if (itemDataSectionsGet0Contents != null) {
                    // read item.data.sections.get(0).contents.isEmpty()
                    itemDataSectionsGet0ContentsIsEmpty = itemDataSectionsGet0Contents.isEmpty();
                }
                // The chosen branch is recorded only in the local copy: 0x8 for empty contents,
                // 0x4 otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDataSectionsGet0ContentsIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the cell is hidden when the first section has no contents
                if (itemDataSectionsGet0ContentsIsEmpty) {
                    // For example, first-section contents of [] give GONE, while [a] leave
                    // VISIBLE.
                    itemContentsVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(itemContentsVisibility);
            this.mboundView1.setTitleText(itemDataTitle);
            // The list passed on is the first UI section's data, which may be null when
            // sectionUiData is null or empty.
            RecyclerViewBaKt.setItems(this.rvRadio, itemSectionUiDataGet0Data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
        0x4L: item.data.sections.get(0).contents is not empty
        0x8L: item.data.sections.get(0).contents is empty
    flag mapping end*/
}
