/*
 * Binds one rent-product list row to a RentHome item. executeBindings walks the item's place,
 * meta, review, room and rent objects, fills the row's texts, and switches visibility and margins
 * depending on whether the price label, total size, reviews and images are present. Each bit in
 * mDirtyFlags records one kind of change: setItem marks the item, a change in the rent's
 * observable current position marks the position, and invalidateAll marks everything. A setter or
 * observer callback sets its bit and requests a rebind. executeBindings later takes and clears all
 * bits at once, so only the views tied to the set bits are rewritten.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.BR;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;

public class ListItemRentProductQuickBindingImpl extends ListItemRentProductQuickBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no bound expression to their slots in the 22-entry bindings
     * array; the constructor hands slots 15 to 21 to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 15);
        sViewsWithIds.put(R.id.pager_image, 16);
        sViewsWithIds.put(R.id.cl_option, 17);
        sViewsWithIds.put(R.id.ll_location, 18);
        sViewsWithIds.put(R.id.iv_star, 19);
        sViewsWithIds.put(R.id.cl_reserve, 20);
        sViewsWithIds.put(R.id.tv_rent_room_reserve, 21);
    }
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivNoImage;
    public final TextView tvPriceLabel;
    public final TextView tvPriceExtra;
    public final LinearLayout llTotalSize;
    public final TextView tvImageCount;
    public final TextView tvTotalSize;
    public final Group groupRating;

    // dirty flags: 0x1 current position, 0x2 item, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Collects the layout's views into a 22-slot array, using sViewsWithIds to find the id-only
     * views, then passes that array to the second constructor.
     */
    public ListItemRentProductQuickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ListItemRentProductQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which executeBindings
        // fills with the rent's current position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivNoImage = (AppCompatImageView) bindings[1];
        this.ivNoImage.setTag(null);
        this.tvPriceLabel = (TextView) bindings[12];
        this.tvPriceLabel.setTag(null);
        this.tvPriceExtra = (TextView) bindings[14];
        this.tvPriceExtra.setTag(null);
        this.llTotalSize = (LinearLayout) bindings[3];
        this.llTotalSize.setTag(null);
        this.tvImageCount = (TextView) bindings[4];
        this.tvImageCount.setTag(null);
        this.tvTotalSize = (TextView) bindings[5];
        this.tvTotalSize.setTag(null);
        this.groupRating = (Group) bindings[9];
        this.groupRating.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLocation.setTag(null);
        this.tvRate.setTag(null);
        this.tvRating.setTag(null);
        this.tvRentRoomName.setTag(null);
        this.tvRentRoomPrice.setTag(null);
        this.tvRentRoomTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit alone already makes
                // executeBindings redo both the item work and the position work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by the position observer, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 belongs to this layout; any other id is left untouched and reported
        // by returning false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse.RentHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RentHomeResponse.RentHome item) {
        // The field is written before the flag, so the next executeBindings, which reads mItem
        // after taking the flags, sees the new item; the same id 44 is then announced to property
        // listeners.
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onCurrentPositionChanged(androidx.databinding.ObservableInt ModelCurrentPosition, int fieldId) {
        // Only a change reported under BR._all is counted. It sets the position bit so the next
        // bind refreshes just the image counter, and returning true lets the base binding request
        // that bind.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentHomeResponse.RentHome item = mItem;
        List<String> images = null;
        boolean imagesNull = false;
        String placeName = null;
        String totalSize = null;
        String reviewCountString = null;
        String distance = null;
        String rating = null;
        int totalSizeVisibility = 0;
        int ratingVisibility = 0;
        String priceLabel = null;
        String priceString = null;
        String rentName = null;
        String rentTimeLabel = null;
        float priceExtraMarginStart = 0.0F;
        float priceExtraMarginTop = 0.0F;
        float priceMarginBottom = 0.0F;
        int priceLabelVisibility = 0;
        String imageCountText = null;

        // Mask 0x7 covers position, item and invalidate-all. The item-derived values inside are
        // computed only under mask 0x6, so a position-only change skips them and leaves those
        // locals at their defaults.
        if ((dirtyFlags & 0x7L) != 0) {
            RentHomeResponse.RentHome.Place place = item != null ? item.getPlace() : null;
            if ((dirtyFlags & 0x6L) != 0) {
                RentHomeResponse.RentHome.Place.Meta meta = place != null ? place.getMeta() : null;
                RentHomeResponse.RentHome.Place.Meta.Review review = null;
                RentHomeResponse.RentHome.Place.Meta.Address address = null;
                if (meta != null) {
                    placeName = meta.getName();
                    review = meta.getReview();
                    totalSize = meta.getTotalSize();
                    images = meta.getImages();
                    address = meta.getAddress();
                }
                Integer reviewCount = null;
                Double reviewRate = null;
                if (review != null) {
                    reviewCount = review.getCount();
                    reviewCountString = review.getReviewCountString();
                    reviewRate = review.getRate();
                }
                // TextUtils.isEmpty treats null and "" alike, so the size row is hidden in both
                // cases.
                boolean totalSizeEmpty = TextUtils.isEmpty(totalSize);
                imagesNull = images == null;
                dirtyFlags |= totalSizeEmpty ? 0x10L : 0x8L;
                // Of the bits at 0x8 and above, which exist only for this pass, the code reads
                // just 0x800, set when images is non-null.
                dirtyFlags |= imagesNull ? 0x1000L : 0x800L;
                distance = address != null ? address.getDistance() : null;
                // A missing review count unboxes to 0. For example, a null count or a count of 0
                // hides the rating group, while a count of 5 shows it.
                int reviewCountValue = safeUnbox(reviewCount);
                rating = StringUtil.INSTANCE.changeRatingByPolicy(reviewRate);
                totalSizeVisibility = totalSizeEmpty ? View.GONE : View.VISIBLE;
                boolean hasReviews = reviewCountValue > 0;
                dirtyFlags |= hasReviews ? 0x40000L : 0x20000L;
                ratingVisibility = hasReviews ? View.VISIBLE : View.GONE;
            }
            // Room and rent are read outside the 0x6 block because the position step below also
            // needs rent.
            RentHomeResponse.RentHome.Place.Room room = place != null ? place.getRoom() : null;
            RentHomeResponse.RentHome.Place.Room.Rent rent = room != null ? room.getRent() : null;
            if ((dirtyFlags & 0x6L) != 0) {
                RentHomeResponse.RentHome.Place.Room.Rent.Label label = null;
                if (rent != null) {
                    priceLabel = rent.getPriceLabel();
                    priceString = rent.getPriceString();
                    label = rent.getLabel();
                    rentName = rent.getName();
                }
                // An empty or null price label hides the label and picks padding_1 start and
                // padding_1 top for the extra-price text and padding_7 bottom for the price; a
                // non-empty label picks padding_0, padding_2 and padding_1 instead.
                boolean priceLabelEmpty = TextUtils.isEmpty(priceLabel);
                dirtyFlags |= priceLabelEmpty ? 0x14500L : 0xA280L;
                rentTimeLabel = label != null ? label.getRentTimeLabel() : null;
                priceExtraMarginStart = tvPriceExtra.getResources()
                        .getDimension(priceLabelEmpty ? kr.solvavik.abouthere.common.ui.R.dimen.padding_1
                        : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
                priceExtraMarginTop = priceLabelEmpty
                        ? tvPriceExtra.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_1)
                        : tvPriceExtra.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_2);
                priceMarginBottom = tvRentRoomPrice.getResources()
                        .getDimension(priceLabelEmpty ? kr.solvavik.abouthere.common.ui.R.dimen.padding_7
                        : kr.solvavik.abouthere.common.ui.R.dimen.padding_1);
                priceLabelVisibility = priceLabelEmpty ? View.GONE : View.VISIBLE;
            }
            ObservableInt currentPosition = rent != null ? rent.getCurrentPosition() : null;
            // Re-registering slot 0 on every bind moves the listener to the current rent's
            // ObservableInt, or drops it when there is none, so a position change on a newly set
            // item reaches onCurrentPositionChanged.
            updateRegistration(0, currentPosition);
            // With no observable the position defaults to 0 and the counter shows 1; a position of
            // 2 shows 3.
            int position = currentPosition != null ? currentPosition.get() : 0;
            // the shown image number is one-based
            imageCountText = tvImageCount.getResources()
                    .getString(kr.solvavik.abouthere.common.ui.R.string.rent_image_count, position + 1);
        }
        boolean showNoImage = false;
        // images.isEmpty is consulted only when the list is non-null, which bit 0x800 records.
        if ((dirtyFlags & 0x800L) != 0 && images != null) {
            showNoImage = images.isEmpty();
        }
        int noImageVisibility = 0;
        // A null list also shows the placeholder, so the placeholder appears for null or empty
        // images and is hidden only when at least one image exists.
        if ((dirtyFlags & 0x6L) != 0) {
            if (imagesNull) {
                showNoImage = true;
            }
            dirtyFlags |= showNoImage ? 0x40L : 0x20L;
            noImageVisibility = showNoImage ? View.VISIBLE : View.GONE;
        }
        // All item-derived views are written together, and only when the item or everything
        // changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivNoImage.setVisibility(noImageVisibility);
            TextViewBindingAdapter.setText(this.tvPriceLabel, priceLabel);
            this.tvPriceLabel.setVisibility(priceLabelVisibility);
            ViewBaKt.setMarginStart(this.tvPriceExtra, priceExtraMarginStart);
            ViewBaKt.setMarginTop(this.tvPriceExtra, priceExtraMarginTop);
            this.llTotalSize.setVisibility(totalSizeVisibility);
            TextViewBindingAdapter.setText(this.tvTotalSize, totalSize);
            this.groupRating.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.tvDistance, rentName);
            TextViewBindingAdapter.setText(this.tvLocation, distance);
            TextViewBindingAdapter.setText(this.tvRate, rating);
            TextViewBindingAdapter.setText(this.tvRating, reviewCountString);
            TextViewBindingAdapter.setText(this.tvRentRoomName, placeName);
            TextViewBindingAdapter.setText(this.tvRentRoomPrice, priceString);
            ViewBaKt.setMarginBottom(this.tvRentRoomPrice, priceMarginBottom);
            TextViewBindingAdapter.setText(this.tvRentRoomTime, rentTimeLabel);
        }
        // The counter text is rewritten for any of the three bits, including a position-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvImageCount, imageCountText);
        }
    }
}
