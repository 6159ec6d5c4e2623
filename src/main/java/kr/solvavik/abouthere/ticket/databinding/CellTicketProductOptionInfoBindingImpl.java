/*
 * Fills the option-info cell from one payment: brand name, product name, a D-day badge, a period
 * row and a validity line. setPayment stores the payment, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the payment once and derives every view value from it.
 * Besides the two input bits, it ORs higher bits into a local copy of the flags to record which
 * branch each condition took. Values that only one branch needs, such as the alert flag, the end
 * date and whether the brand name is empty, are read only when that branch is taken. All view
 * writes happen together at the end.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse;

public class CellTicketProductOptionInfoBindingImpl extends CellTicketProductOptionInfoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two guidelines are found by id alone. Slots 1 to 5 are the bound views, and
        // slot 3 is the period row, whose visibility follows showTicketPeriod.
        sViewsWithIds.put(R.id.guid_start, 6);
        sViewsWithIds.put(R.id.guid_end, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView3;

    public CellTicketProductOptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 5, and the guidelines at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellTicketProductOptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDday.setTag(null);
        this.tvSubName.setTag(null);
        this.tvValidAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even before any payment is set; every derived value
                // then comes from a null payment.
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
        if (BR.payment == variableId) {
            setPayment((kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Payment Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x1 marks a new payment. It is set under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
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
            // Copies and clears the flags under the lock. The branch bits ORed in below go only
            // into this local copy and never back into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean paymentValidExpireAlertYn = false;
        String paymentProductBrandName = null;
        int paymentProductBrandNameVisibility = 0;
        Integer paymentDday = null;
        boolean ddayNegative = false;
        Drawable ddayBackground = null;
        Drawable validExpireAlertBackground = null;
        float ddayTextSize = 0;
        int ddayTextColor = 0;
        boolean paymentShowTicketPeriod = false;
        int periodVisibility = 0;
        String periodString = null;
        boolean periodStringNull = false;
        String paymentValidEndedAt = null;
        String validAtText = null;
        ProductDetailResponse.Brand paymentProductBrand = null;
        boolean brandNameNull = false;
        boolean brandNameHidden = false;
        String paymentProductName = null;
        TicketPurchaseListResponse.Product paymentProduct = null;
        String displayDday = null;
        TicketDetailResponse.Payment payment = mPayment;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null payment leaves the dday, product, reserved time and D-day text null and
                // showTicketPeriod false, so the period row is hidden. The null dday then unboxes
                // to 0 through safeUnbox, so it counts as not negative.
                if (payment != null) {
                    // read payment.dday
                    paymentDday = payment.getDday();
                    // read payment.product
                    paymentProduct = payment.getProduct();
                    // read payment.nearestReservedAt
                    periodString = payment.getNearestReservedAt();
                    // read payment.displayDday
                    displayDday = payment.getDisplayDday();
                    // read payment.showTicketPeriod
                    paymentShowTicketPeriod = payment.showTicketPeriod();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(paymentShowTicketPeriod) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read safeUnbox(payment.dday)
                int paymentDdayValue = ViewDataBinding.safeUnbox(paymentDday);


                // read (periodString) == (null)
                periodStringNull = periodString == null;
                // read payment.showTicketPeriod ? View.VISIBLE : View.GONE
                periodVisibility = paymentShowTicketPeriod ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x20000 marks that there is no reserved time, and that is the only case
                    // in which validEndedAt is read below.
                    if(periodStringNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                if (paymentProduct != null) {
                    // read payment.product.name
                    paymentProductName = paymentProduct.getName();
                    // read payment.product.brand
                    paymentProductBrand = paymentProduct.getBrand();
                }


                // read safeUnbox(payment.dday) < 0
                ddayNegative = paymentDdayValue < 0;
                // A negative dday sets 0x20a0 and any other value sets 0x1050; only the second
                // includes 0x40, which makes the alert flag be read and a background be chosen.
                // For example, a dday of -2 gives no background, text size padding_14 and color
                // r500. A dday of 3 gives padding_12, color nl100 and a background picked from
                // validExpireAlertYn.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ddayNegative) {
                            dirtyFlags |= 0x20a0L;
                    }
                    else {
                            dirtyFlags |= 0x1050L;
                    }
                }


                if (paymentProductBrand != null) {
                    // read payment.product.brand.name
                    paymentProductBrandName = paymentProductBrand.getName();
                }


                // read safeUnbox(payment.dday) < 0 ? padding_14 : padding_12
                ddayTextSize = tvDday.getResources().getDimension(ddayNegative ? kr.solvavik.abouthere.common.ui.R.dimen.padding_14 : kr.solvavik.abouthere.common.ui.R.dimen.padding_12);
                // read safeUnbox(payment.dday) < 0 ? r500 : nl100
                ddayTextColor = ViewDataBinding.getColorFromResource(tvDday, ddayNegative ? kr.solvavik.abouthere.common.ui.R.color.r500 : kr.solvavik.abouthere.common.ui.R.color.nl100);
                // read (payment.product.brand.name) == (null)
                brandNameNull = paymentProductBrandName == null;
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x800 marks a null brand name and bit 0x400 a present one; only 0x400
                    // leads to the isEmpty check.
                    if(brandNameNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // Runs only for a dday that is zero or positive, which includes the 0 that a null dday
        // unboxes to.
        if ((dirtyFlags & 0x40L) != 0) {


                if (payment != null) {
                    // read payment.validExpireAlertYn
                    paymentValidExpireAlertYn = payment.getValidExpireAlertYn();
                }
                // With a null payment the alert flag stays false, so the shp_rect_nd16_r100
                // drawable is the one picked.
                if((dirtyFlags & 0x40L) != 0) {
                    if(paymentValidExpireAlertYn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read payment.validExpireAlertYn ? shp_rect_r400_r100 : shp_rect_nd16_r100
                validExpireAlertBackground = AppCompatResources.getDrawable(tvDday.getContext(), paymentValidExpireAlertYn ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_r400_r100 : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nd16_r100);
        }
        // The end date is read only when there is no reserved time; otherwise paymentValidEndedAt
        // stays null.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (payment != null) {
                    // read payment.validEndedAt
                    paymentValidEndedAt = payment.getValidEndedAt();
                }
        }
        // An empty name hides the brand just as a null one does, while a name such as abc leaves
        // the brand visible.
        if ((dirtyFlags & 0x400L) != 0) {

                if (paymentProductBrandName != null) {
                    // read payment.product.brand.name.empty
                    brandNameHidden = paymentProductBrandName.isEmpty();
                }
        }
        // A negative dday clears the badge background, so validExpireAlertBackground only shows
        // for a dday that is zero or positive. A null brand name forces the brand view hidden,
        // because isEmpty was never called on it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(payment.dday) < 0 ? null : validExpireAlertBackground
                ddayBackground = ddayNegative ? null : validExpireAlertBackground;
                // read (payment.product.brand.name) == (null) ? true : payment.product.brand.name.empty
                if (brandNameNull) {
                    brandNameHidden = true;
                }
                // read (periodString) == (null) ? (paymentValidEndedAt) : (periodString)
                validAtText = periodStringNull ? paymentValidEndedAt : periodString;
            if ((dirtyFlags & 0x3L) != 0) {
                if(brandNameHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                paymentProductBrandNameVisibility = brandNameHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written whenever either input bit is set, even if only one part of the
            // payment changed.
            this.mboundView3.setVisibility(periodVisibility);
            TextViewBindingAdapter.setText(this.tvBrandName, paymentProductBrandName);
            this.tvBrandName.setVisibility(paymentProductBrandNameVisibility);
            ViewBindingAdapter.setBackground(this.tvDday, ddayBackground);
            TextViewBindingAdapter.setText(this.tvDday, displayDday);
            this.tvDday.setTextColor(ddayTextColor);
            // getDimension returned a value in pixels, and this adapter applies the size in pixel
            // units.
            TextViewBindingAdapter.setTextSize(this.tvDday, ddayTextSize);
            TextViewBindingAdapter.setText(this.tvSubName, paymentProductName);
            // Shows the nearest reserved time when there is one and otherwise the end date; if
            // both are null, the text is null.
            TextViewBindingAdapter.setText(this.tvValidAt, validAtText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
