/*
 * Pushes a FilterUiData.Image into the image filter cell: a container LinearLayout hidden when the
 * image list is empty, a section header showing the anchor's title, and the rvImage list. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then rewrites all three views if
 * either bit is set. The title is reached in two steps, item.getData().getTitle(), so a null data
 * object leaves the header title null.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class CellFilterImageBindingImpl extends CellFilterImageBinding {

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
    public final kr.solvavik.abouthere.common.yds.components.sectionheader.GCSectionHeaderMedium mboundView1;

    /**
     * Starts with every bit set, so the first executeBindings always applies the item, even a null
     * one.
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
        // Only BR.item is accepted; any other id returns false and leaves the binding untouched.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.FilterUiData.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.FilterUiData.Image Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidation bit 0x2 is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock lets a concurrent setItem mark the
            // binding dirty again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.base.model.ui.FilterUiData.Image.ImgContent> itemImgContents = null;
        java.lang.String itemDataTitle = null;
        boolean itemImgContentsIsEmpty = false;
        int itemImgContentsIsEmptyAndroidViewViewVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor itemData = null;
        kr.solvavik.abouthere.base.model.ui.FilterUiData.Image item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, neither imgContents nor data is read, so both stay null.
                if (item != null) {
                    // read item.imgContents
                    itemImgContents = item.getImgContents();
                    // read item.data
                    itemData = item.getData();
                }


                // read item.imgContents != null ? item.imgContents.isEmpty() : false
                itemImgContentsIsEmpty = (((itemImgContents) != null) ? ((itemImgContents).isEmpty()) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImgContentsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (itemData != null) {
                    // read item.data.title
                    itemDataTitle = itemData.getTitle();
                }


                // read item.imgContents.isEmpty() ? View.GONE : View.VISIBLE
                itemImgContentsIsEmptyAndroidViewViewVISIBLEViewGONE = ((itemImgContentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility depends only on whether a non-null list is empty. An empty list gives
            // GONE, while a null list counts as not empty and gives VISIBLE, so a null item still
            // shows the cell with a null title and null items.
            this.mboundView0.setVisibility(itemImgContentsIsEmptyAndroidViewViewVISIBLEViewGONE);
            this.mboundView1.setTitleText(itemDataTitle);
            // The image list is passed to RecyclerViewBaKt.setItems unchanged, null included.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvImage, itemImgContents);
        }
    }
        public CellFilterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the header at 1 and rvImage at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndices));
    }
    public CellFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.solvavik.abouthere.common.yds.components.sectionheader.GCSectionHeaderMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.rvImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
