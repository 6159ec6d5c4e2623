/*
 * Binds a filter check-list cell from a FilterUiData.Check item and a boxed open flag. The item
 * drives the more area's visibility, the title text and the checklist RecyclerView's items. The
 * open flag alone picks the more label string and the arrow icon. Each setter sets one dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock, then rewrites
 * only the views tied to them. A full invalidation, set at construction, runs both groups.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public class CellForeignFilterCheckListBindingImpl extends CellForeignFilterCheckListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id lookups, all six slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;

    public CellForeignFilterCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellForeignFilterCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: clMore is slot 3, imgArrowDown 5, rvCheck 2, tvMore
        // 4 and tvTaste 1, with the root LinearLayout at 0.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.clMore.setTag(null);
        this.imgArrowDown.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCheck.setTag(null);
        this.tvMore.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, the full-invalidation bit. It
                // lies in both masks 0x5 and 0x6, so the next pass binds the item views and the
                // open views alike.
                mDirtyFlags = 0x4L;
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
        // Item and open are dispatched by BR id. Any other id returns false, and a value of the
        // wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FilterUiData.Check) variable);
        }
        else if (BR.open == variableId) {
            setOpen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FilterUiData.Check Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item and bit 0x2 marks open, matching the masks 0x5 and 0x6 in
            // executeBindings. Both are set under the lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOpen(@Nullable java.lang.Boolean Open) {
        this.mOpen = Open;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.open);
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
        Drawable appCompatResourcesImgArrowDownGetContextImgArrowUpImgArrowDownGetContextImgArrowDown = null;
        FilterUiData.Check item = mItem;
        int clMoreBooleanItemNeedToShowMoreUIViewVISIBLEViewGONE = 0;
        java.lang.String tvTasteStringNull = null;
        java.lang.Boolean open = mOpen;
        java.lang.String tvMoreStringFilterChecklistCloseTvMoreStringFilterChecklistOpen = null;
        boolean itemNeedToShowMoreUI = false;
        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance itemData = null;
        List itemSectionUiDataData = null;
        FilterUiData.SectionUiData itemSectionUiData = null;

        // A null item leaves needToShowMoreUI false and both data and sectionUiData null. As a
        // result clMore is GONE, tvTaste gets a null title and rvCheck gets a null list.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.needToShowMoreUI
                    itemNeedToShowMoreUI = item.getNeedToShowMoreUI();
                    // read item.data
                    itemData = item.getData();
                    // read item.sectionUiData
                    itemSectionUiData = item.getSectionUiData();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemNeedToShowMoreUI) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.needToShowMoreUI ? View.VISIBLE : View.GONE
                clMoreBooleanItemNeedToShowMoreUIViewVISIBLEViewGONE = ((itemNeedToShowMoreUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.data.title
                tvTasteStringNull = (itemData != null) ? itemData.getTitle() : null;
                // read item.sectionUiData.data
                itemSectionUiDataData = (itemSectionUiData != null) ? itemSectionUiData.getData() : null;
        }
        // A change to open, or a full invalidation, rebuilds both the label and the icon together.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(open)
                boolean safeUnboxOpen = safeUnbox(open);

            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxOpen) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // safeUnbox maps a null open to false. So open = null shows filter_checklist_open
                // with icn_arrow_down, while open = true shows filter_checklist_close with
                // icn_arrow_up. These resources come from the common UI module's R.
                tvMoreStringFilterChecklistCloseTvMoreStringFilterChecklistOpen = tvMore.getResources().getString((safeUnboxOpen) ? (R.string.filter_checklist_close) : (R.string.filter_checklist_open));

                // The drawable is loaded through AppCompatResources with imgArrowDown's own
                // context.
                appCompatResourcesImgArrowDownGetContextImgArrowUpImgArrowDownGetContextImgArrowDown = AppCompatResources.getDrawable(imgArrowDown.getContext(), ((safeUnboxOpen) ? (R.drawable.icn_arrow_up) : (R.drawable.icn_arrow_down)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // clMore, rvCheck and tvTaste change only with the item. The list and the title go
            // through RecyclerViewBaKt.setItems and TextViewBaKt.setText, which receive null when
            // the item or its parts are null.
            this.clMore.setVisibility(clMoreBooleanItemNeedToShowMoreUIViewVISIBLEViewGONE);
            RecyclerViewBaKt.setItems(this.rvCheck, itemSectionUiDataData);
            TextViewBaKt.setText(this.tvTaste, tvTasteStringNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and the label change only with open, never with the item.
            ImageViewBindingAdapter.setImageDrawable(this.imgArrowDown, appCompatResourcesImgArrowDownGetContextImgArrowUpImgArrowDownGetContextImgArrowDown);
            TextViewBindingAdapter.setText(this.tvMore, tvMoreStringFilterChecklistCloseTvMoreStringFilterChecklistOpen);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
