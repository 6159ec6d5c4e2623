/*
 * Binds a RentHome item to the revisit rent-product row. When the item is set or everything is
 * invalidated, executeBindings reads the place name, first image and rent fields, loads the image,
 * fills the texts, and shifts the price margins depending on whether a price label exists. The row
 * has no observable inputs, so mDirtyFlags holds only an item bit and an invalidate-all bit. The
 * image outline is applied only under the invalidate-all bit.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ListItemRentProductRevisitBindingImpl extends ListItemRentProductRevisitBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two id-only views without bound expressions to slots 8 and 9 of the 10-entry bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_, 8);
        sViewsWithIds.put(R.id.tv_rent_room_reserve, 9);
    }
    public final TextView tvPriceExtra;
    public final TextView tvPriceLabel;

    // dirty flags: 0x1 item, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    public ListItemRentProductRevisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemRentProductRevisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.ll.setTag(null);
        this.tvPriceExtra = (TextView) bindings[6];
        this.tvPriceExtra.setTag(null);
        this.tvPriceLabel = (TextView) bindings[7];
        this.tvPriceLabel.setTag(null);
        this.tvRentRoomName.setTag(null);
        this.tvRentRoomPrice.setTag(null);
        this.tvRentRoomTime.setTag(null);
        this.tvRentRoomType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first bind fills
        // every view and applies the outline.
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
        // Only variable id 44 belongs to this layout; any other id is reported back as not set.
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
        // Sets only the item bit, so a later setItem rewrites the item views but leaves the
        // outline from the first bind in place.
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Flags are taken and cleared under the lock, so updates arriving mid-bind schedule a new
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentHomeResponse.RentHome item = mItem;
        String placeName = null;
        List<String> images = null;
        boolean imagesEmpty = false;
        String rentName = null;
        String priceString = null;
        String rentTimeLabel = null;
        float priceExtraMarginTop = 0.0F;
        int priceLabelVisibility = 0;
        float priceMarginBottom = 0.0F;
        String priceLabel = null;

        // Either set bit recomputes every item-derived value; a null item, place, meta or rent
        // leaves the matching strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            RentHomeResponse.RentHome.Place place = item != null ? item.getPlace() : null;
            RentHomeResponse.RentHome.Place.Meta meta = null;
            RentHomeResponse.RentHome.Place.Room room = null;
            if (place != null) {
                meta = place.getMeta();
                room = place.getRoom();
            }
            if (meta != null) {
                placeName = meta.getName();
                images = meta.getImages();
            }
            RentHomeResponse.RentHome.Place.Room.Rent rent = room != null ? room.getRent() : null;
            // imagesEmpty is true only for a non-null empty list; a null list counts as not empty
            // here.
            imagesEmpty = images != null && images.isEmpty();
            // Bit 0x100 marks a list that is null or non-empty, and it is read below to pick the
            // first image.
            dirtyFlags |= imagesEmpty ? 0x200L : 0x100L;
            RentHomeResponse.RentHome.Place.Room.Rent.Label label = null;
            if (rent != null) {
                label = rent.getLabel();
                rentName = rent.getName();
                priceLabel = rent.getPriceLabel();
                priceString = rent.getPriceString();
            }
            rentTimeLabel = label != null ? label.getRentTimeLabel() : null;
            // An empty or null price label hides the label and uses padding_1 top for the
            // extra-price text and padding_5 bottom for the price; a non-empty label uses
            // padding_2 and padding_1.
            boolean priceLabelEmpty = TextUtils.isEmpty(priceLabel);
            dirtyFlags |= priceLabelEmpty ? 0xA8L : 0x54L;
            priceExtraMarginTop = priceLabelEmpty
                    ? tvPriceExtra.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_1)
                    : tvPriceExtra.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_2);
            priceLabelVisibility = priceLabelEmpty ? View.GONE : View.VISIBLE;
            priceMarginBottom = priceLabelEmpty
                    ? tvRentRoomPrice.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_5)
                    : tvRentRoomPrice.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_1);
        }
        // The first image is read only when the list is non-null and not empty, so get(0) is never
        // reached for an empty list, and a null list yields a null url.
        String firstImage = (dirtyFlags & 0x100L) != 0 && images != null ? images.get(0) : null;
        // an empty image list loads an empty url
        String imageUrl = (dirtyFlags & 0x3L) != 0 ? (imagesEmpty ? "" : firstImage) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBaKt.loadImage(this.image, imageUrl, null, false, false, null, null);
            ViewBaKt.setMarginTop(this.tvPriceExtra, priceExtraMarginTop);
            TextViewBindingAdapter.setText(this.tvPriceLabel, priceLabel);
            this.tvPriceLabel.setVisibility(priceLabelVisibility);
            TextViewBindingAdapter.setText(this.tvRentRoomName, placeName);
            TextViewBindingAdapter.setText(this.tvRentRoomPrice, priceString);
            ViewBaKt.setMarginBottom(this.tvRentRoomPrice, priceMarginBottom);
            TextViewBindingAdapter.setText(this.tvRentRoomTime, rentTimeLabel);
            TextViewBindingAdapter.setText(this.tvRentRoomType, rentName);
        }
        // The outline provider with the padding_8 dimension is set only when everything is
        // invalidated, as the constructor does, and not on later item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.image, null,
                    this.image.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_8));
        }
    }
}
