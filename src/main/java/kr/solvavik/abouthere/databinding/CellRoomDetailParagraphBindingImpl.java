/*
 * Pushes a RoomDetailParagraphView.UiData into the paragraph cell. Its title and palette style go
 * to the root text view, its image goes to an image view that is hidden when the image is null,
 * and its contents list goes to the RecyclerView. setItem stores the item, marks a dirty bit and
 * requests a rebind. executeBindings later copies and clears the dirty bits under the lock; when a
 * relevant bit is set, it reads the item once and applies all five view updates together.
 * invalidateAll forces a full pass by setting the one bit not tied to the item.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailParagraphView;

public class CellRoomDetailParagraphBindingImpl extends CellRoomDetailParagraphBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and 0x2 marks a full invalidation; the constructor's invalidateAll
     * replaces this initial value with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView mboundView0;
    @NonNull
    public final AppCompatImageView mboundView2;

    public CellRoomDetailParagraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps three bound views out of the inflated roots; by the casts in the next constructor,
        // index 0 is the title text view, 1 the RecyclerView and 2 the image view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailParagraphBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvParagraph.setTag(null);
        setRootTag(roots);
        // Queues the first binding pass, so the views are filled from whatever item is set by the
        // time that pass runs, or from null if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x2; the 0x3 mask in executeBindings
                // still matches it, so every view is rebound even when the item is unchanged.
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
        // Only variable id 44 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException from the cast.
        if (44 == variableId) {
            setItem((RoomDetailParagraphView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomDetailParagraphView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here; they change only when the requested rebind runs
        // executeBindings.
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
            // Copying and zeroing the flags under the lock means a setItem arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataTitle = null;
        List<String> itemRoomDetailItemDetailGetContents = null;
        RoomDetailParagraphView.UiData item = mItem;
        PaletteSection itemPaletteSection = null;
        RoomDetailResponse.Item.Detail itemRoomDetailItemDetail = null;
        boolean itemRoomDetailItemDetailImageEqNull = false;
        int itemRoomDetailItemDetailImageVisibility = 0;
        String itemRoomDetailItemDetailImage = null;

            // A new item (0x1) or a full invalidation (0x2) re-reads everything; a null item or
            // null data leaves the title, image and contents all null.
            if ((dirtyFlags & 0x3L) != 0) {

                    // item != null
                    if (item != null) {
                        // read item.paletteSection
                        itemPaletteSection = item.getPaletteSection();
                        // read item.data
                        itemRoomDetailItemDetail = item.getData();
                    }
                    // item.data != null
                    if (itemRoomDetailItemDetail != null) {
                        // read item.data.title
                        itemDataTitle = itemRoomDetailItemDetail.getTitle();
                        // read item.data.image
                        itemRoomDetailItemDetailImage = itemRoomDetailItemDetail.getImage();
                        // read item.data.contents
                        itemRoomDetailItemDetailGetContents = itemRoomDetailItemDetail.getContents();
                    }

                    // read item.data.image == null
                    itemRoomDetailItemDetailImageEqNull = (itemRoomDetailItemDetailImage) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRoomDetailItemDetailImageEqNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // the image view is hidden when there is no image
                    itemRoomDetailItemDetailImageVisibility = ((itemRoomDetailItemDetailImageEqNull) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemDataTitle);
            // Styles the title with the item's palette section under the option_title key; a null
            // palette section is passed through unchanged.
            BindingExKt.bindExhibitStyle(this.mboundView0, itemPaletteSection, ("option_title"));
            this.mboundView2.setVisibility(itemRoomDetailItemDetailImageVisibility);
            // Visibility is set on the line above before loading, so a null image URL still
            // reaches loadImage while the view is already GONE.
            ImageViewBaKt.loadImage(this.mboundView2, itemRoomDetailItemDetailImage, null, false, false, null, null);
            // Example: data with title "A", image null and two contents shows "A", hides the image
            // view, and hands the two-element list to the RecyclerView; with null data, setItems
            // receives null.
            RecyclerViewBaKt.setItems(this.rvParagraph, itemRoomDetailItemDetailGetContents);
        }
    }
}
