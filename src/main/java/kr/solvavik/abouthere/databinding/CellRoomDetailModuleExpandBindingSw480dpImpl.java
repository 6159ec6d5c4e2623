/*
 * Binds the expanded room header cell for the sw480dp layout. Bindings work as in the default
 * variant: item, roomHeaderExpand LiveData and position feed mDirtyFlags, and executeBindings
 * rebuilds the label, visibilities and pager from them. This variant has a FrameLayout root
 * wrapping a ConstraintLayout, so every bound view sits one index later. It also sizes
 * contentLayout once per full invalidation through setUnfoldHeightToWidthPercent with 60.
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
 * Dirty bits: 0x1 position, 0x2 LiveData emission, 0x4 item set, 0x8 full invalidation. 0x8 is the
 * only bit that re-runs the contentLayout sizing.
 */
public class CellRoomDetailModuleExpandBindingSw480dpImpl extends CellRoomDetailModuleExpandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The gradient takes slot 6 because slot 1 is taken by contentLayout in this layout.
        sViewsWithIds.put(R.id.top_gradient_, 6);
    }
    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public CellRoomDetailModuleExpandBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 frameRoot, 1 contentLayout, 2 to 5 the bound views, 6 the gradient.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailModuleExpandBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local slot 0 is the position ObservableInt and slot 1 is the roomHeaderExpand LiveData,
        // matching the registration calls in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clearing the tags that mapBindings used keeps these views from being treated as unbound.
        this.headerPageCount.setTag(null);
        this.imgError.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.roomViewPager.setTag(null);
        this.vr.setTag(null);
        setRootTag(root);
        // Queues the first bind, which is also the only time the 60 percent sizing runs unless
        // invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any other pending bits, since it alone satisfies the 0xf, 0xe and
                // 0x8 checks.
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
        // Only variable id 44 is accepted; the method returns false for anything else.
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
            // Marks 0x4, so the next pass re-reads the whole chain from the new item, which may be
            // null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must stay in step with updateRegistration(0, ...) and
        // updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeaderExpand((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // Only a whole-value change (fieldId 0) counts. It sets 0x1, which updates the label text
        // and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeHeaderExpand(androidx.lifecycle.LiveData HeaderExpand, int fieldId) {
        // An emission sets 0x2, which passes both masks and refreshes label, visibilities and
        // pager items.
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
        // Copy-then-clear under the lock keeps changes that arrive during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemPositionImageLabelVrImagesEmpty = false;
        boolean itemImagesEmpty = false;
        int itemImagesEmptyRoomViewPagerApplyItemsIntZero = 0;
        int itemPositionImageLabelVrImagesEmptyVrVisibility = 0;
        java.lang.String itemPositionImageLabel = null;
        kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel item = mItem;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Image> itemVrImages = null;
        androidx.databinding.ObservableInt position = null;
        int headerPageCountVisibility = 0;
        java.util.List<kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Image> itemImages = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.RoomDetailUiData.Expand> itemRoomHeaderExpand = null;
        kr.solvavik.abouthere.model.internal.RoomDetailUiData.Expand itemHeaderExpand = null;
        int imgErrorVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if (item != null) {
                    // read item.roomHeaderExpand
                    itemRoomHeaderExpand = item.getRoomHeaderExpand();
                }
                // Moves the LiveData observer to the item's current LiveData, or removes it when
                // there is none.
                updateLiveDataRegistration(1, itemRoomHeaderExpand);


                if (itemRoomHeaderExpand != null) {
                    // read item.roomHeaderExpand.getValue()
                    itemHeaderExpand = itemRoomHeaderExpand.getValue();
                }


                if (itemHeaderExpand != null) {
                    // read item.headerExpand.position
                    position = itemHeaderExpand.getPosition();
                }
                // Keeps the position observer on the ObservableInt of the current Expand value.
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


                        // Null lists count as non-empty. With a null images list the counter shows
                        // and imgError stays hidden.
                        if (itemVrImages != null) {
                            // read item.headerExpand.vrImages.empty
                            itemPositionImageLabelVrImagesEmpty = itemVrImages.isEmpty();
                        }
                        if (itemImages != null) {
                            // read item.headerExpand.images.empty
                            itemImagesEmpty = itemImages.isEmpty();
                        }
                // Example: vrImages empty gives vr GONE; images with three entries gives
                // headerPageCount VISIBLE and imgError GONE.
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
        // Any dirty bit refreshes the label, so a position change alone still updates it.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerPageCount, itemPositionImageLabel);
        }
        // Skipped when only 0x1 is set, so a position change does not re-submit the pager items.
        if ((dirtyFlags & 0xeL) != 0) {

            this.headerPageCount.setVisibility(headerPageCountVisibility);
            this.imgError.setVisibility(imgErrorVisibility);
            // itemImages may be null, and the last argument is always 0.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.roomViewPager, itemImages, itemImagesEmptyRoomViewPagerApplyItemsIntZero);
            this.vr.setVisibility(itemPositionImageLabelVrImagesEmptyVrVisibility);
        }
        // Runs only on full invalidation: setting an item (0x4) or an emission (0x2) does not
        // re-apply the 60 percent sizing.
        if ((dirtyFlags & 0x8L) != 0) {

            kr.solvavik.abouthere.base.extension.BindingExKt.setUnfoldHeightToWidthPercent(this.contentLayout, 60);
        }
    }
}
