/*
 * Binds a ReservationInfo item to two paragraph views and a spacer view. setItem records the item
 * and sets bit 0x1 in mDirtyFlags, invalidateAll resets the flags to 0x2, and each one schedules a
 * rebind. executeBindings takes and clears the flags under the lock, then reads six properties
 * from the item and applies titles, contents, an image and three visibilities in one pass. The
 * showReservation flag chooses between the reservation view and the spacer, so after each bind
 * exactly one of those two is visible.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailReservationBindingImpl extends CellSpaceDetailReservationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at construction, so the binding reports pending work until its first bind
     * clears the flags.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellSpaceDetailReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the next constructor reads index 0 as the root layout, 1 as
        // cvReservation, 2 as the spacer and 3 as cvCaution.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three child views go to the superclass constructor, which assigns its final fields.
        // The tags below are then cleared through those fields, which is only possible after that
        // call.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView) bindings[3]
            , (kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.cvCaution.setTag(null);
        this.cvReservation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // Requests the first bind. Until an item is set, it shows the spacer, hides cvReservation
        // and leaves cvCaution visible with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReservationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReservationInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; it is kept alongside any pending 0x2 until the next bind
            // clears both.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem that arrives mid-bind sets its bit
            // again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemReservationTitle = null;
        int cvCautionVisibility = 0;
        java.util.List<java.lang.String> itemReservationContents = null;
        java.lang.String itemCautionTitle = null;
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReservationInfo item = mItem;
        java.util.List<java.lang.String> itemCautionContents = null;
        java.lang.String itemReservationImage = null;
        boolean itemShowReservation = false;
        int cvReservationVisibility = 0;
        boolean itemCautionContentsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value stays null and showReservation stays false.
                if (item != null) {
                    // read item.reservationTitle
                    itemReservationTitle = item.getReservationTitle();
                    // read item.reservationContents
                    itemReservationContents = item.getReservationContents();
                    // read item.reservationImage
                    itemReservationImage = item.getReservationImage();
                    // read item.showReservation
                    itemShowReservation = item.getShowReservation();
                    // read item.cautionTitle
                    itemCautionTitle = item.getCautionTitle();
                    // read item.cautionContents
                    itemCautionContents = item.getCautionContents();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowReservation) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read item.showReservation ? View.VISIBLE : View.GONE
                cvReservationVisibility = ((itemShowReservation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.cautionContents.empty()
                itemCautionContentsEmpty = (itemCautionContents) != null ? itemCautionContents.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCautionContentsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.cautionContents.empty() ? View.GONE : View.VISIBLE
                cvCautionVisibility = ((itemCautionContentsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The caution view is hidden only when its contents list is empty, and null contents
            // keep it visible. For example, cautionContents of [] gives GONE and a list with one
            // entry gives VISIBLE.
            this.cvCaution.setVisibility(cvCautionVisibility);
            kr.solvavik.abouthere.space.extension.SpaceDetailParagraphViewExKt.setDatas(this.cvCaution, itemCautionTitle, itemCautionContents, null);
            this.cvReservation.setVisibility(cvReservationVisibility);
            // Only the reservation view receives an image; the caution view above gets null in
            // that position.
            kr.solvavik.abouthere.space.extension.SpaceDetailParagraphViewExKt.setDatas(this.cvReservation, itemReservationTitle, itemReservationContents, itemReservationImage);
            // The spacer's visibility is the inverse of cvReservation's: showReservation true
            // hides the spacer and shows the reservation view, and false does the opposite.
            this.space.setVisibility(itemShowReservation ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
