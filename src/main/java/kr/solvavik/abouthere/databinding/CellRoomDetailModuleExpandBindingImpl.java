/*
 * Binds the expanded room header cell to a RoomDetailViewModel, showing an image pager, a page
 * label, an error image and a VR badge. The item's roomHeaderExpand LiveData supplies an Expand
 * whose ObservableInt position picks the label. Setting the item, a LiveData emission or a
 * position change each sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * reads the chain item → LiveData value → position and applies only the view updates those bits
 * require. Observers are re-registered on each pass so they always follow the current LiveData and
 * position objects.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

/**
 * Dirty bits: 0x1 position changed, 0x2 roomHeaderExpand emitted, 0x4 item replaced, 0x8 full
 * invalidation. The masks 0xf and 0xe in executeBindings are built from these bits.
 */
public class CellRoomDetailModuleExpandBindingImpl extends CellRoomDetailModuleExpandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top gradient has no binding expression but needs an id, so it is mapped to bindings
        // index 5 and handed to the base class as a plain View.
        sViewsWithIds.put(R.id.top_gradient_, 5);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellRoomDetailModuleExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, 1 to 4 are the tagged bound views and 5 is the id-only
        // gradient.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailModuleExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 holds the position ObservableInt and 1 holds the
        // roomHeaderExpand LiveData. They must match the indexes used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing the binding tags that mapBindings read stops these views from being mapped
        // again.
        this.headerPageCount.setTag(null);
        this.imgError.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomViewPager.setTag(null);
        this.vr.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the 0xf and 0xe masks and
                // so covers every pending change.
                mDirtyFlags = 0x8L;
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
        // 44 is the id of the item variable; any other id is rejected with false so the caller can
        // try elsewhere.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that item changed, then schedules executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeaderExpand((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // Only fieldId 0, meaning the whole ObservableInt changed, marks 0x1. Position-only
        // changes reach just the label text, because 0x1 is outside the 0xe mask.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeHeaderExpand(androidx.lifecycle.LiveData HeaderExpand, int fieldId) {
        // A LiveData emission arrives as fieldId 0 and marks 0x2, which refreshes both the label
        // and the visibility block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change made while binding runs
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPositionImageLabel = null;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Image> itemVrImages = null;
        boolean itemPositionImageLabelVrImagesEmpty = false;
        boolean itemImagesEmpty = false;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.RoomDetailUiData.Expand> itemRoomHeaderExpand = null;
        kr.solvavik.abouthere.model.internal.RoomDetailUiData.Expand itemHeaderExpand = null;
        int itemImagesEmptyRoomViewPagerApplyItemsIntZero = 0;
        int imgErrorVisibility = 0;
        int headerPageCountVisibility = 0;
        kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel item = mItem;
        int itemPositionImageLabelVrImagesEmptyVrVisibility = 0;
        androidx.databinding.ObservableInt position = null;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Image> itemImages = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (item != null) {
                    // read item.roomHeaderExpand
                    itemRoomHeaderExpand = item.getRoomHeaderExpand();
                }
                // Re-registering slot 1 moves the observer to the current LiveData, or drops it
                // when the item or its LiveData is null.
                updateLiveDataRegistration(1, itemRoomHeaderExpand);


                if (itemRoomHeaderExpand != null) {
                    // read item.roomHeaderExpand.getValue()
                    itemHeaderExpand = itemRoomHeaderExpand.getValue();
                }


                if (itemHeaderExpand != null) {
                    // read item.headerExpand.position
                    position = itemHeaderExpand.getPosition();
                }
                // Same for slot 0: the observer follows whichever ObservableInt the current Expand
                // returns.
                updateRegistration(0, position);
                if (itemHeaderExpand != null) {
                    // read item.headerExpand.getImageLabel(item.headerExpand.position.get())
                    itemPositionImageLabel = itemHeaderExpand.getImageLabel(position != null ? position.get() : 0);
                }


            if ((dirtyFlags & 0xeL) != 0) {

                        if (itemHeaderExpand != null) {
                            // read item.headerExpand.vrImages
                            itemVrImages = itemHeaderExpand.getVrImages();
                            // read item.headerExpand.images
                            itemImages = itemHeaderExpand.getImages();
                        }


                        // A null list leaves its empty flag false, so a missing vrImages list
                        // keeps vr VISIBLE. A missing images list shows headerPageCount and hides
                        // imgError.
                        if (itemVrImages != null) {
                            // read item.headerExpand.vrImages.empty
                            itemPositionImageLabelVrImagesEmpty = itemVrImages.isEmpty();
                        }
                        if (itemImages != null) {
                            // read item.headerExpand.images.empty
                            itemImagesEmpty = itemImages.isEmpty();
                        }
                // Example: images empty gives headerPageCount GONE and imgError VISIBLE, while
                // vrImages with two entries gives vr VISIBLE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemPositionImageLabelVrImagesEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(itemImagesEmpty) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // read item.headerExpand.vrImages.empty ? View.GONE : View.VISIBLE
                        itemPositionImageLabelVrImagesEmptyVrVisibility = ((itemPositionImageLabelVrImagesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read item.headerExpand.images.empty ? View.GONE : View.VISIBLE
                        headerPageCountVisibility = ((itemImagesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read item.headerExpand.images.empty ? View.VISIBLE : View.GONE
                        imgErrorVisibility = ((itemImagesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs for an emission, a new item or invalidation, but not for a position change alone
        // (0x1 & 0xe == 0).
        if ((dirtyFlags & 0xeL) != 0) {

            this.headerPageCount.setVisibility(headerPageCountVisibility);
            this.imgError.setVisibility(imgErrorVisibility);
            // itemImages may be null here, and the third argument is always 0.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.roomViewPager, itemImages, itemImagesEmptyRoomViewPagerApplyItemsIntZero);
            this.vr.setVisibility(itemPositionImageLabelVrImagesEmptyVrVisibility);
        }
        // The label is reapplied on any dirty bit, including a position change alone.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerPageCount, itemPositionImageLabel);
        }
    }
}
