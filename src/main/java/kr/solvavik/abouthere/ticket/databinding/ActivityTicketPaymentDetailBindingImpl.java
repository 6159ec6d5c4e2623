/*
 * Binds a TicketPaymentDetailViewModel's LiveData values onto the ticket payment detail screen,
 * which is made of plain views, custom ticket views and ten included cell bindings. Each observed
 * LiveData reports changes through onFieldChange, which sets one bit in layoutDirtyBit;
 * setViewModel and invalidateAll set their own bits that cover every dependent value. A later call
 * to executeBindings takes a snapshot of both dirty words and clears them, then reads only the
 * LiveData whose bits are set. It works out visibilities, margins and texts, pushes them into the
 * views, and finally runs the pending bindings of each included cell. The dirty words are only
 * touched inside synchronized(this); reading values and updating views happen outside the lock.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;
import kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.component.TicketAdditionalPrivacyView;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.component.TicketMemoView;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.component.TicketPaymentView;

/**
 * Adds the views that ActivityTicketPaymentDetailBinding does not expose, plus the dirty-bit
 * bookkeeping that decides which parts of the screen are refreshed on each pass.
 */
public class ActivityTicketPaymentDetailBindingImpl extends ActivityTicketPaymentDetailBinding {

    /**
     * Describes which included cell layouts sit inside which container, so that mapBindings can
     * place each cell's binding in its own slot of the shared bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings in the public constructor;
        // slots 0 to 31 are used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Container slot 1 holds seven cells; position i in the name array matches position i in
        // the slot and layout arrays. For example, cell_ticket_map goes to slot 22, which the
        // constructor casts to CellTicketMapBinding.
        sIncludes.setIncludes(1, 
            new String[] {"cell_ticket_gift", "cell_ticket_product_info", "cell_ticket_product_option_info", "cell_ticket_extension", "cell_ticket_usage_info", "cell_ticket_product_nearby_store", "cell_ticket_map"},
            new int[] {16, 17, 18, 19, 20, 21, 22},
            new int[] {R.layout.cell_ticket_gift, R.layout.cell_ticket_product_info, R.layout.cell_ticket_product_option_info,
                R.layout.cell_ticket_extension, R.layout.cell_ticket_usage_info, R.layout.cell_ticket_product_nearby_store,
                R.layout.cell_ticket_map});
        // The same category cell is included three times, in slots 23, 24 and 25. The super call
        // receives them in the order 23, 25, 24, so that parameter order decides which field gets
        // which copy.
        sIncludes.setIncludes(11, 
            new String[] {"cell_ticket_product_category", "cell_ticket_product_category", "cell_ticket_product_category"},
            new int[] {23, 24, 25},
            new int[] {R.layout.cell_ticket_product_category, R.layout.cell_ticket_product_category, R.layout.cell_ticket_product_category});
        // Views that have an id but no bound expression go into slots 26 to 31. For example,
        // R.id.toolbar lands in slot 26 and reaches the super constructor as a BaseToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.sv_content, 27);
        sViewsWithIds.put(R.id.view_call, 28);
        sViewsWithIds.put(R.id.ll_buy, 29);
        sViewsWithIds.put(R.id.iv_checked, 30);
        sViewsWithIds.put(R.id.tv_agree, 31);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TicketPaymentView mboundView10;
    /**
     * Binding of the included product option cell in slot 18. It is the only included cell kept as
     * a local field rather than passed to the super class, and it receives the payment and the
     * non-e-ticket visibility.
     */
    @Nullable
    public final CellTicketProductOptionInfoBinding mboundView18;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final View mboundView13;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TicketAdditionalPrivacyView mboundView8;
    @NonNull
    public final TicketMemoView mboundView9;

    /**
     * Entry point used when inflating. mapBindings walks the already inflated root and fills a
     * 32-slot array, using the include and id tables built above.
     */
    public ActivityTicketPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view or binding type. Slot 0 is the LinearLayout that becomes
     * clTicket.
     */
    public ActivityTicketPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable local fields; ids 0 to 17 are the cases that
        // onFieldChange dispatches.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductInfoBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (kr.solvavik.abouthere.common.ui.RoundTextView) bindings[15]
            , (kr.solvavik.abouthere.ticket.presentation.paymentdetail.component.TicketBuyerView) bindings[7]
            , (kr.solvavik.abouthere.common.ui.CallButtonView) bindings[28]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketGiftBinding) bindings[16]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketExtensionBinding) bindings[19]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketMapBinding) bindings[22]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBinding) bindings[21]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) bindings[23]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) bindings[25]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) bindings[24]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketUsageInfoBinding) bindings[20]
            );
        // Clears the tag that marked each bound view for mapBindings, now that the views are held
        // in fields.
        this.clAgreement.setTag(null);
        this.clTicket.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TicketPaymentView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (CellTicketProductOptionInfoBinding) bindings[18];
        // Links the included binding to this one so it follows this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.mboundView18);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TicketAdditionalPrivacyView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TicketMemoView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.productInfo);
        this.rvEatDeal.setTag(null);
        this.rvOption.setTag(null);
        this.tvBuy.setTag(null);
        this.viewBuyer.setTag(null);
        setContainedBinding(this.viewCard);
        setContainedBinding(this.viewExtension);
        setContainedBinding(this.viewMap);
        setContainedBinding(this.viewNearbyStore);
        setContainedBinding(this.viewPolicy);
        setContainedBinding(this.viewRefund);
        setContainedBinding(this.viewResend);
        setContainedBinding(this.viewUsageInfo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and titles before
        // any LiveData has changed.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of every included cell, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them. This is enough because bit
                // 19 (0x80000) is part of every mask that executeBindings tests, and it alone
                // gates the static titles.
                layoutDirtyBit = 0x0000000000080000L;
                extensionDirtyBit = 0x0000000000000000L;
        }
        // Included cells track their own dirty state, so each one must be invalidated separately
        // for a full refresh.
        viewCard.invalidateAll();
        productInfo.invalidateAll();
        mboundView18.invalidateAll();
        viewExtension.invalidateAll();
        viewUsageInfo.invalidateAll();
        viewNearbyStore.invalidateAll();
        viewMap.invalidateAll();
        viewPolicy.invalidateAll();
        viewResend.invalidateAll();
        viewRefund.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when either dirty word is non-zero or when any included cell still has pending
     * bindings. Only the dirty words are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (layoutDirtyBit != 0) {
                return true;
            }
            if (extensionDirtyBit != 0) {
                return true;
            }
        }
        if (viewCard.hasPendingBindings()) {
            return true;
        }
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (viewExtension.hasPendingBindings()) {
            return true;
        }
        if (viewUsageInfo.hasPendingBindings()) {
            return true;
        }
        if (viewNearbyStore.hasPendingBindings()) {
            return true;
        }
        if (viewMap.hasPendingBindings()) {
            return true;
        }
        if (viewPolicy.hasPendingBindings()) {
            return true;
        }
        if (viewResend.hasPendingBindings()) {
            return true;
        }
        if (viewRefund.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each value group is read and registered only when its bit, bit 18
     * (new view model) or bit 19 (full refresh) is set, and the matching view update is applied
     * under the same mask. Default values from groups that are not dirty therefore never reach the
     * views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Taking the snapshot and clearing the words under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = layoutDirtyBit;
            layoutDirtyBit = 0L;
            dirtyFlags1 = extensionDirtyBit;
            extensionDirtyBit = 0L;
        }
        // Uses a local copy so that a setViewModel arriving mid-pass cannot mix two models in one
        // pass.
        TicketPaymentDetailViewModel viewModel = mViewModel;
        // Starts as true, so the order section stays hidden unless the ticket code list is
        // consulted and turns out to be non-empty.
        boolean hideOrderSection = true;
        LiveData<List<TicketOrderUiData>> ticketCodeList = null;
        float buyMarginTop;
        boolean isECoupon;
        float eatDealMarginTop;
        Boolean isEatDealValue;
        TicketDetailResponse.AdditionalPrivacy additionalPrivacy;
        String reservationName;
        TicketDetailResponse.GiftCard giftCard;
        Boolean isAirLineValue;
        String buyText;
        boolean enabledBottomBtn;
        List eatDealListValue;
        String thumbnail;
        int usageInfoVisibility;
        boolean isEatDeal;
        int unusedPinVisibility;
        boolean notGift;
        int giftVisibility;
        int eatDealVisibility;
        ProductDetailResponse.Location store;
        float orderSectionMarginTop;
        TicketDetailResponse.Payment payment;
        int eTicketVisibility;
        boolean hasPayment;
        int cancelableVisibility;
        String memo;
        List ticketCodeListValue;
        int notETicketVisibility;
        // 0xe45d5 covers every LiveData bit read below (0, 2, 4, 6, 7, 8, 10, 14 and 17) plus bits
        // 18 and 19. When none of them is set, every derived value takes its default in the final
        // else branch.
        if ((dirtyFlags & 0xe45d5L) != 0L) {
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData airLine;
                if (viewModel != null) {
                    airLine = viewModel.isAirLine();
                } else {
                    airLine = null;
                }
                // Moves the observer for local field 0 to the current LiveData, so later changes
                // come back through onFieldChange case 0. A null LiveData just drops the
                // registration.
                updateLiveDataRegistration(0, airLine);
                if (airLine != null) {
                    isAirLineValue = (Boolean) airLine.getValue();
                } else {
                    isAirLineValue = null;
                }
            } else {
                isAirLineValue = null;
            }
            long eTicketDirty = dirtyFlags & 0xc0004L;
            if (eTicketDirty != 0L) {
                LiveData eTicket;
                if (viewModel != null) {
                    eTicket = viewModel.isETicket();
                } else {
                    eTicket = null;
                }
                updateLiveDataRegistration(2, eTicket);
                // safeUnbox maps a null value to false. Example: an empty e-ticket LiveData gives
                // isETicket false, so productInfo is hidden (8), viewCard and the option cell are
                // shown (0), and the order section's top margin is padding_0.
                boolean isETicket = ViewDataBinding.safeUnbox(eTicket != null ? (Boolean) eTicket.getValue() : null);
                if (eTicketDirty != 0L) {
                    // Adds branch bits to the local copy of the flags only; these bits are never
                    // written back to the field.
                    dirtyFlags |= isETicket ? 2287533941587968L : 1143766970793984L;
                }
                eTicketVisibility = isETicket ? 0 : 8;
                orderSectionMarginTop = mboundView2.getResources()
                        .getDimension(isETicket ? kr.solvavik.abouthere.common.ui.R.dimen.padding_8
                        : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
                if (isETicket) {
                    notETicketVisibility = 8;
                } else {
                    notETicketVisibility = 0;
                }
            } else {
                // These defaults are not applied, because the e-ticket view block uses the same
                // 0xc0004 mask.
                notETicketVisibility = 0;
                eTicketVisibility = 0;
                orderSectionMarginTop = 0.0F;
            }
            // Bits 4 (eat-deal flag) and 6 (ticket code list) both feed the order-section
            // decision, so either one opens this branch.
            long eatDealDirty = dirtyFlags & 0xc0050L;
            if (eatDealDirty != 0L) {
                LiveData eatDeal;
                if (viewModel != null) {
                    eatDeal = viewModel.isEatDeal();
                } else {
                    eatDeal = null;
                }
                updateLiveDataRegistration(4, eatDeal);
                isEatDeal = ViewDataBinding.safeUnbox(eatDeal != null ? (Boolean) eatDeal.getValue() : null);
                if (eatDealDirty != 0L) {
                    if (isEatDeal) {
                        // Bit 22 (0x400000) is set only for non-eat-deal tickets. It later
                        // triggers a fresh read of the ticket code list to decide whether the
                        // order section can show.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc0010L) != 0L) {
                    dirtyFlags |= isEatDeal ? 33554432L : 16777216L;
                }
                // Only an actual eat-deal flag change, a new model or a full refresh can hide the
                // eat-deal area. When only the list bit is dirty, the value stays 0 and the
                // 0xc0010-guarded update is skipped anyway.
                if ((dirtyFlags & 0xc0010L) != 0L && !isEatDeal) {
                    eatDealVisibility = 8;
                } else {
                    eatDealVisibility = 0;
                }
            } else {
                isEatDeal = false;
                eatDealVisibility = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                if (viewModel != null) {
                    ticketCodeList = viewModel.getTicketCodeList();
                } else {
                    ticketCodeList = null;
                }
                // Registers the ticket code list as local field 6. Its current value feeds
                // rvOption.
                updateLiveDataRegistration(6, ticketCodeList);
                if (ticketCodeList != null) {
                    ticketCodeListValue = ticketCodeList.getValue();
                } else {
                    ticketCodeListValue = null;
                }
            } else {
                ticketCodeList = null;
                ticketCodeListValue = null;
            }
            // Every value derived from one Payment snapshot is computed together. With a null
            // payment, all references are null and all flags false, so gift, cancel and pin views
            // end up hidden (8).
            long paymentDirty = dirtyFlags & 0xc0080L;
            if (paymentDirty != 0L) {
                LiveData<TicketDetailResponse.Payment> paymentData;
                if (viewModel != null) {
                    paymentData = viewModel.getPayment();
                } else {
                    paymentData = null;
                }
                updateLiveDataRegistration(7, paymentData);
                if (paymentData != null) {
                    payment = paymentData.getValue();
                } else {
                    payment = null;
                }
                boolean hasUnusedEatDealPin;
                TicketPurchaseListResponse.Product product;
                boolean gift;
                TicketPurchaseListResponse.OrderStatus statusCode;
                if (payment != null) {
                    hasUnusedEatDealPin = payment.hasUnusedEatDealPin();
                    additionalPrivacy = payment.getAdditionalPrivacy();
                    product = payment.getProduct();
                    gift = payment.isGift();
                    memo = payment.getMemo();
                    statusCode = payment.getStatusCode();
                    reservationName = payment.getReservationName();
                    giftCard = payment.getGiftCard();
                    isECoupon = payment.isECoupon();
                } else {
                    additionalPrivacy = null;
                    product = null;
                    memo = null;
                    statusCode = null;
                    reservationName = null;
                    giftCard = null;
                    hasUnusedEatDealPin = false;
                    gift = false;
                    isECoupon = false;
                }
                if (paymentDirty != 0L) {
                    dirtyFlags |= hasUnusedEatDealPin ? 9711024135471104L : 4855512067735552L;
                }
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    dirtyFlags |= gift ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    dirtyFlags |= isECoupon ? 2199023255552L : 1099511627776L;
                }
                // hasPayment later hides the memo and privacy views whenever there is no payment.
                hasPayment = payment != null;
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    dirtyFlags |= hasPayment ? 144115196665790464L : 72057598332895232L;
                }
                Resources resources;
                int paddingRes;
                // An unused eat-deal pin selects padding_6 and the eatdeal_ticket_use text for
                // tvBuy; otherwise tvBuy gets padding_12 and reservation_move_detail.
                if (hasUnusedEatDealPin) {
                    resources = tvBuy.getResources();
                    paddingRes = kr.solvavik.abouthere.common.ui.R.dimen.padding_6;
                } else {
                    resources = tvBuy.getResources();
                    paddingRes = kr.solvavik.abouthere.common.ui.R.dimen.padding_12;
                }
                buyMarginTop = resources.getDimension(paddingRes);
                if (hasUnusedEatDealPin) {
                    buyText = tvBuy.getResources()
                            .getString(kr.solvavik.abouthere.common.ui.R.string.eatdeal_ticket_use);
                } else {
                    buyText = tvBuy.getResources()
                            .getString(kr.solvavik.abouthere.common.ui.R.string.reservation_move_detail);
                }
                // The same flag shows clAgreement and mboundView5, and drops the eat-deal list's
                // top margin from padding_30 to 0.
                unusedPinVisibility = hasUnusedEatDealPin ? 0 : 8;
                if (hasUnusedEatDealPin) {
                    eatDealMarginTop = 0.0F;
                } else {
                    eatDealMarginTop = rvEatDeal.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_30);
                }
                // giftVisibility drives both mboundView12 and the resend cell. notGift later gates
                // the nearby store, the map and the extension cell.
                giftVisibility = gift ? 0 : 8;
                notGift = !gift;
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    dirtyFlags |= notGift ? -9223363240761753600L : 4611690416473899008L;
                }
                if (product != null) {
                    thumbnail = product.getThumbnail();
                    store = product.getStore();
                } else {
                    store = null;
                    thumbnail = null;
                }
                // Follows statusCode, then code, then isCancelable. A null at any step counts as
                // not cancelable, which hides mboundView13 and the refund cell.
                TicketDetailResponse.OrderStatusCode code;
                if (statusCode != null) {
                    code = statusCode.getCode();
                } else {
                    code = null;
                }
                boolean cancelable;
                if (code != null) {
                    cancelable = code.isCancelable();
                } else {
                    cancelable = false;
                }
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    dirtyFlags |= cancelable ? 576460752303423488L : 288230376151711744L;
                }
                cancelableVisibility = cancelable ? 0 : 8;
            } else {
                payment = null;
                additionalPrivacy = null;
                store = null;
                thumbnail = null;
                memo = null;
                reservationName = null;
                giftCard = null;
                buyText = null;
                giftVisibility = 0;
                notGift = false;
                unusedPinVisibility = 0;
                eatDealMarginTop = 0.0F;
                hasPayment = false;
                cancelableVisibility = 0;
                isECoupon = false;
                buyMarginTop = 0.0F;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                LiveData<Boolean> enabledBottomBtnData;
                if (viewModel != null) {
                    enabledBottomBtnData = viewModel.isEnabledBottomBtn();
                } else {
                    enabledBottomBtnData = null;
                }
                // Registered as local field 8. A null value unboxes to false, which disables both
                // clAgreement and tvBuy.
                updateLiveDataRegistration(8, enabledBottomBtnData);
                enabledBottomBtn = ViewDataBinding.safeUnbox(enabledBottomBtnData != null ? enabledBottomBtnData.getValue() : null);
            } else {
                enabledBottomBtn = false;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData<List<TicketCodeUiData>> eatDealList;
                if (viewModel != null) {
                    eatDealList = viewModel.getEatDealList();
                } else {
                    eatDealList = null;
                }
                // Registered as local field 10. The list value is handed to rvEatDeal as is, null
                // included.
                updateLiveDataRegistration(10, eatDealList);
                if (eatDealList != null) {
                    eatDealListValue = eatDealList.getValue();
                } else {
                    eatDealListValue = null;
                }
            } else {
                eatDealListValue = null;
            }
            // isEatDeal is registered a second time, as local field 14. Here the raw Boolean,
            // possibly null, is kept because productInfo.setIsEatDeal receives it without
            // unboxing.
            if ((dirtyFlags & 0xc4000L) != 0L) {
                LiveData eatDeal;
                if (viewModel != null) {
                    eatDeal = viewModel.isEatDeal();
                } else {
                    eatDeal = null;
                }
                updateLiveDataRegistration(14, eatDeal);
                if (eatDeal != null) {
                    isEatDealValue = (Boolean) eatDeal.getValue();
                } else {
                    isEatDealValue = null;
                }
            } else {
                isEatDealValue = null;
            }
            // 0xe0000 covers bit 17 plus bits 18 and 19. The usage info cell is shown (0) only
            // when the rental car flag is true.
            long rentalCarDirty = dirtyFlags & 0xe0000L;
            if (rentalCarDirty != 0L) {
                LiveData airLineRentalCar;
                if (viewModel != null) {
                    airLineRentalCar = viewModel.isAirLineRentalCar();
                } else {
                    airLineRentalCar = null;
                }
                updateLiveDataRegistration(17, airLineRentalCar);
                Boolean airLineRentalCarValue = null;
                if (airLineRentalCar != null) {
                    airLineRentalCarValue = (Boolean) airLineRentalCar.getValue();
                }
                boolean isAirLineRentalCar = ViewDataBinding.safeUnbox(airLineRentalCarValue);
                if (rentalCarDirty != 0L) {
                    dirtyFlags1 |= isAirLineRentalCar ? 2L : 1L;
                }
                usageInfoVisibility = isAirLineRentalCar ? 0 : 8;
            } else {
                usageInfoVisibility = 0;
            }
        } else {
            memo = null;
            payment = null;
            store = null;
            additionalPrivacy = null;
            ticketCodeListValue = null;
            thumbnail = null;
            buyText = null;
            isEatDealValue = null;
            isAirLineValue = null;
            eatDealListValue = null;
            reservationName = null;
            giftCard = null;
            enabledBottomBtn = false;
            giftVisibility = 0;
            notGift = false;
            unusedPinVisibility = 0;
            isEatDeal = false;
            cancelableVisibility = 0;
            usageInfoVisibility = 0;
            eatDealVisibility = 0;
            eatDealMarginTop = 0.0F;
            eTicketVisibility = 0;
            orderSectionMarginTop = 0.0F;
            notETicketVisibility = 0;
            hasPayment = false;
            isECoupon = false;
            buyMarginTop = 0.0F;
        }
        boolean hasMemo;
        // The memo counts only when its gate bit was set earlier in this pass and the memo is
        // non-null. It is switched off again below when there is no payment.
        if ((dirtyFlags & 0x200000000L) != 0L && memo != null) {
            hasMemo = true;
        } else {
            hasMemo = false;
        }
        boolean hideByList;
        // For non-eat-deal tickets (bit 22), the list is read again and hideByList becomes true
        // when its value is null. Example: a null list hides the order section.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                ticketCodeList = viewModel.getTicketCodeList();
            }
            updateLiveDataRegistration(6, ticketCodeList);
            if (ticketCodeList != null) {
                ticketCodeListValue = ticketCodeList.getValue();
            }
            hideByList = ticketCodeListValue == null;
        } else {
            hideByList = false;
        }
        long paymentDirty = dirtyFlags & 0xc0080L;
        boolean eCouponNotGift;
        if (paymentDirty != 0L) {
            if (isECoupon) {
                eCouponNotGift = notGift;
            } else {
                eCouponNotGift = false;
            }
            if (paymentDirty != 0L) {
                if (eCouponNotGift) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        } else {
            eCouponNotGift = false;
        }
        boolean showNearbyStore;
        if ((dirtyFlags & 0x80000000000L) != 0L && store != null) {
            showNearbyStore = store.isShowNearbyStore();
        } else {
            showNearbyStore = false;
        }
        // showMap is read from the store only when its gate bit is set and the store exists. It is
        // forced off below for gifts.
        boolean showMap;
        if ((dirtyFlags & 0x8000000000000000L) != 0L && store != null) {
            showMap = store.isShowMap();
        } else {
            showMap = false;
        }
        boolean hasPrivacy;
        if ((dirtyFlags & 0x200000000000000L) != 0L && additionalPrivacy != null) {
            hasPrivacy = true;
        } else {
            hasPrivacy = false;
        }
        // An eat-deal ticket always hides the order section regardless of the list. Bit 4 is set
        // in the extension copy only when the list may decide, and that bit enables the emptiness
        // check below.
        long eatDealDirty = dirtyFlags & 0xc0050L;
        if (eatDealDirty != 0L) {
            if (isEatDeal) {
                hideByList = true;
            }
            if (eatDealDirty != 0L) {
                if (hideByList) {
                    dirtyFlags1 |= 8L;
                } else {
                    dirtyFlags1 |= 4L;
                }
            }
        } else {
            hideByList = false;
        }
        long paymentDirty1 = dirtyFlags & 0xc0080L;
        int memoVisibility;
        int privacyVisibility;
        int nearbyStoreVisibility;
        int mapVisibility;
        // Memo and privacy need a payment, and the nearby store and map need a non-gift order.
        // Each flag then becomes 0 (shown) or 8 (hidden).
        if (paymentDirty1 != 0L) {
            if (!hasPayment) {
                hasMemo = false;
            }
            if (!notGift) {
                showNearbyStore = false;
            }
            if (!hasPayment) {
                hasPrivacy = false;
            }
            if (!notGift) {
                showMap = false;
            }
            if (paymentDirty1 != 0L) {
                dirtyFlags |= hasMemo ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                dirtyFlags |= showNearbyStore ? 2305843009213693952L : 1152921504606846976L;
            }
            long paymentDirty2 = dirtyFlags & 0xc0080L;
            if (paymentDirty2 != 0L) {
                dirtyFlags1 |= hasPrivacy ? 32L : 16L;
            }
            if (paymentDirty2 != 0L) {
                dirtyFlags |= showMap ? 134217728L : 67108864L;
            }
            memoVisibility = hasMemo ? 0 : 8;
            privacyVisibility = hasPrivacy ? 0 : 8;
            nearbyStoreVisibility = showNearbyStore ? 0 : 8;
            mapVisibility = showMap ? 0 : 8;
        } else {
            mapVisibility = 0;
            memoVisibility = 0;
            privacyVisibility = 0;
            nearbyStoreVisibility = 0;
        }
        boolean empty;
        // A null list counts as not empty here; the null case was already routed through
        // hideByList.
        if ((dirtyFlags1 & 4L) != 0L) {
            if (viewModel != null) {
                ticketCodeList = viewModel.getTicketCodeList();
            }
            updateLiveDataRegistration(6, ticketCodeList);
            if (ticketCodeList != null) {
                ticketCodeListValue = ticketCodeList.getValue();
            }
            if (ticketCodeListValue != null) {
                empty = ticketCodeListValue.isEmpty();
            } else {
                empty = false;
            }
        } else {
            empty = false;
        }
        // The extension cell uses payment.isShowExtension only for an e-coupon that is not a gift;
        // any other order hides it.
        boolean showExtension;
        if ((dirtyFlags & 0x80000000000000L) != 0L && payment != null) {
            showExtension = payment.isShowExtension();
        } else {
            showExtension = false;
        }
        long paymentDirty3 = dirtyFlags & 0xc0080L;
        int extensionVisibility;
        if (paymentDirty3 != 0L) {
            if (!eCouponNotGift) {
                showExtension = false;
            }
            if (paymentDirty3 != 0L) {
                dirtyFlags |= showExtension ? 34359738368L : 17179869184L;
            }
            if (!showExtension) {
                extensionVisibility = 8;
            } else {
                extensionVisibility = 0;
            }
        } else {
            extensionVisibility = 0;
        }
        // Example: a non-eat-deal ticket with a one-item list gives hideByList false and empty
        // false, so hideOrderSection is false and mboundView2 is shown (0). An eat-deal ticket
        // keeps the initial true, so it is hidden (8).
        long eatDealDirty1 = dirtyFlags & 0xc0050L;
        int orderSectionVisibility;
        if (eatDealDirty1 != 0L) {
            if (!hideByList) {
                hideOrderSection = empty;
            }
            if (eatDealDirty1 != 0L) {
                dirtyFlags |= hideOrderSection ? 2097152L : 1048576L;
            }
            orderSectionVisibility = hideOrderSection ? 8 : 0;
        } else {
            orderSectionVisibility = 0;
        }
        // Both the agreement block and the buy button follow the same enabled flag from the view
        // model.
        if ((dirtyFlags & 0xc0100L) != 0L) {
            clAgreement.setEnabled(enabledBottomBtn);
            tvBuy.setEnabled(enabledBottomBtn);
        }
        // Every view fed by the Payment snapshot is updated together, so they never show values
        // from different payments.
        if ((dirtyFlags & 0xc0080L) != 0L) {
            clAgreement.setVisibility(unusedPinVisibility);
            mboundView10.setPayment(payment);
            mboundView18.setPayment(payment);
            mboundView12.setVisibility(giftVisibility);
            mboundView13.setVisibility(cancelableVisibility);
            mboundView5.setVisibility(unusedPinVisibility);
            mboundView8.setVisibility(privacyVisibility);
            mboundView8.setPrivacy(additionalPrivacy);
            mboundView9.setVisibility(memoVisibility);
            mboundView9.setMemo(memo);
            productInfo.setPayment(payment);
            ViewBaKt.setMarginTop(rvEatDeal, eatDealMarginTop);
            TextViewBindingAdapter.setText(tvBuy, buyText);
            ViewBaKt.setMarginTop(tvBuy, buyMarginTop);
            viewBuyer.setPayment(payment);
            viewCard.setFrom(reservationName);
            viewCard.setGiftCard(giftCard);
            viewCard.setThumbnail(thumbnail);
            viewExtension.getRoot().setVisibility(extensionVisibility);
            viewMap.getRoot().setVisibility(mapVisibility);
            viewMap.setStore(store);
            viewNearbyStore.getRoot().setVisibility(nearbyStoreVisibility);
            viewNearbyStore.setStore(store);
            viewRefund.getRoot().setVisibility(cancelableVisibility);
            viewResend.getRoot().setVisibility(giftVisibility);
        }
        // E-ticket orders show productInfo and hide the gift card and option cells; other orders
        // get the reverse. The order section's top margin is set in the same step.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            mboundView18.getRoot().setVisibility(notETicketVisibility);
            ViewBaKt.setMarginTop(mboundView2, orderSectionMarginTop);
            productInfo.getRoot().setVisibility(eTicketVisibility);
            viewCard.getRoot().setVisibility(notETicketVisibility);
        }
        if ((dirtyFlags & 0xc0050L) != 0L) {
            mboundView2.setVisibility(orderSectionVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            mboundView4.setVisibility(eatDealVisibility);
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            productInfo.setIsEatDeal(isEatDealValue);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            RecyclerViewBaKt.setItems(rvEatDeal, eatDealListValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            RecyclerViewBaKt.setItems(rvOption, ticketCodeListValue);
        }
        // Only bit 19 gates the three static titles, so they are set on the initial pass and on
        // each invalidateAll, but not on LiveData changes.
        if ((0x80000L & dirtyFlags) != 0L) {
            viewPolicy.setTitle(getRoot().getResources()
                    .getString(kr.solvavik.abouthere.common.ui.R.string.ticket_product_detail_info));
            viewRefund.setTitle(getRoot().getResources()
                    .getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_cancel_notice));
            viewResend.setTitle(getRoot().getResources()
                    .getString(kr.solvavik.abouthere.common.ui.R.string.ticket_resend));
        }
        if ((0xe0000L & dirtyFlags) != 0L) {
            viewUsageInfo.getRoot().setVisibility(usageInfoVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            viewUsageInfo.setIsAir(isAirLineValue);
        }
        // Runs each included cell's own pass after the values were pushed into it, so setPayment,
        // setStore and setTitle calls take effect in this same pass.
        ViewDataBinding.executeBindingsOn(viewCard);
        ViewDataBinding.executeBindingsOn(productInfo);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(viewExtension);
        ViewDataBinding.executeBindingsOn(viewUsageInfo);
        ViewDataBinding.executeBindingsOn(viewNearbyStore);
        ViewDataBinding.executeBindingsOn(viewMap);
        ViewDataBinding.executeBindingsOn(viewPolicy);
        ViewDataBinding.executeBindingsOn(viewResend);
        ViewDataBinding.executeBindingsOn(viewRefund);
    }

    /**
     * The owner is passed down to every included cell, so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        viewCard.setLifecycleOwner(owner);
        productInfo.setLifecycleOwner(owner);
        mboundView18.setLifecycleOwner(owner);
        viewExtension.setLifecycleOwner(owner);
        viewUsageInfo.setLifecycleOwner(owner);
        viewNearbyStore.setLifecycleOwner(owner);
        viewMap.setLifecycleOwner(owner);
        viewPolicy.setLifecycleOwner(owner);
        viewResend.setLifecycleOwner(owner);
        viewRefund.setLifecycleOwner(owner);
    }
    /**
     * Each handler reacts only to a change of the whole object (BR._all). It sets the bit whose
     * index equals its local field id, here bit 0 for id 0, and returns true so a rebind is
     * scheduled. Any other field id returns false.
     */
    public final boolean onChangeModelAirLine(MediatorLiveData ModelAirLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000001L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 (e-ticket flag) sets bit 2, which feeds the e-ticket visibilities and the
     * order section margin.
     */
    public final boolean onChangeModelETicket(MediatorLiveData ModelETicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000004L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 (eat-deal flag) sets bit 4, which reaches both the eat-deal area and the order
     * section decision.
     */
    public final boolean onChangeModelEatDeal(MediatorLiveData ModelEatDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000010L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 sets bit 3. No mask tested in executeBindings includes bit 3.
     */
    public final boolean onChangeViewGift(kr.solvavik.abouthere.ticket.databinding.CellTicketGiftBinding ViewGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000008L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewNearbyStore(kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBinding ViewNearbyStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000020L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 (payment) sets bit 7, which refreshes every payment-derived value.
     */
    public final boolean onChangeModelPayment(LiveData ModelPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000080L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 sets bit 8, which drives the enabled state of clAgreement and tvBuy.
     */
    public final boolean onChangeModelEnabledBottomBtn(LiveData ModelEnabledBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewProduct(kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding ViewProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 (ticket code list) sets bit 6, which refreshes rvOption and the order section
     * visibility.
     */
    public final boolean onChangeModelTicketCodeList(LiveData ModelTicketCodeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000040L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewMap(kr.solvavik.abouthere.ticket.databinding.CellTicketMapBinding ViewMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000001000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 sets bit 10, which refreshes the items of rvEatDeal.
     */
    private boolean onChangeModelEatDealList(LiveData ModelEatDealList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewProductInfo2(kr.solvavik.abouthere.ticket.databinding.CellTicketExtensionBinding ViewProductInfo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000008000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewProductInfo1(kr.solvavik.abouthere.ticket.databinding.CellTicketUsageInfoBinding ViewProductInfo1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000002L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewProductInfo7(kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding ViewProductInfo7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000000800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, the second isEatDeal registration, sets bit 14, which refreshes only
     * productInfo's eat-deal flag.
     */
    public final boolean onChangeModelEatDealValue(MediatorLiveData ModelEatDealValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000004000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewProductInfo4(kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding ViewProductInfo4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000002000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17 sets bit 17, which drives the usage info cell's visibility.
     */
    public final boolean onChangeModelAirLineRentalCar(MediatorLiveData ModelAirLineRentalCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000020000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewProductInfo(kr.solvavik.abouthere.ticket.databinding.CellTicketProductInfoBinding ViewProductInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    layoutDirtyBit |= 0x0000000000010000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 18 is part of every model mask, so the next pass re-reads and re-registers each LiveData
     * of the new model. A null model drops all registrations and falls back to defaults, for
     * example hiding the gift, cancel and pin views.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            layoutDirtyBit |= 0x0000000000040000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes an observer callback by its local field id to the handler that sets the matching
     * dirty bit. Ids outside 0 to 17 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAirLine((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewProductInfo1((kr.solvavik.abouthere.ticket.databinding.CellTicketUsageInfoBinding) object, fieldId);
            case 2 :
                return onChangeModelETicket((MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewGift((kr.solvavik.abouthere.ticket.databinding.CellTicketGiftBinding) object, fieldId);
            case 4 :
                return onChangeModelEatDeal((MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewNearbyStore((kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBinding) object, fieldId);
            case 6 :
                return onChangeModelTicketCodeList((LiveData) object, fieldId);
            case 7 :
                return onChangeModelPayment((LiveData) object, fieldId);
            case 8 :
                return onChangeModelEnabledBottomBtn((LiveData) object, fieldId);
            case 9 :
                return onChangeViewProduct((kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) object, fieldId);
            case 10 :
                return onChangeModelEatDealList((LiveData) object, fieldId);
            case 11 :
                return onChangeViewProductInfo7((kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) object, fieldId);
            case 12 :
                return onChangeViewMap((kr.solvavik.abouthere.ticket.databinding.CellTicketMapBinding) object, fieldId);
            case 13 :
                return onChangeViewProductInfo4((kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) object, fieldId);
            case 14 :
                return onChangeModelEatDealValue((MediatorLiveData) object, fieldId);
            case 15 :
                return onChangeViewProductInfo2((kr.solvavik.abouthere.ticket.databinding.CellTicketExtensionBinding) object, fieldId);
            case 16 :
                return onChangeViewProductInfo((kr.solvavik.abouthere.ticket.databinding.CellTicketProductInfoBinding) object, fieldId);
            case 17 :
                return onChangeModelAirLineRentalCar((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    // dirty flag
    public long layoutDirtyBit = 0xffffffffffffffffL;
    /**
     * Both dirty words start with every bit set, and the constructor's invalidateAll then replaces
     * them. Within a pass, only the local copy of extensionDirtyBit receives branch bits 0 to 5,
     * and of those only bit 2 (value 4) is tested.
     */
    public long extensionDirtyBit = 0xffffffffffffffffL;
}
