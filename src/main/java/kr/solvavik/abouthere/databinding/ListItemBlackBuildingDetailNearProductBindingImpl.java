/*
 * Turns a SellerCardsResponse.Item into a product row: name, grade, thumbnail, review rating,
 * address with an optional distance, sale price or sold-out text, and origin price. setItem and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings copies and clears the bits, walks the item's nested objects with a null check at
 * each level, and derives texts, visibilities and a color. Along the way it ORs pair bits into its
 * local copy to record which branch each test took, and later steps read some of them. Outline and
 * paint flag run only on a full rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.data.sellercard.Price;
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem;
import kr.solvavik.abouthere.base.model.external.data.sellercard.SoldOut;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ListItemBlackBuildingDetailNearProductBindingImpl extends ListItemBlackBuildingDetailNearProductBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the cl_thumbnail id to slot 9 so mapBindings finds that container by id; the
     * constructor leaves its tag alone and executeBindings never writes to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_thumbnail, 9);
    }
    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ListItemBlackBuildingDetailNearProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root item layout, 1 to 8 are the bound views, and 9 is the thumbnail
        // container from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemBlackBuildingDetailNearProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 image, 2 grade, 3 title, 4 address, 5 rating icon, 6 rating, 7 origin
        // price, 8 sale price, 9 thumbnail container.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.itemLayout.setTag(null);
        this.productAddress.setTag(null);
        this.productGrade.setTag(null);
        this.productImageView.setTag(null);
        this.productOriginPrice.setTag(null);
        this.productRating.setTag(null);
        this.productRatingIcon.setTag(null);
        this.productSalePrice.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // Starts the first full bind; until then mDirtyFlags holds -1, which hasPendingBindings
        // also reports as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment keeps only bit 0x2, but every 0x3 check in executeBindings passes on it,
            // so the item is still rebound.
            mDirtyFlags = 2L;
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
        // Variable id 44 is the only one handled; any other id returns false without side effects.
        if (44 == variableId) {
            setItem((SellerCardsResponse.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardsResponse.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change for id 44 is raised before the rebind request.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside the item do not rebind
        // until setItem or invalidateAll is called again.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock lets a setItem made during
            // binding set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerCardsResponse.Item item = mItem;
        // Each derived value starts as null, false or 0 and is filled only when bit 0x1 or 0x2 is
        // set, the same case in which the views are written.
        String itemPlaceMetaReviewRating = null;
        SoldOut itemPlaceStaySoldOut = null;
        Price itemPlaceStayPrice = null;
        boolean itemPlaceMetaAddressDistanceNotNull = false;
        boolean itemPlaceStaySoldOutNotNull = false;
        boolean itemPlaceStaySoldOutNull = false;
        int productSalePriceTextColor = 0;
        int productRatingVisibility = 0;
        String itemPlaceMetaAddressDistance = null;
        String itemPlaceMetaGrade = null;
        String itemPlaceMetaName = null;
        String itemPlaceMetaThumbnailImage = null;
        int productImageViewVisibility = 0;
        int productGradeVisibility = 0;
        String itemPlaceMetaAddressAddress = null;
        int productAddressVisibility = 0;
        String itemPlaceStayPriceOriginPrice = null;

        // Each of item, place, meta, room, review, address and stay is read only if its parent is
        // non-null, so a missing link leaves everything beneath it null or zero instead of
        // throwing.
        if ((dirtyFlags & 0x3L) != 0) {
                SellerCardsResponse.Item.Place itemPlace = null;
                if (item != null) {
                    // read item.place
                    itemPlace = item.getPlace();
                }

                SellerCardsResponse.Item.Place.Meta itemPlaceMeta = null;
                SellerCardsResponse.Item.Place.Room itemPlaceRoom = null;
                if (itemPlace != null) {
                    // read item.place.meta
                    itemPlaceMeta = itemPlace.getMeta();
                    // read item.place.room
                    itemPlaceRoom = itemPlace.getRoom();
                }

                SellerCardsResponse.Item.Place.Meta.Review itemPlaceMetaReview = null;
                List<String> itemPlaceMetaImages = null;
                SellerCardsResponse.Item.Place.Meta.Address itemPlaceMetaAddress = null;
                if (itemPlaceMeta != null) {
                    // read item.place.meta.grade
                    itemPlaceMetaGrade = itemPlaceMeta.getGrade();
                    // read item.place.meta.name
                    itemPlaceMetaName = itemPlaceMeta.getName();
                    // read item.place.meta.review
                    itemPlaceMetaReview = itemPlaceMeta.getReview();
                    // read item.place.meta.thumbnailImage
                    itemPlaceMetaThumbnailImage = itemPlaceMeta.getThumbnailImage();
                    // read item.place.meta.images
                    itemPlaceMetaImages = itemPlaceMeta.getImages();
                    // read item.place.meta.address
                    itemPlaceMetaAddress = itemPlaceMeta.getAddress();
                }

                RoomItem itemPlaceStay = null;
                if (itemPlaceRoom != null) {
                    // read item.place.room.stay
                    itemPlaceStay = itemPlaceRoom.getStay();
                }

                // TextUtils.isEmpty treats null and an empty string alike, so the grade is hidden
                // in both cases.
                boolean itemPlaceMetaGradeEmpty = TextUtils.isEmpty(itemPlaceMetaGrade);
                if ((dirtyFlags & 0x3L) != 0) {
                    // These inner 0x3 tests always hold inside this block, and the pair bits go
                    // into the local copy only, never into mDirtyFlags.
                    dirtyFlags |= itemPlaceMetaGradeEmpty ? 0x2000L : 0x1000L;
                }

                Integer itemPlaceMetaReviewCount = null;
                if (itemPlaceMetaReview != null) {
                    // read item.place.meta.review.rating
                    itemPlaceMetaReviewRating = itemPlaceMetaReview.getRating();
                    // read item.place.meta.review.count
                    itemPlaceMetaReviewCount = itemPlaceMetaReview.getCount();
                }

                // Stays false for a null list, so a missing image list leaves the image view
                // visible and only an empty list hides it.
                boolean itemPlaceMetaImagesEmpty = false;
                if (itemPlaceMetaImages != null) {
                    // read item.place.meta.images.isEmpty()
                    itemPlaceMetaImagesEmpty = itemPlaceMetaImages.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemPlaceMetaImagesEmpty ? 0x20L : 0x10L;
                }

                if (itemPlaceMetaAddress != null) {
                    // read item.place.meta.address.address
                    itemPlaceMetaAddressAddress = itemPlaceMetaAddress.getAddress();
                    // read item.place.meta.address.distance
                    itemPlaceMetaAddressDistance = itemPlaceMetaAddress.getDistance();
                }

                if (itemPlaceStay != null) {
                    // read item.place.room.stay.soldOut
                    itemPlaceStaySoldOut = itemPlaceStay.getSoldOut();
                    // read item.place.room.stay.price
                    itemPlaceStayPrice = itemPlaceStay.getPrice();
                }

                productGradeVisibility = itemPlaceMetaGradeEmpty ? View.GONE : View.VISIBLE;
                // safeUnbox turns a null review count into 0, which later hides the rating.
                int itemPlaceMetaReviewCountValue = safeUnbox(itemPlaceMetaReviewCount);
                productImageViewVisibility = itemPlaceMetaImagesEmpty ? View.GONE : View.VISIBLE;
                boolean itemPlaceMetaAddressAddressEmpty = TextUtils.isEmpty(itemPlaceMetaAddressAddress);
                // Only null is tested here, so an empty distance string still selects the combined
                // address form.
                itemPlaceMetaAddressDistanceNotNull = itemPlaceMetaAddressDistance != null;
                itemPlaceStaySoldOutNotNull = itemPlaceStaySoldOut != null;
                itemPlaceStaySoldOutNull = itemPlaceStaySoldOut == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemPlaceMetaAddressAddressEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemPlaceMetaAddressDistanceNotNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // The sold-out case sets 0x80000, which later allows reading the sold-out
                    // text; otherwise 0x40000 allows building the price text.
                    dirtyFlags |= itemPlaceStaySoldOutNotNull ? 0x88000L : 0x44000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 is set only when there is no sold-out object, and it later gates the
                    // strike-price check.
                    dirtyFlags |= itemPlaceStaySoldOutNull ? 0x8L : 0x4L;
                }

                // read item.place.room.stay.price.originPrice
                itemPlaceStayPriceOriginPrice = itemPlaceStayPrice != null ? itemPlaceStayPrice.getOriginPrice() : null;
                // Example: a count of 3 gives true and shows rating and icon; a count of 0 or a
                // null count gives GONE for both.
                boolean itemPlaceMetaReviewCountPositive = itemPlaceMetaReviewCountValue > 0;
                productAddressVisibility = itemPlaceMetaAddressAddressEmpty ? View.GONE : View.VISIBLE;
                // The color is resolved from the row's resources on each bind: disabled when a
                // sold-out object exists, primary otherwise.
                productSalePriceTextColor = itemPlaceStaySoldOutNotNull
                        ? getColorFromResource(this.productSalePrice, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_disabled)
                        : getColorFromResource(this.productSalePrice, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemPlaceMetaReviewCountPositive ? 0x20000L : 0x10000L;
                }
                productRatingVisibility = itemPlaceMetaReviewCountPositive ? View.VISIBLE : View.GONE;
        }

        String itemPlaceStaySoldOutText = null;
        // Reached only for a stay with a sold-out object, which bit 0x80000 already implies.
        if ((dirtyFlags & 0x80000L) != 0 && itemPlaceStaySoldOut != null) {
            // read item.place.room.stay.soldOut.text
            itemPlaceStaySoldOutText = itemPlaceStaySoldOut.getText();
        }
        String itemPlaceMetaAddressDistanceWithAddress = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // For example, distance "300m" and address "Main St" give "300m | Main St"; a null
            // address here is written as the word null by string concatenation.
            itemPlaceMetaAddressDistanceWithAddress = itemPlaceMetaAddressDistance + " | " + itemPlaceMetaAddressAddress;
        }
        String itemPlaceStayPricePriceText = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Concatenation yields the price followed by the fixed suffix; a missing price object
            // gives the text null plus the suffix.
            itemPlaceStayPricePriceText = (itemPlaceStayPrice != null ? itemPlaceStayPrice.getPrice() : null) + "\uc6d0";
        }
        // Short-circuits on bit 0x8, so the strike price is read only for a stay without a
        // sold-out object.
        boolean itemPlaceStayPriceStrikePriceNotNull = (dirtyFlags & 0x8L) != 0
                && (itemPlaceStayPrice != null ? itemPlaceStayPrice.getStrikePrice() : null) != null;

        String productAddressText;
        String productSalePriceText;
        int productOriginPriceVisibility;
        // Without bit 0x1 or 0x2 these placeholders are never shown, because the view block below
        // is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // the strike price is only shown while the stay is not sold out
            if (!itemPlaceStaySoldOutNull) {
                itemPlaceStayPriceStrikePriceNotNull = false;
            }
            // Example: a null distance gives just the address, while a present distance gives the
            // combined string built above.
            productAddressText = itemPlaceMetaAddressDistanceNotNull ? itemPlaceMetaAddressDistanceWithAddress : itemPlaceMetaAddressAddress;
            productSalePriceText = itemPlaceStaySoldOutNotNull ? itemPlaceStaySoldOutText : itemPlaceStayPricePriceText;
            dirtyFlags |= itemPlaceStayPriceStrikePriceNotNull ? 0x800L : 0x400L;
            // The origin price appears only when the stay is not sold out and a strike price
            // exists, although its text comes from originPrice.
            productOriginPriceVisibility = itemPlaceStayPriceStrikePriceNotNull ? View.VISIBLE : View.GONE;
        } else {
            productAddressText = null;
            productSalePriceText = null;
            productOriginPriceVisibility = 0;
        }

        // Every item-dependent view write happens here together, including setting texts to null
        // when the item or a nested field is null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.productAddress, productAddressText);
            this.productAddress.setVisibility(productAddressVisibility);
            TextViewBindingAdapter.setText(this.productGrade, itemPlaceMetaGrade);
            this.productGrade.setVisibility(productGradeVisibility);
            this.productImageView.setVisibility(productImageViewVisibility);
            // The thumbnail is loaded from thumbnailImage, while the view's visibility comes from
            // the images list.
            ImageViewBaKt.loadImage(this.productImageView, itemPlaceMetaThumbnailImage, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.productOriginPrice, itemPlaceStayPriceOriginPrice);
            this.productOriginPrice.setVisibility(productOriginPriceVisibility);
            TextViewBindingAdapter.setText(this.productRating, itemPlaceMetaReviewRating);
            this.productRating.setVisibility(productRatingVisibility);
            // The icon reuses the rating's visibility, so both appear or disappear together.
            this.productRatingIcon.setVisibility(productRatingVisibility);
            TextViewBindingAdapter.setText(this.productSalePrice, productSalePriceText);
            this.productSalePrice.setTextColor(productSalePriceTextColor);
            TextViewBindingAdapter.setText(this.productTitle, itemPlaceMetaName);
        }
        // Runs only on a full rebind, because neither the outline nor the paint flag depends on
        // the item.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBaKt.setViewOutlineProvider(this.productImageView, null, this.productImageView.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_16));
            TextViewBaKt.setPaintFlag(this.productOriginPrice, true);
        }
    }
}
