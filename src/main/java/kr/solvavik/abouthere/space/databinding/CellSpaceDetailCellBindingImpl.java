/*
 * Binds one SpacePDPUiData.CellInfo onto a layout whose root ConstraintLayout holds a single
 * SpaceDetailCellView. setItem stores the item, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later snapshots and clears those bits, reads
 * the item's cell, index, place and click callbacks, and pushes them into the cell view through
 * the SpaceDetailCellViewExKt setters. The dirty-flag field is the only state shared between the
 * setter and the binding pass, and every access to it takes the object's lock.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailCellBindingImpl extends CellSpaceDetailCellBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no extra views to
     * look up by plain id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner cell view that every bound value goes to; the root mboundView0 above receives
     * nothing after construction.
     */
    @NonNull
    public final kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView mboundView1;

    /**
     * Slot count 2 sizes the bindings array: index 0 holds the root ConstraintLayout and index 1
     * the SpaceDetailCellView.
     */
    public CellSpaceDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 as the local field count means no observable fields are tracked, which is why
     * onFieldChange always returns false.
     */
    public CellSpaceDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been taken from the array; setRootTag then records
        // this binding on the root so a later bind on the same view finds it, and invalidateAll
        // schedules the first full pass.
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-refresh bit, rather than OR-ing it in; the field
     * starts at all ones until this runs in the constructor, and executeBindings treats 0x2 like
     * 0x1 because it tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setItem or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false and leaves the binding untouched, while
     * a value of the wrong type for BR.item fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CellInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is raised, so the pass that follows sees this item;
     * null is allowed and clears every value on the cell view.
     */
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CellInfo Item) {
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
        // Bits are read and reset together under the lock, so a setItem that lands during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CellInfo item = mItem;
        // item.cell
        kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse.Cell itemCell = null;
        // item.place
        kr.solvavik.abouthere.space.model.response.SpaceDetailResponse.Place itemPlace = null;
        // item.onClick.onAdditionalOptionDetail
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClickOnAdditionalOptionDetail = null;
        // item.index
        int itemIndex = 0;
        // item.place.name
        java.lang.String itemPlaceName = null;
        // item.onClick
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OnClick itemOnClick = null;
        // item.place.placeUid
        java.lang.Integer itemPlacePlaceUid = null;
        // item.onClick.onCellItem
        kotlin.jvm.functions.Function4<android.view.View, java.lang.Integer, java.lang.Integer, kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.ProductUiData, kotlin.Unit> itemOnClickOnCellItem = null;
        // item.onClick.onInfo
        kotlin.jvm.functions.Function3<java.lang.Boolean, java.lang.String, kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.UiData, kotlin.Unit> itemOnClickOnInfo = null;
        // item.onClick.onAdditionalPrice
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClickOnAdditionalPrice = null;
        // item.onClick.onCellImageItem
        kotlin.jvm.functions.Function5<android.view.View, java.lang.Integer, java.lang.Integer, java.lang.String, java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>, kotlin.Unit> itemOnClickOnCellImageItem = null;

        // With a null item, place or onClick, the matching locals keep their defaults; for
        // example, an item whose place is null still binds its cell and callbacks but passes
        // (null, null) to setPlaceInfoCell, and a null item gives index 0 and null everywhere
        // else.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.cell
                    itemCell = item.getCell();
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                }
                if (itemPlace != null) {
                    // read item.place.name
                    itemPlaceName = itemPlace.getName();
                    // read item.place.placeUid
                    itemPlacePlaceUid = itemPlace.getPlaceUid();
                }
                if (itemOnClick != null) {
                    // read item.onClick.onCellItem
                    itemOnClickOnCellItem = itemOnClick.getOnCellItem();
                    // read item.onClick.onAdditionalOptionDetail
                    itemOnClickOnAdditionalOptionDetail = itemOnClick.getOnAdditionalOptionDetail();
                    // read item.onClick.onInfo
                    itemOnClickOnInfo = itemOnClick.getOnInfo();
                    // read item.onClick.onAdditionalPrice
                    itemOnClickOnAdditionalPrice = itemOnClick.getOnAdditionalPrice();
                    // read item.onClick.onCellImageItem
                    itemOnClickOnCellImageItem = itemOnClick.getOnCellImageItem();
                }
        }
        // All eight setters run on every pass, even when only part of the item changed, because a
        // single bit covers the whole item.
        if ((dirtyFlags & 0x3L) != 0) {

                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setIndexCell(this.mboundView1, itemIndex);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setOnInfoClickCell(this.mboundView1, itemOnClickOnInfo);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setOnItemClickCell(this.mboundView1, itemOnClickOnCellItem);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setOnItemImageClickCell(this.mboundView1, itemOnClickOnCellImageItem);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setOnAdditionalPriceLinkCell(this.mboundView1, itemOnClickOnAdditionalPrice);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setOnAdditionalOptionDetailLinkCell(this.mboundView1, itemOnClickOnAdditionalOptionDetail);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setCellDetailResponseCell(this.mboundView1, itemCell);
                kr.solvavik.abouthere.space.extension.SpaceDetailCellViewExKt.setPlaceInfoCell(this.mboundView1, itemPlacePlaceUid, itemPlaceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
