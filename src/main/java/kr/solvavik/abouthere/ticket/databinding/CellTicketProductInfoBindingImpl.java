/*
 * Binds a ticket payment and an eat-deal flag onto a product info cell: thumbnail, brand name,
 * product name, D-day badge, validity date, ticket period row and order list. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and recomputes only what they cover. Bit 0x1 tracks the payment, 0x2 the
 * eat-deal flag and 0x4 a full bind. Visibilities, the D-day colour, the background drawable and
 * the date text are all derived from the payment before any view is touched.
 */
package kr.solvavik.abouthere.ticket.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse;

public class CellTicketProductInfoBindingImpl extends CellTicketProductInfoBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id; the numbers are their slots in the
     * bindings array, matching the casts to bindings[8] and bindings[9] in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_info, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
    }
    /**
     * Root and ticket-period row are bound here rather than in the superclass, since only this
     * class sets their visibility or tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout llTicketPeriod;

    /**
     * mapBindings walks the inflated tree into a 10-slot array whose indices match the casts in
     * the next constructor.
     */
    public CellTicketProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CellTicketProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other code.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llTicketPeriod = (LinearLayout) bindings[4];
        this.llTicketPeriod.setTag(null);
        this.rvOrders.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDday.setTag(null);
        this.tvSubName.setTag(null);
        this.tvValidAt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to be a full bind, so every view gets a value even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits; 0x4 falls inside both the 0x5
            // and 0x6 masks, so the payment and eat-deal parts are recomputed, plus the image
            // outline that only 0x4 triggers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, a pending bind means only that some dirty bit is still set.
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
        if (BR.payment == variableId) {
            setPayment((TicketDetailResponse.Payment) variable);
        }
        else if (BR.isEatDeal == variableId) {
            setIsEatDeal((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayment(@Nullable TicketDetailResponse.Payment Payment) {
        // ORing the bit keeps a pending eat-deal change; requestRebind schedules executeBindings
        // instead of running it at once.
        this.payment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    public void setIsEatDeal(@Nullable Boolean IsEatDeal) {
        // Same pattern as setPayment with bit 0x2; a null flag is later unboxed as false.
        this.isEatDeal = IsEatDeal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEatDeal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x1: payment changed, 0x2: isEatDeal changed, 0x4: full rebind
        TicketDetailResponse.Payment payment = this.payment;
        Boolean isEatDeal = this.isEatDeal;
        // Non-zero when the payment changed or a full bind is pending.
        long paymentDirty = dirtyFlags & 0x5L;
        boolean hasNearestReservedAt;
        boolean ddayPassed;
        int ddayTextColor;
        boolean brandNameNull;
        String paymentDisplayDday;
        String productBrandName;
        int ticketPeriodVisibility;
        List<TicketDetailResponse.Order> paymentOrders;
        String productName;
        String productThumbnail;
        String paymentNearestReservedAt;
        if (paymentDirty != 0L) {
            Integer paymentDday;
            TicketPurchaseListResponse.Product paymentProduct;
            boolean showTicketPeriod;
            // A null payment leaves every derived value null or false, so the cell renders empty
            // text, hides the period row and shows a zero D-day colour choice.
            if (payment != null) {
                paymentDday = payment.getDday();
                paymentNearestReservedAt = payment.getNearestReservedAt();
                paymentDisplayDday = payment.getDisplayDday();
                paymentProduct = payment.getProduct();
                showTicketPeriod = payment.showTicketPeriod();
                paymentOrders = payment.getOrders();
            } else {
                showTicketPeriod = false;
                paymentDday = null;
                paymentNearestReservedAt = null;
                paymentDisplayDday = null;
                paymentProduct = null;
                paymentOrders = null;
            }
            if (paymentDirty != 0L) {
                dirtyFlags |= showTicketPeriod ? 0x40000L : 0x20000L;
            }
            // safeUnbox turns a null D-day into 0, which counts as not passed: for example -3
            // gives red r500 text, while 0 or null gives nl100.
            int dday = ViewDataBinding.safeUnbox(paymentDday);
            // Decides the date text: the nearest reserved-at if present, otherwise bit 0x200 marks
            // that the nearest valid-ended-at is read further down.
            hasNearestReservedAt = paymentNearestReservedAt != null;
            ticketPeriodVisibility = showTicketPeriod ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (hasNearestReservedAt) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            ProductDetailResponse.Brand productBrand;
            if (paymentProduct != null) {
                productName = paymentProduct.getName();
                productThumbnail = paymentProduct.getThumbnail();
                productBrand = paymentProduct.getBrand();
            } else {
                productBrand = null;
                productName = null;
                productThumbnail = null;
            }
            ddayPassed = dday < 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                // 0x140 and 0xa0 each carry one of the bits 0x40 or 0x20; only 0xa0 includes 0x20,
                // which gates the expire-alert drawable lookup, so a passed D-day never loads a
                // background.
                dirtyFlags |= ddayPassed ? 0x140L : 0xa0L;
            }
            if (productBrand != null) {
                productBrandName = productBrand.getName();
            } else {
                productBrandName = null;
            }
            ddayTextColor = ddayPassed
                    ? ViewDataBinding.getColorFromResource(tvDday, kr.solvavik.abouthere.common.ui.R.color.r500)
                    : ViewDataBinding.getColorFromResource(tvDday, kr.solvavik.abouthere.common.ui.R.color.nl100);
            // A null brand name sets 0x10000 and is hidden outright; a non-null one sets 0x8000 so
            // its emptiness is checked later.
            brandNameNull = productBrandName == null;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (brandNameNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            // Placeholder values when the payment part is clean; they are never applied, because
            // the view updates below are gated by the same 0x5 mask.
            ticketPeriodVisibility = 0;
            ddayPassed = false;
            ddayTextColor = 0;
            brandNameNull = false;
            hasNearestReservedAt = false;
            productBrandName = null;
            paymentNearestReservedAt = null;
            paymentDisplayDday = null;
            paymentOrders = null;
            productName = null;
            productThumbnail = null;
        }
        // Non-zero when the eat-deal flag changed or a full bind is pending.
        long isEatDealDirty = dirtyFlags & 0x6L;
        int orderListVisibility;
        if (isEatDealDirty != 0L) {
            boolean isEatDealUnboxed = ViewDataBinding.safeUnbox(isEatDeal);
            if (isEatDealDirty != 0L) {
                dirtyFlags |= isEatDealUnboxed ? 0x10L : 0x8L;
            }
            // Eat-deal tickets hide the order list; a null flag unboxes to false and shows it.
            orderListVisibility = isEatDealUnboxed ? View.GONE : View.VISIBLE;
        } else {
            orderListVisibility = 0;
        }
        // Bit 0x20 is set above only for a D-day that has not passed, so a clean payment or a
        // passed D-day skips this drawable.
        long expireAlertDirty = dirtyFlags & 0x20L;
        Drawable ddayBackground;
        if (expireAlertDirty != 0L) {
            boolean validExpireAlertYn;
            if (payment != null) {
                validExpireAlertYn = payment.getValidExpireAlertYn();
            } else {
                validExpireAlertYn = false;
            }
            if (expireAlertDirty != 0L) {
                dirtyFlags |= validExpireAlertYn ? 0x4000L : 0x2000L;
            }
            // An active expire alert gets the r400 shape, otherwise the nd16 shape.
            ddayBackground = AppCompatResources.getDrawable(tvDday.getContext(),
                    validExpireAlertYn ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_r400_r100
                    : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nd16_r100);
        } else {
            ddayBackground = null;
        }
        // Read only when bit 0x200 says there is no nearest reserved-at to show.
        String paymentNearestValidEndedAt = (dirtyFlags & 0x200L) != 0L && payment != null
                ? payment.getNearestValidEndedAt() : null;
        // Only a non-null brand name reaches here; an empty one is hidden.
        boolean hideBrandName = (dirtyFlags & 0x8000L) != 0L && productBrandName != null
                ? productBrandName.isEmpty() : false;
        long bindDirty = dirtyFlags & 0x5L;
        int brandNameVisibility;
        if (bindDirty != 0L) {
            // Clears the background for a passed D-day so no stale drawable is applied with the
            // red text.
            if (ddayPassed) {
                ddayBackground = null;
            }
            if (!hasNearestReservedAt) {
                // Falls back to the valid-ended-at date, which may itself be null.
                paymentNearestReservedAt = paymentNearestValidEndedAt;
            }
            if (brandNameNull) {
                // Example: null brand gives GONE, "" gives GONE, any other text gives VISIBLE.
                hideBrandName = true;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= hideBrandName ? 0x1000L : 0x800L;
            }
            brandNameVisibility = hideBrandName ? View.GONE : View.VISIBLE;
        } else {
            brandNameVisibility = 0;
            paymentNearestReservedAt = null;
            ddayBackground = null;
        }
        // All payment-derived views are updated together whenever the payment changes or a full
        // bind runs.
        if ((dirtyFlags & 0x5L) != 0L) {
            ImageViewBaKt.loadImage(this.image, productThumbnail, null, false, false, null, null);
            this.llTicketPeriod.setVisibility(ticketPeriodVisibility);
            // Hands the possibly null order list to the shared RecyclerView adapter helper.
            RecyclerViewBaKt.setItems(this.rvOrders, paymentOrders);
            TextViewBindingAdapter.setText(this.tvBrandName, productBrandName);
            this.tvBrandName.setVisibility(brandNameVisibility);
            ViewBindingAdapter.setBackground(this.tvDday, ddayBackground);
            TextViewBindingAdapter.setText(this.tvDday, paymentDisplayDday);
            this.tvDday.setTextColor(ddayTextColor);
            TextViewBindingAdapter.setText(this.tvSubName, productName);
            TextViewBindingAdapter.setText(this.tvValidAt, paymentNearestReservedAt);
        }
        // The rounded outline depends on no variable, so it is applied only on a full bind, using
        // the padding_10 dimension as the size argument.
        if ((dirtyFlags & 0x4L) != 0L) {
            View image = this.image;
            ViewBaKt.setViewOutlineProvider(image, null,
                    image.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10));
        }
        // Order-list visibility alone follows the eat-deal flag, so changing only that flag leaves
        // the payment views untouched.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.rvOrders.setVisibility(orderListVisibility);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4
     * before the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
