/*
 * Binds one seller-card list row to a SpacePLPUiData.Place. The like icon follows the place's like
 * LiveData, and every other view (thumbnail, title, address, label, discount, reservation badge,
 * review rating, part-time and package price rows) follows the place's UiData. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, computes each view value, and writes only the view
 * groups whose bits are set.
 */
package kr.solvavik.abouthere.space.databinding;

import android.content.res.Resources;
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData;

public class ListItemSpaceSellerCardBindingImpl extends ListItemSpaceSellerCardBinding  {

    /**
     * No layouts are included into this row, so sIncludes is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slots (17–21) in the bindings
     * array, so mapBindings still collects them for the base-class fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_thumbnail, 17);
        sViewsWithIds.put(R.id.ll_title, 18);
        sViewsWithIds.put(R.id.ll_price, 19);
        sViewsWithIds.put(R.id.tv_price_title, 20);
        sViewsWithIds.put(R.id.tv_price_package_title, 21);
    }
    // bit 0: item.like, bit 1: item, bit 2: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Thumbnail image view; it receives the UiData thumbnail through loadImage and gets its
     * rounded top outline on the initial pass.
     */
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView tvPriceTimeDiscount;
    @NonNull
    public final TextView tvPriceTimeLabel;
    @NonNull
    public final TextView tvPricePackageDiscount;
    @NonNull
    public final TextView tvPricePackageLabel;
    @NonNull
    public final TextView tvReservation;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final GCReviewRatingView reviewRating;

    /**
     * Walks the inflated tree once, filling a 22-slot array indexed by each view's slot number,
     * then hands it to the three-argument constructor.
     */
    public ListItemSpaceSellerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceSellerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0 is the like LiveData registered
        // in executeBindings. The array indices here must match the slots in the layout and in
        // sViewsWithIds, or views would be cast to the wrong type.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[17]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // After mapping, the tags data binding used to locate these views are no longer needed and
        // are reset to null.
        this.imgLike.setTag(null);
        this.llPricePackage.setTag(null);
        this.llPriceTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPriceTimeDiscount = (TextView) bindings[10];
        this.tvPriceTimeDiscount.setTag(null);
        this.tvPriceTimeLabel = (TextView) bindings[11];
        this.tvPriceTimeLabel.setTag(null);
        this.tvPricePackageDiscount = (TextView) bindings[14];
        this.tvPricePackageDiscount.setTag(null);
        this.tvPricePackageLabel = (TextView) bindings[15];
        this.tvPricePackageLabel.setTag(null);
        this.tvReservation = (TextView) bindings[16];
        this.tvReservation.setTag(null);
        this.tvDiscount = (TextView) bindings[3];
        this.tvDiscount.setTag(null);
        this.reviewRating = (GCReviewRatingView) bindings[6];
        this.reviewRating.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPricePackageWon.setTag(null);
        this.tvPriceWon.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 2 alone; the next executeBindings still runs
     * every apply block because each mask it tests (7, 6, 4) includes bit 2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Returns false for any id other than BR.item so the caller learns the variable is not
     * declared by this layout; a value of the wrong type for BR.item fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SpacePLPUiData.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the place and marks bit 1 only; the like LiveData inside it is registered later, in
     * executeBindings, not here.
     */
    public void setItem(@Nullable SpacePLPUiData.Place Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Only local field 0, the like LiveData, is observed; returning true tells the base class this
     * binding needs a rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeData(MutableLiveData data, int fieldId) {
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
        long dirtyFlags;
        // Reading and zeroing the flags under the same lock means a change arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpacePLPUiData.Place place = this.item;
        // Bits 0–2 cover every reason to bind, so the block below runs for any non-empty flag set;
        // UiData values are recomputed inside it only when bit 1 or bit 2 is set.
        long likeDirtyFlags = dirtyFlags & 7L;
        int reviewCount;
        double reviewGrade;
        Drawable reservationBackground;
        float priceTimeMarginBottom;
        int reservationTextColor;
        int partTimeUnsaleableVisibility;
        int reservationVisible;
        int addressVisible;
        int packageSaleableVisibility;
        String thumbnail;
        int discountVisible;
        int labelVisible;
        int packageUnsaleableVisibility;
        String address;
        String packageDisplayPrice;
        String partTimeDisplayPrice;
        int likeTintColor;
        int partTimeProvidedVisibility;
        String title;
        int packageProvidedVisibility;
        String discountTitle;
        Drawable likeDrawable;
        String reservationLabel;
        String label;
        int partTimeSaleableVisibility;
        if (likeDirtyFlags != 0L) {
            LiveData like;
            if (place != null) {
                like = place.isLike();
            } else {
                like = null;
            }
            // With no place the registration is null, which drops the observer left from a
            // previous place, so a recycled row stops following an old like state.
            updateLiveDataRegistration(0, like);
            // A null LiveData and a null value both count as not liked.
            boolean liked = safeUnbox(like != null ? (Boolean) like.getValue() : null);
            if (likeDirtyFlags != 0L) {
                // These add bits above bit 2 only; every mask tested later looks at bits 0–2, so
                // they do not change which blocks run.
                dirtyFlags |= liked ? 320L : 160L;
            }
            // Liked picks icn_like_active tinted r500; not liked picks icn_like_inactive tinted
            // nl100.
            likeDrawable = AppCompatResources.getDrawable(this.imgLike.getContext(),
                    liked ? kr.solvavik.abouthere.common.ui.R.drawable.icn_like_active
                    : kr.solvavik.abouthere.common.ui.R.drawable.icn_like_inactive);
            AppCompatImageView likeView;
            int likeColorRes;
            if (liked) {
                likeView = this.imgLike;
                likeColorRes = kr.solvavik.abouthere.common.ui.R.color.r500;
            } else {
                likeView = this.imgLike;
                likeColorRes = kr.solvavik.abouthere.common.ui.R.color.nl100;
            }
            likeTintColor = getColorFromResource(likeView, likeColorRes);
            // Bit 1 (new place) or bit 2 (first pass) means all UiData-derived values must be
            // recomputed.
            long itemDirtyFlags = dirtyFlags & 6L;
            if (itemDirtyFlags != 0L) {
                SpacePLPUiData.Place.UiData uiData;
                if (place != null) {
                    uiData = place.getItem();
                } else {
                    uiData = null;
                }
                boolean partTimeProvided;
                boolean reservationAutoCode;
                boolean partTimeSaleable;
                boolean packagSaleable;
                boolean packageProvided;
                if (uiData != null) {
                    title = uiData.getTitle();
                    partTimeProvided = uiData.getPartTimeProvided();
                    addressVisible = uiData.getAddressVisible();
                    reservationVisible = uiData.getReservationVisible();
                    reservationAutoCode = uiData.getReservationAutoCode();
                    partTimeSaleable = uiData.getPartTimeSaleable();
                    thumbnail = uiData.getThumbnail();
                    discountVisible = uiData.getDiscountVisible();
                    labelVisible = uiData.getLabelVisible();
                    packagSaleable = uiData.getPackagSaleable();
                    address = uiData.getAddress();
                    reviewCount = uiData.getReviewCount();
                    packageDisplayPrice = uiData.getPackageDisplayPrice();
                    reservationLabel = uiData.getReservationLabel();
                    reviewGrade = uiData.getReviewGrade();
                    partTimeDisplayPrice = uiData.getPartTimeDisplayPrice();
                    discountTitle = uiData.getDiscountTitle();
                    label = uiData.getLabel();
                    packageProvided = uiData.getPackageProvided();
                } else {
                    reviewGrade = 0.0;
                    packageProvided = false;
                    reservationVisible = 0;
                    partTimeProvided = false;
                    addressVisible = 0;
                    title = null;
                    reservationAutoCode = false;
                    partTimeSaleable = false;
                    thumbnail = null;
                    discountVisible = 0;
                    labelVisible = 0;
                    packagSaleable = false;
                    address = null;
                    reviewCount = 0;
                    packageDisplayPrice = null;
                    reservationLabel = null;
                    partTimeDisplayPrice = null;
                    discountTitle = null;
                    label = null;
                }
                if (itemDirtyFlags != 0L) {
                    dirtyFlags |= partTimeProvided ? 262144L : 131072L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= reservationAutoCode ? 5120L : 2560L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= partTimeSaleable ? 65552L : 32776L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= packagSaleable ? 20971520L : 10485760L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= packageProvided ? 1064960L : 532480L;
                }
                partTimeProvidedVisibility = partTimeProvided ? View.VISIBLE : View.GONE;
                // An auto-code reservation gets color c850 on shp_rect_c850_8_r3; otherwise ntm32
                // on shp_rect_ntm88_r3.
                reservationTextColor = reservationAutoCode
                        ? getColorFromResource(tvReservation, kr.solvavik.abouthere.common.ui.R.color.c850)
                        : getColorFromResource(tvReservation, kr.solvavik.abouthere.common.ui.R.color.ntm32);
                reservationBackground = AppCompatResources.getDrawable(tvReservation.getContext(),
                        reservationAutoCode ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_c850_8_r3
                        : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_ntm88_r3);
                // Each saleable flag toggles a pair of views in opposite directions:
                // partTimeSaleable true shows the discount and price texts and hides the plain
                // label, false does the reverse; packagSaleable does the same for the package row.
                partTimeUnsaleableVisibility = partTimeSaleable ? View.GONE : View.VISIBLE;
                partTimeSaleableVisibility = partTimeSaleable ? View.VISIBLE : View.GONE;
                packageSaleableVisibility = packagSaleable ? View.VISIBLE : View.GONE;
                packageUnsaleableVisibility = packagSaleable ? View.GONE : View.VISIBLE;
                packageProvidedVisibility = packageProvided ? View.VISIBLE : View.GONE;
                Resources resources;
                int marginRes;
                // The part-time row keeps a padding_5 bottom margin only when the package row is
                // provided; otherwise the margin is padding_0.
                if (packageProvided) {
                    resources = llPriceTime.getResources();
                    marginRes = kr.solvavik.abouthere.common.ui.R.dimen.padding_5;
                } else {
                    resources = llPriceTime.getResources();
                    marginRes = kr.solvavik.abouthere.common.ui.R.dimen.padding_0;
                }
                // getDimension returns the size in pixels for the current display as a float,
                // which is passed to setMarginBottom unchanged.
                priceTimeMarginBottom = resources.getDimension(marginRes);
            } else {
                // Example: a like-only change gives flags 0x1, so 0x1 & 6 is 0 and these
                // placeholders are used; they are never written, because the 0x6 apply block below
                // is skipped as well.
                priceTimeMarginBottom = 0.0F;
                reviewGrade = 0.0;
                packageSaleableVisibility = 0;
                address = null;
                packageUnsaleableVisibility = 0;
                reservationBackground = null;
                thumbnail = null;
                packageProvidedVisibility = 0;
                partTimeProvidedVisibility = 0;
                label = null;
                discountTitle = null;
                title = null;
                partTimeDisplayPrice = null;
                packageDisplayPrice = null;
                reviewCount = 0;
                addressVisible = 0;
                reservationVisible = 0;
                partTimeUnsaleableVisibility = 0;
                reservationTextColor = 0;
                discountVisible = 0;
                labelVisible = 0;
                partTimeSaleableVisibility = 0;
                reservationLabel = null;
            }
        } else {
            // Reached only when no bit is set; nothing below is written, and these values just
            // keep every local assigned.
            priceTimeMarginBottom = 0.0F;
            reviewGrade = 0.0;
            packageSaleableVisibility = 0;
            address = null;
            reservationLabel = null;
            packageUnsaleableVisibility = 0;
            reservationBackground = null;
            likeDrawable = null;
            likeTintColor = 0;
            thumbnail = null;
            packageProvidedVisibility = 0;
            partTimeProvidedVisibility = 0;
            label = null;
            discountTitle = null;
            title = null;
            partTimeDisplayPrice = null;
            packageDisplayPrice = null;
            reviewCount = 0;
            addressVisible = 0;
            reservationVisible = 0;
            partTimeUnsaleableVisibility = 0;
            reservationTextColor = 0;
            discountVisible = 0;
            labelVisible = 0;
            partTimeSaleableVisibility = 0;
        }
        // The like icon and tint are refreshed on a like change, a new place, or the first pass.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgLike, likeDrawable);
            // setImageTintList exists only from API 21; on older devices the icon is shown without
            // this tint.
            if (getBuildSdkInt() >= 21) {
                this.imgLike.setImageTintList(Converters.convertColorToColorStateList(likeTintColor));
            }
        }
        // All UiData-driven views are written together whenever the place changes or on the first
        // pass, even if only some values differ.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llPricePackage.setVisibility(packageProvidedVisibility);
            this.llPriceTime.setVisibility(partTimeProvidedVisibility);
            ViewBaKt.setMarginBottom(this.llPriceTime, priceTimeMarginBottom);
            ImageViewBaKt.loadImage(this.mboundView1, thumbnail, null, false, false, null, null);
            this.tvPriceTimeDiscount.setVisibility(partTimeSaleableVisibility);
            this.tvPriceTimeLabel.setVisibility(partTimeUnsaleableVisibility);
            this.tvPricePackageDiscount.setVisibility(packageSaleableVisibility);
            this.tvPricePackageLabel.setVisibility(packageUnsaleableVisibility);
            ViewBindingAdapter.setBackground(this.tvReservation, reservationBackground);
            TextViewBindingAdapter.setText(this.tvReservation, reservationLabel);
            this.tvReservation.setTextColor(reservationTextColor);
            this.tvReservation.setVisibility(reservationVisible);
            TextViewBindingAdapter.setText(this.tvDiscount, discountTitle);
            this.tvDiscount.setVisibility(discountVisible);
            this.reviewRating.setRating(reviewGrade);
            this.reviewRating.setRatingCount(reviewCount);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            this.tvAddress.setVisibility(addressVisible);
            TextViewBindingAdapter.setText(this.tvLabel, label);
            this.tvLabel.setVisibility(labelVisible);
            TextViewBindingAdapter.setText(this.tvPricePackageWon, packageDisplayPrice);
            // The package price text shares its visibility with the package discount, and
            // tvPriceWon below likewise shares partTimeSaleableVisibility with the part-time
            // discount.
            this.tvPricePackageWon.setVisibility(packageSaleableVisibility);
            TextViewBindingAdapter.setText(this.tvPriceWon, partTimeDisplayPrice);
            this.tvPriceWon.setVisibility(partTimeSaleableVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs only for bit 2, so the top-rounded outline (radius padding_16) and the SellerCard
        // rating style are set once per invalidateAll, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            View thumbnailView = this.mboundView1;
            ViewBaKt.setViewOutlineProvider(thumbnailView, RoundViewOutline.Top.INSTANCE,
                    thumbnailView.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_16));
            this.reviewRating.setType(GCReviewRatingView.GCReviewRatingViewType.SellerCard);
        }
    }
}
