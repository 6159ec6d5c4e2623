/*
 * Binds one image-filter cell from a FilterUiData.Image item. The item's title goes to tvTaste and
 * its image contents go to rvImage, and the root LinearLayout is hidden when that contents list is
 * empty. Setting the item or invalidating sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes values to the views.
 * The item exposes no observable fields, so only a new item or invalidateAll triggers an update.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellFilterImageBindingImpl extends CellFilterImageBinding {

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

    public CellFilterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a three-slot array for the other constructor. No included
        // layouts or id-only views are looked up, because both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 the title TextView and slot 2 the RecyclerView.
        // The 0 passed up means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate these views while mapping. The binding is then recorded
        // on the root, and a first full bind is forced.
        this.mboundView0.setTag(null);
        this.rvImage.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full bind and replaces the flags rather than ORing them in.
                // executeBindings treats it like a changed item because both bits lie inside mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still pending.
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
                // A non-null object of another type makes this cast throw. Null passes and binds
                // empty values.
                setItem((kr.solvavik.abouthere.model.internal.FilterUiData.Image) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterUiData.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so a pending full-bind bit is kept. notifyPropertyChanged
            // then tells listeners of the bindable item property before the rebind is requested.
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
            // Copying and zeroing under the lock means a change made during the bind sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.model.internal.FilterUiData.Image.ImgContent> item_imgContents = null;
        kr.solvavik.abouthere.model.internal.FilterUiData.Image item = mItem;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Anchor itemDataJavaLangObjectNullItemDataObject = null;
        java.lang.String itemDataJavaLangObjectNullItemDataObjectItemTitle = null;
        int emptyInt0Int8 = 0;
        boolean emptyItemImgContents = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imgContents
                    item_imgContents = item.getImgContents();
                    // read item.data
                    itemDataJavaLangObjectNullItemDataObject = item.getData();
                }


                // read item.imgContents empty
                emptyItemImgContents = item_imgContents != null && item_imgContents.isEmpty();
            // A null list counts as not empty, so the cell stays visible; only a non-null empty
            // list hides it. Bits 0x4 and 0x8 go into the local copy only and are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyItemImgContents) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (itemDataJavaLangObjectNullItemDataObject != null) {
                    // read item.data.title
                    itemDataJavaLangObjectNullItemDataObjectItemTitle = itemDataJavaLangObjectNullItemDataObject.getTitle();
                }

                // read item.imgContents empty ? 8 : 0
                emptyInt0Int8 = ((emptyItemImgContents) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty imgContents yields 8 and
            // hides the whole cell, while a null item yields 0 together with a null list and a
            // null title.
            this.mboundView0.setVisibility(emptyInt0Int8);
            // item_imgContents is still null here when item or its contents are null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvImage, item_imgContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaste, itemDataJavaLangObjectNullItemDataObjectItemTitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: null
        0x4L: item.imgContents empty ? 8 : 0 == false
        0x8L: item.imgContents empty ? 8 : 0 == true
    flag mapping end*/
}
