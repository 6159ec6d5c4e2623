/*
 * Binds one RentHome item to a card layout. setItem or setVariable stores the item and marks it
 * dirty, and executeBindings later walks its place, meta, room, review and rent data to push text,
 * the image, margins and visibility into the views. Pending work is tracked in mDirtyFlags, a bit
 * set shared with onFieldChange: 0x1 means the item's selected flag changed, 0x2 means the item
 * itself changed, and 0x4 means a full rebind. The item's selected ObservableBoolean is registered
 * as local field 0, so toggling it triggers a pass that only updates vClickBg's visibility.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;
import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;

public class ListItemRentMapCardBindingImpl extends ListItemRentMapCardBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expressions to their binding-array slots 13 through
     * 18; the constructor passes these slots to the superclass as plain view references.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 13);
        sViewsWithIds.put(R.id.cl_option, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.iv_star, 16);
        sViewsWithIds.put(R.id.cl_reserve, 17);
        sViewsWithIds.put(R.id.tv_rent_room_reserve, 18);
    }
    // views
    public final CardView mboundView0;
    /**
     * Views without ids, reached only through their array slot: 0 is the root card, 11 is a text
     * whose margins follow the price label, 6 is the review group and 9 is the price label.
     */
    public final TextView mboundView11;
    public final Group mboundView6;
    public final TextView mboundView9;

    /**
     * Collects the layout's 19 views into an array indexed by binding slot, then delegates to the
     * array constructor.
     */
    public ListItemRentMapCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListItemRentMapCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the item's selected observable is
        // watched; every cast reads a fixed slot, which must match the layout's slot numbering.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that located the bound views during mapping.
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLocation.setTag(null);
        this.tvRate.setTag(null);
        this.tvRating.setTag(null);
        this.tvRentRoomName.setTag(null);
        this.tvRentRoomPrice.setTag(null);
        this.tvRentRoomTime.setTag(null);
        this.vClickBg.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones initial mDirtyFlags with
        // just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings still refreshes everything,
                // because each of its primary masks (0x7, 0x6, 0x4) includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding id of the "item" variable
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse.RentHome) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false is returned and nothing is
            // marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse.RentHome Item) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed, so the next pass recomputes everything except the
            // top-corner outline.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 44, the item variable, before a rebind is requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected observable registered in executeBindings; no other field
        // is watched, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Field id 0 means the whole observable changed, which is how ObservableBoolean.set
        // reports a change; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hotelName = null;
        String priceString = null;
        String distance = null;
        String rate = null;
        float mboundView11MarginTop = 0f;
        String priceLabel = null;
        float tvRentRoomPriceMarginBottom = 0f;
        List<String> images = null;
        String reviewCountString = null;
        int roomPriceLabelVisibilityRes = 0;
        String name = null;
        float mboundView11MarginStart = 0f;
        int viewVisibilityVisibleRes = 0;
        boolean imagesEmpty = false;
        int reviewGroupVisibility = 0;
        String rentTimeLabel = null;
        RentHomeResponse.RentHome item = mItem;

        // Runs when the item, its selected flag or everything is dirty; the item field is read
        // once into a local so the whole pass sees one item.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean selected = null;
            boolean selectedRes = false;

            if (item != null) {
                selected = item.isSelected();
            }
            // Re-registers local field 0 against the current item's observable, which replaces any
            // earlier one; passing null when there is no item stops watching the old one.
            updateRegistration(0, selected);

            if (selected != null) {
                selectedRes = selected.get();
            }
            // Bits 0x400 and 0x200 only record which branch was taken; nothing below tests them.
            if ((dirtyFlags & 0x7L) != 0) {
                if (selectedRes) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A selected item shows vClickBg (0, VISIBLE), and otherwise it is removed (8, GONE);
            // a null item or observable counts as not selected.
            if (selectedRes) {
                viewVisibilityVisibleRes = 0;
            }
            else {
                viewVisibilityVisibleRes = 8;
            }

            // The data chain is walked only when the item changed or on a full rebind. A
            // selected-only change skips it and leaves these locals at their defaults, and every
            // view update that uses them sits behind the same mask.
            if ((dirtyFlags & 0x6L) != 0) {
                RentHomeResponse.RentHome.Place place = null;
                RentHomeResponse.RentHome.Place.Meta meta = null;
                RentHomeResponse.RentHome.Place.Room room = null;
                RentHomeResponse.RentHome.Place.Meta.Review review = null;
                RentHomeResponse.RentHome.Place.Meta.Address address = null;
                RentHomeResponse.RentHome.Place.Room.Rent rent = null;
                RentHomeResponse.RentHome.Place.Room.Rent.Label label = null;
                Integer reviewCount = null;
                Double rate1 = null;

                // Each step of the chain stays null if the step before it was null, so a missing
                // place, meta, room, review, address, rent or label just leaves its texts null.
                if (item != null) {
                    place = item.getPlace();
                }
                if (place != null) {
                    meta = place.getMeta();
                    room = place.getRoom();
                }
                if (meta != null) {
                    name = meta.getName();
                    review = meta.getReview();
                    images = meta.getImages();
                    address = meta.getAddress();
                }
                if (room != null) {
                    rent = room.getRent();
                }
                if (review != null) {
                    reviewCount = review.getCount();
                    reviewCountString = review.getReviewCountString();
                    rate1 = review.getRate();
                }
                if (images != null) {
                    imagesEmpty = images.isEmpty();
                }
                // 0x80 marks a non-empty list and allows images.get(0) below, while 0x100 marks an
                // empty one. A null list leaves imagesEmpty false, so 0x80 is set, but the null
                // check below keeps imagesGet0 null.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (imagesEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (address != null) {
                    distance = address.getDistance();
                }
                if (rent != null) {
                    priceLabel = rent.getPriceLabel();
                    priceString = rent.getPriceString();
                    label = rent.getLabel();
                    hotelName = rent.getName();
                }

                // A null review count unboxes to 0, so missing review data hides the review group.
                int reviewSize = ViewDataBinding.safeUnbox(reviewCount);
                rate = StringUtil.INSTANCE.changeRatingByPolicy(rate1);

                boolean priceLabelEmpty = TextUtils.isEmpty(priceLabel);
                // The combined bits 0x5050 and 0x2828 only record the branch taken for the four
                // price-label-dependent values.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (priceLabelEmpty) {
                        dirtyFlags |= 0x5050L;
                    }
                    else {
                        dirtyFlags |= 0x2828L;
                    }
                }
                if (label != null) {
                    rentTimeLabel = label.getRentTimeLabel();
                }
                boolean hasReviews = reviewSize > 0;

                // For example, an empty price label gives the price a bottom margin of padding_12,
                // gives mboundView11 start padding_2 and top padding_1, and hides the label (8). A
                // non-empty label gives padding_1, padding_0 and padding_2 and shows it (0). Each
                // dimension is resolved to pixels through the view's own resources.
                tvRentRoomPriceMarginBottom = tvRentRoomPrice.getResources().getDimension(priceLabelEmpty
                    ? kr.solvavik.abouthere.common.ui.R.dimen.padding_12
                    : kr.solvavik.abouthere.common.ui.R.dimen.padding_1);
                mboundView11MarginStart = mboundView11.getResources().getDimension(priceLabelEmpty
                    ? kr.solvavik.abouthere.common.ui.R.dimen.padding_2
                    : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
                roomPriceLabelVisibilityRes = priceLabelEmpty ? 8 : 0;
                mboundView11MarginTop = priceLabelEmpty
                    ? mboundView11.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_1)
                    : mboundView11.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_2);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hasReviews) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // For example, a count of 3 shows mboundView6 (0), while a count of 0 or null
                // hides it (8).
                reviewGroupVisibility = hasReviews ? 0 : 8;
            }
        }

        String imagesGet0 = null;
        // Bit 0x80 is set only when the list was seen non-empty on this pass, so get(0) is never
        // reached for an empty list.
        if ((dirtyFlags & 0x80L) != 0) {
            if (images != null) {
                imagesGet0 = images.get(0);
            }
        }
        String imageUrl = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // an empty image list loads an empty url
            imageUrl = imagesEmpty ? "" : imagesGet0;
        }
        // The rounded top outline depends on no data, so it is applied only on a full rebind such
        // as the first one, not when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.image, RoundViewOutline.Top.INSTANCE,
                    this.image.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_13));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // imageUrl is null when the item or its image list is missing; the remaining loader
            // arguments are fixed.
            ImageViewBaKt.loadImage(this.image, imageUrl, null, false, false, null, null);
            ViewBaKt.setMarginStart(this.mboundView11, mboundView11MarginStart);
            ViewBaKt.setMarginTop(this.mboundView11, mboundView11MarginTop);
            this.mboundView6.setVisibility(reviewGroupVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, priceLabel);
            this.mboundView9.setVisibility(roomPriceLabelVisibilityRes);
            TextViewBindingAdapter.setText(this.tvDistance, hotelName);
            TextViewBindingAdapter.setText(this.tvLocation, distance);
            TextViewBindingAdapter.setText(this.tvRate, rate);
            TextViewBindingAdapter.setText(this.tvRating, reviewCountString);
            TextViewBindingAdapter.setText(this.tvRentRoomName, name);
            TextViewBindingAdapter.setText(this.tvRentRoomPrice, priceString);
            ViewBaKt.setMarginBottom(this.tvRentRoomPrice, tvRentRoomPriceMarginBottom);
            TextViewBindingAdapter.setText(this.tvRentRoomTime, rentTimeLabel);
        }
        // vClickBg follows the selection on every pass that touches the item, the selection or a
        // full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            this.vClickBg.setVisibility(viewVisibilityVisibleRes);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
