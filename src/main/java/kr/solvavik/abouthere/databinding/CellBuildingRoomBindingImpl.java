/*
 * Binds one room cell of the place detail screen to a PlaceDetailUiData.Room. It shows the room
 * name and image, a VR badge, separate rent and stay sections with price and title views, and a
 * promotions card, and it forwards taps to the item's onRoomItem callback. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind; executeBindings later takes and clears the
 * flags, derives visibilities and per-section data, and pushes them to the views. Bit 0x2, set by
 * invalidateAll, also runs one-time setup: the image outline, the click listener and the title
 * style.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardInfoViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardPriceViewExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardRoomTitleViewExKt;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion;
import kr.solvavik.abouthere.model.external.data.sellercard.RoomItem;
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView;

/**
 * Also serves as the listener for the single click callback built in the constructor, so taps
 * arrive in _internalCallbackOnClick.
 */
public class CellBuildingRoomBindingImpl extends CellBuildingRoomBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 11 to 13 of the 14-slot
        // array mapBindings fills; the constructor casts those slots for the thumbnail container,
        // its card and the guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_thumbnail, 11);
        sViewsWithIds.put(R.id.cv_thumbnail, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView7;
    /**
     * Filled from slot 3; its visibility follows the room's VR flag.
     */
    @NonNull
    public final AppCompatImageView mboundView9;
    /**
     * Routes clicks with source id 1 to _internalCallbackOnClick; it is attached to placeDetail
     * only during a full invalidation pass.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2; bit 0x1
     * means the item changed and bit 0x2 means everything must be rebound.
     */
    public long mDirtyFlags = -0x1L;

    /**
     * mapBindings walks root and collects the 14 views before the main constructor casts them.
     */
    public CellBuildingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CellBuildingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the view mapBindings stored there; a wrong index makes
        // Class.cast throw or hands the wrong view to the field.
        super(bindingComponent, root, 0,
            ConstraintLayout.class.cast(bindings[4])
            , ConstraintLayout.class.cast(bindings[7])
            , ConstraintLayout.class.cast(bindings[11])
            , SellerCardInfoView.class.cast(bindings[10])
            , SellerCardPriceView.class.cast(bindings[5])
            , SellerCardRoomTitleView.class.cast(bindings[6])
            , SellerCardPriceView.class.cast(bindings[8])
            , SellerCardRoomTitleView.class.cast(bindings[9])
            , ConstraintLayout.class.cast(bindings[12])
            , Guideline.class.cast(bindings[13])
            , ConstraintLayout.class.cast(bindings[0])
            , TextView.class.cast(bindings[1])
            );
        // mapBindings has already collected these views, so the tags it used to find them are
        // cleared.
        this.clRent.setTag(null);
        this.clStay.setTag(null);
        this.cvInfo.setTag(null);
        this.cvRentPrice.setTag(null);
        this.cvRentTitle.setTag(null);
        this.cvStayPrice.setTag(null);
        this.cvStayTitle.setTag(null);
        // Slot 2 receives the room image and an outline provider sized by padding_11.
        this.mboundView7 = (AppCompatImageView) bindings[2];
        this.mboundView7.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[3];
        this.mboundView9.setTag(null);
        this.placeDetail.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full pass so the static setup runs even before setItem is called.
        invalidateAll();
    }

    /**
     * Plain assignment is enough: 0x2 already covers every binding, so overwriting a pending 0x1
     * loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a scheduled executeBindings has not run yet.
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
     * Only variable id 38, the same id setItem reports through notifyPropertyChanged, is accepted;
     * any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItem((PlaceDetailUiData.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so the coming pass reads the new item. Only bit 0x1 is
     * set, so the 0x2 setup is not repeated: flags 0x1 give 0x1 & 0x3 non-zero but 0x1 & 0x2 zero.
     */
    @Override
    public void setItem(@Nullable PlaceDetailUiData.Room Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Zero local fields were passed to the super constructor, so there is never an observed field
     * to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setItem during this pass sets
        // 0x1 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetailUiData.Room Item = mItem;
        List<Promotion> itemRoomPromotions = null;
        int vrVisibility = 0;
        int rentVisibility = 0;
        int stayVisibility = 0;
        int infoVisibility = 0;
        boolean hasRent = false;
        boolean hasStay = false;
        RoomItem roomRent = null;
        RoomItem roomStay = null;
        boolean itemRoomIsVr = false;
        PlaceDetailResponse.Item.Room itemRoom = null;
        boolean itemRoomPromotionsIsEmptyBoolean = false;
        String itemImage = null;
        String itemName = null;
        PlaceDetailResponse.Item.Room rentRoom = null;
        PlaceDetailResponse.Item.Room stayRoom = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.room
                itemRoom = (Item != null) ? Item.getRoom() : null;

                // A null item or room leaves every value at its default: no name or image, and
                // both sections and the VR badge GONE.
                if (itemRoom != null) {
                    itemRoomIsVr = itemRoom.isVr();
                    itemRoomPromotions = itemRoom.getPromotions();
                    roomRent = itemRoom.getRent();
                    roomStay = itemRoom.getStay();
                    itemImage = itemRoom.getImage();
                    itemName = itemRoom.getName();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRoomIsVr) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read Item.room.isVr ? View.VISIBLE : View.GONE
                vrVisibility = itemRoomIsVr ? View.VISIBLE : View.GONE;

                // A section counts as present when its RoomItem is non-null; its contents are not
                // inspected.
                hasRent = roomRent != null;
                hasStay = roomStay != null;

                if((dirtyFlags & 0x3L) != 0) {
                    if(hasRent) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasStay) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                if (itemRoomPromotions != null) {
                    // read Item.room.promotions.isEmpty()
                    itemRoomPromotionsIsEmptyBoolean = itemRoomPromotions.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRoomPromotionsIsEmptyBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                rentVisibility = hasRent ? View.VISIBLE : View.GONE;
                stayVisibility = hasStay ? View.VISIBLE : View.GONE;
                // the info card is hidden when there are no promotions
                infoVisibility = itemRoomPromotionsIsEmptyBoolean ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Each section gets the whole room, not its RoomItem, or null when absent.
                // Example: rent set and stay null give rentRoom = itemRoom and stayRoom = null, so
                // clRent is VISIBLE, clStay is GONE and the stay views receive null.
                rentRoom = hasRent ? itemRoom : null;
                stayRoom = hasStay ? itemRoom : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.clRent.setVisibility(rentVisibility);
            this.clStay.setVisibility(stayVisibility);
            this.cvInfo.setVisibility(infoVisibility);
            SellerCardInfoViewExKt.setData(this.cvInfo, PaletteSection.PDP, itemRoomPromotions);
            // The last argument is true for both rent views and false for both stay views; the
            // calls are otherwise alike.
            SellerCardPriceViewExKt.setPDPData(this.cvRentPrice, rentRoom, true);
            SellerCardRoomTitleViewExKt.setPDPData(this.cvRentTitle, rentRoom, true);
            SellerCardPriceViewExKt.setPDPData(this.cvStayPrice, stayRoom, false);
            SellerCardRoomTitleViewExKt.setPDPData(this.cvStayTitle, stayRoom, false);
            ImageViewBaKt.loadImage(this.mboundView7, itemImage, false, false);
            this.mboundView9.setVisibility(vrVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        // Runs only on full invalidation, since none of these calls depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.mboundView7, null, this.mboundView7.getResources().getDimension(R.dimen.padding_11));
            // One assignment suffices because the click handler reads mItem at tap time.
            this.placeDetail.setOnClickListener(mCallback2);
            BindingExKt.bindExhibitStyle(this.tvTitle, PaletteSection.PDP, "item_title");
        }
    }

    /**
     * Reads mItem when the tap happens, so a cell rebound to another room reports that room. If
     * the item, its response or its onRoomItem callback is null, the tap is ignored; otherwise the
     * callback gets the tapped view, the item's index and its room.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PlaceDetailUiData.Room Item = mItem;

        if (Item != null) {
            PlaceDetailUiData.OnClick itemResponse = Item.getResponse();

            if (itemResponse != null) {
                Function3<View, Integer, PlaceDetailResponse.Item.Room, Unit> itemResponseOnRoomItem = itemResponse.getOnRoomItem();

                if (itemResponseOnRoomItem != null) {
                    int itemIndex = Item.getIndex();
                    PlaceDetailResponse.Item.Room itemRoom = Item.getRoom();
                    itemResponseOnRoomItem.invoke(callbackArg_0, itemIndex, itemRoom);
                }
            }
        }
    }
}
