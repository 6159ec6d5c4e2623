/*
 * Binds a radio-filter cell from a FilterUiData.Radio item. item.data.title goes to tvType, and
 * the data of the first SectionUiData goes to rvRadio. The root is hidden when the first response
 * section has an empty contents list. The list and the visibility come from two separate paths,
 * item.sectionUiData[0] and item.data.sections[0]. Views change only after setItem or
 * invalidateAll set bits in mDirtyFlags and request a rebind that executeBindings carries out.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellFilterRadioBindingImpl extends CellFilterRadioBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellFilterRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the root LinearLayout at 0, tvType at 1 and rvRadio at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellFilterRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views, records the binding on the root and forces a
        // first full bind.
        this.mboundView0.setTag(null);
        this.rvRadio.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full bind. Like the item bit 0x1, it is covered by the 0x3 mask
                // in executeBindings.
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
            // 38 is the id of the "item" variable
            if (38 == variableId) {
                // A non-null object of another type makes this cast throw; null is accepted.
                setItem((kr.solvavik.abouthere.model.internal.FilterUiData.Radio) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterUiData.Radio Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit so that a pending full-bind bit survives. Listeners of the
            // bindable property are told before the rebind is requested.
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
            // Taking and zeroing the flags under the lock lets a change made mid-bind set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.model.internal.FilterUiData.SectionUiData> item_sectionUiData = null;
        java.util.List<kr.solvavik.abouthere.model.external.response.FilterResponse.Contents> itemDataSections = null;
        kr.solvavik.abouthere.model.internal.FilterUiData.SectionUiData item_sectionUiDataZero = null;
        java.util.List item_sectionUiDataZeroData = null;
        kr.solvavik.abouthere.model.internal.FilterUiData.Radio item = mItem;
        boolean emptyInt0Int8 = false;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Anchor itemData = null;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Contents itemDataSectionsZero = null;
        java.lang.String itemDataTitle = null;
        java.util.List itemDataSectionsZeroContents = null;
        int emptyInt0Int8Getter0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value below null, so the cell shows no title, gets a
                // null list and stays visible.
                if (item != null) {
                    // read item.sectionUiData
                    item_sectionUiData = item.getSectionUiData();
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.title
                    itemDataTitle = itemData.getTitle();
                    // read item.data.sections
                    itemDataSections = itemData.getSections();
                }
                if (item_sectionUiData != null) {
                    // read item.sectionUiData[0]
                    item_sectionUiDataZero = androidx.databinding.ViewDataBinding.getFromList(item_sectionUiData, 0);
                }
                if (itemDataSections != null) {
                    // read item.data.sections[0]
                    itemDataSectionsZero = androidx.databinding.ViewDataBinding.getFromList(itemDataSections, 0);
                }


                if (item_sectionUiDataZero != null) {
                    // read item.sectionUiData[0].data
                    item_sectionUiDataZeroData = item_sectionUiDataZero.getData();
                }
                if (itemDataSectionsZero != null) {
                    // read item.data.sections[0].contents
                    itemDataSectionsZeroContents = itemDataSectionsZero.getContents();
                }


                // read item.data.sections[0].contents empty
                emptyInt0Int8 = itemDataSectionsZeroContents != null && itemDataSectionsZeroContents.isEmpty();
            // The flag is true only when sections[0].contents exists and has no elements. Bits 0x4
            // and 0x8 go into the local copy only and are not read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyInt0Int8) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.data.sections[0].contents empty ? 8 : 0
                emptyInt0Int8Getter0 = ((emptyInt0Int8) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, sections = [a Contents whose contents is empty] yields 8 (View.GONE)
            // and hides the whole cell. sections = [] yields 0 (View.VISIBLE).
            this.mboundView0.setVisibility(emptyInt0Int8Getter0);
            // The list is a raw List taken from sectionUiData[0].data. It is independent of the
            // contents checked for visibility.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvRadio, item_sectionUiDataZeroData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: null
        0x4L: item.data.sections[0].contents empty ? 8 : 0 == false
        0x8L: item.data.sections[0].contents empty ? 8 : 0 == true
    flag mapping end*/
}
