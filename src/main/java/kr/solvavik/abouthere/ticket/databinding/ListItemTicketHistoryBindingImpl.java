/*
 * Binds one ticket-history list row from two variables: a purchase order (item) and the list's
 * status tab (statusCode). Together they decide which rows, texts, colors, backgrounds and review
 * controls the row shows. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the lock, derives every view
 * value from that copy, and writes only to views whose inputs changed. Derived conditions are
 * recorded as extra bits in the local copy, so later steps can test which branch an earlier step
 * took instead of computing it again. The index variable is stored but never read while binding.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse;

public class ListItemTicketHistoryBindingImpl extends ListItemTicketHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in the layout that have an ID but no bound expression; the static block gives them
     * slots 22–28, so mapBindings can pass them to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields are views found only by their slot number in the bindings array; slot
     * 0 is the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView10;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final View mboundView16;
    @NonNull
    public final AppCompatImageView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView tvValidDate;
    @NonNull
    public final TextView tvDday;
    // Bit 0x1: item, 0x4: statusCode, 0x8: full rebind; higher bits track derived expressions.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 22);
        sViewsWithIds.put(R.id.guide_start, 23);
        sViewsWithIds.put(R.id.guide_end, 24);
        sViewsWithIds.put(R.id.space, 25);
        sViewsWithIds.put(R.id.view_status_bar_top, 26);
        sViewsWithIds.put(R.id.view_status_bar_bottom, 27);
        sViewsWithIds.put(R.id.view_status_bar_end, 28);
    }

    public ListItemTicketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 29-slot array (slots 0 to 28), which the array-taking
        // constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ListItemTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields to the superclass, so no observable is watched; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.Space) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[26]
        );
        // Once a view is held in a field, the tag used to find it is cleared so it is not left on
        // the view.
        this.ivMore.setTag(null);
        this.ivThumb.setTag(null);
        this.llDate.setTag(null);
        this.llExtension.setTag(null);
        this.llFindWay.setTag(null);
        this.llGoProduct.setTag(null);
        this.llNearby.setTag(null);
        this.llReview.setTag(null);
        this.llShare.setTag(null);
        this.llStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.tvValidDate = (android.widget.TextView) bindings[6];
        this.tvValidDate.setTag(null);
        this.tvDday = (android.widget.TextView) bindings[7];
        this.tvDday.setTag(null);
        this.tvName.setTag(null);
        this.tvBrand.setTag(null);
        // Lets the library find this binding again from its root view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pending bind fills every view, including the
        // outline set only on full rebinds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means that a setter or invalidateAll has run since the last executeBindings
            // cleared the field.
            if (mDirtyFlags != (0L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x8 is in every guard mask that executeBindings uses
            // (0xd, 0x9, 0xc and 0x8), so on its own it forces every view update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not in this layout; a
        // value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.Order) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.statusCode == variableId) {
            setStatusCode((kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.StatusCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.Order Item) {
        // Stores the value, marks bit 0x1 under the lock, then notifies listeners; requestRebind
        // schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings never reads
        // mIndex, so changing the index alone changes no view.
        this.mIndex = Index;
    }
    @Override
    public void setStatusCode(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.StatusCode StatusCode) {
        // Same steps as setItem, but with bit 0x4, so only the statusCode-driven parts are
        // recomputed.
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The copy and clear happen under the lock, so a setter called while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketPurchaseListResponse.Order item = mItem;
        TicketPurchaseListResponse.StatusCode statusCode = mStatusCode;
        int reviewTextColor = 0;
        boolean hasNearestReservedAt;
        boolean ddayPast;
        TicketPurchaseListResponse.OrderStatus itemStatusCode;
        TicketDetailResponse.OrderStatusCode itemStatusCodeCode;
        int llReviewVisibility;
        String itemProductThumbnail;
        boolean notAirLineRentalCar;
        int llShareVisibility;
        boolean reviewAlreadyWrite;
        int llGoProductVisibility;
        String itemStatusCodeName;
        int llNearbyVisibility;
        boolean statusCodeUse;
        TicketPurchaseListResponse.ReviewStatusCode itemReviewStatusCode;
        int itemStatusCodeStateBackground;
        int ivMoreVisibility;
        String itemBrandName;
        String itemProductName;
        boolean statusCodeUnuse;
        int tvDdayTextColor;
        String itemDisplayDday;
        String itemNearestReservedAt;
        int llExtensionVisibility;
        int llFindWayVisibility;

        // Every value that depends on item, statusCode or both is derived only when one of them
        // changed or a full rebind is due. The defaults in the else branch are never written,
        // because every view update below is guarded by these same bits.
        if ((dirtyFlags & 0xdL) != 0) {
            boolean itemIsShowExtension;
            TicketPurchaseListResponse.Product itemProduct;
            boolean itemIsAirLineRentalCar;
            if (item != null) {
                itemIsShowExtension = item.isShowExtension();
                itemProduct = item.getProduct();
                itemReviewStatusCode = item.getReviewStatusCode();
                itemIsAirLineRentalCar = item.isAirLineRentalCar();
            } else {
                itemIsShowExtension = false;
                itemIsAirLineRentalCar = false;
                itemReviewStatusCode = null;
                itemProduct = null;
            }
            // A null statusCode counts as not GIFT, not USED and not UNUSE. Share, nearby,
            // find-way, review and date rows then stay hidden, while go-product and the more icon
            // show.
            boolean statusCodeNotGift = statusCode != TicketPurchaseListResponse.StatusCode.GIFT;
            boolean statusCodeUsed = statusCode == TicketPurchaseListResponse.StatusCode.USED;
            statusCodeUnuse = statusCode == TicketPurchaseListResponse.StatusCode.UNUSE;
            // The bits ORed in by this and the later branches go only into the local copy. Later
            // steps test them to learn which way an earlier condition went.
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= statusCodeUnuse ? 2199157473280L : 1099578736640L;
            }
            // Name and thumbnail come only from the item. They are read when the item changed or
            // on a full rebind; a change to statusCode alone leaves the old text and image on
            // screen.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemProduct != null) {
                    itemProductThumbnail = itemProduct.getThumbnail();
                    itemProductName = itemProduct.getName();
                } else {
                    itemProductThumbnail = null;
                    itemProductName = null;
                }
                reviewAlreadyWrite = itemReviewStatusCode == TicketPurchaseListResponse.ReviewStatusCode.ALREADY_WRITE;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (reviewAlreadyWrite) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                reviewAlreadyWrite = false;
                itemProductThumbnail = null;
                itemProductName = null;
            }
            ProductDetailResponse.Location itemProductStore;
            if (itemProduct != null) {
                itemProductStore = itemProduct.getStore();
            } else {
                itemProductStore = null;
            }
            // A null review status also counts as writable, so a USED tab with no review status
            // still shows the review row.
            boolean reviewWritable = itemReviewStatusCode != TicketPurchaseListResponse.ReviewStatusCode.UNABLE_WRITE;
            notAirLineRentalCar = !itemIsAirLineRentalCar;
            // Extension row: shown only if the item allows it and the tab is not GIFT. For
            // example, isShowExtension true with statusCode GIFT gives false and visibility 8
            // (GONE).
            boolean showExtension = itemIsShowExtension & statusCodeNotGift;
            if ((dirtyFlags & 0xdL) != 0) {
                if (notAirLineRentalCar) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // This bit is set only when isAirLineRentalCar is false. Under it, UNUSE shows the
            // date at once; any other tab defers to the refund check further down.
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (statusCodeUnuse) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showExtension ? 8388608L : 4194304L;
            }
            boolean storeShowNearbyStore;
            boolean storeShowMap;
            if (itemProductStore != null) {
                storeShowNearbyStore = itemProductStore.isShowNearbyStore();
                storeShowMap = itemProductStore.isShowMap();
            } else {
                storeShowMap = false;
                storeShowNearbyStore = false;
            }
            // Review row needs statusCode USED and a review status other than UNABLE_WRITE. For
            // example, USED with ALREADY_WRITE shows the row.
            boolean showReview = statusCodeUsed & reviewWritable;
            llExtensionVisibility = showExtension ? 0 : 8;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showReview ? 33554432L : 16777216L;
            }
            // Nearby and find-way need both the store's flag and statusCode UNUSE; a null product
            // or store reads as false and hides both.
            boolean showNearby = storeShowNearbyStore & statusCodeUnuse;
            boolean showFindWay = storeShowMap & statusCodeUnuse;
            llReviewVisibility = showReview ? 0 : 8;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showNearby ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showFindWay ? 32L : 16L;
            }
            llNearbyVisibility = showNearby ? 0 : 8;
            llFindWayVisibility = showFindWay ? 0 : 8;
            // The two are complementary: on UNUSE go-product is GONE and share is VISIBLE, and
            // otherwise the reverse. They are applied only under 0xc, so the fallback zeros are
            // never shown.
            if ((dirtyFlags & 0xcL) != 0) {
                llGoProductVisibility = statusCodeUnuse ? 8 : 0;
                llShareVisibility = statusCodeUnuse ? 0 : 8;
            } else {
                llGoProductVisibility = 0;
                llShareVisibility = 0;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                Integer itemDday;
                if (item != null) {
                    itemBrandName = item.getBrandName();
                    itemNearestReservedAt = item.getNearestReservedAt();
                    itemDisplayDday = item.getDisplayDday();
                    itemStatusCode = item.getStatusCode();
                    itemDday = item.getDday();
                } else {
                    itemBrandName = null;
                    itemNearestReservedAt = null;
                    itemDisplayDday = null;
                    itemStatusCode = null;
                    itemDday = null;
                }
                hasNearestReservedAt = itemNearestReservedAt != null;
                // safeUnbox turns a null dday into 0, which is not below zero, so a missing dday
                // gets the normal color and background.
                int itemDdayValue = ViewDataBinding.safeUnbox(itemDday);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasNearestReservedAt) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (itemStatusCode != null) {
                    itemStatusCodeName = itemStatusCode.getName();
                    itemStatusCodeCode = itemStatusCode.getCode();
                } else {
                    itemStatusCodeCode = null;
                    itemStatusCodeName = null;
                }
                // For example, dday -3 is past: the text gets color nd24 and the background is
                // cleared further down. dday 0 or 5 keeps color nl100.
                ddayPast = itemDdayValue < 0;
                statusCodeUse = itemStatusCodeCode == TicketDetailResponse.OrderStatusCode.USE;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= ddayPast ? 35184372089344L : 17592186044672L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (statusCodeUse) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // With no status code the resource is 0, and setBackgroundResource(0) leaves
                // llStatus without a background.
                itemStatusCodeStateBackground = itemStatusCodeCode != null ? itemStatusCodeCode.getStateBackground() : 0;
                tvDdayTextColor = ViewDataBinding.getColorFromResource(this.tvDday,
                        ddayPast ? kr.solvavik.abouthere.common.ui.R.color.nd24
                        : kr.solvavik.abouthere.common.ui.R.color.nl100);
            } else {
                tvDdayTextColor = 0;
                statusCodeUse = false;
                ddayPast = false;
                hasNearestReservedAt = false;
                itemStatusCodeStateBackground = 0;
                itemStatusCodeCode = null;
                itemStatusCodeName = null;
                itemBrandName = null;
                itemNearestReservedAt = null;
                itemDisplayDday = null;
                itemStatusCode = null;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                boolean statusCodeNotUnuse = statusCode != TicketPurchaseListResponse.StatusCode.UNUSE;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= statusCodeNotUnuse ? 8796093022208L : 4398046511104L;
                }
                // The more icon is hidden only on UNUSE; a null statusCode or any other value
                // shows it.
                ivMoreVisibility = statusCodeNotUnuse ? 0 : 8;
            } else {
                ivMoreVisibility = 0;
            }
        } else {
            reviewAlreadyWrite = false;
            tvDdayTextColor = 0;
            ivMoreVisibility = 0;
            statusCodeUnuse = false;
            itemStatusCodeStateBackground = 0;
            statusCodeUse = false;
            llGoProductVisibility = 0;
            llShareVisibility = 0;
            notAirLineRentalCar = false;
            llNearbyVisibility = 0;
            llFindWayVisibility = 0;
            llExtensionVisibility = 0;
            ddayPast = false;
            hasNearestReservedAt = false;
            llReviewVisibility = 0;
            itemDisplayDday = null;
            itemReviewStatusCode = null;
            itemStatusCodeName = null;
            itemStatusCodeCode = null;
            itemProductName = null;
            itemNearestReservedAt = null;
            itemBrandName = null;
            itemStatusCode = null;
            itemProductThumbnail = null;
        }

        boolean statusCodeRefund;
        boolean statusCodeUseOrPartCancel;
        String itemNearestValidEndedAt;
        Drawable tvDdayBackground;
        // This second stage runs only where earlier branches set the matching bits. The order
        // status code is needed for the not-UNUSE or not-USE cases, and the validity end date only
        // when the item has no reservation date.
        if ((dirtyFlags & 0x4400010100L) != 0) {
            if ((dirtyFlags & 0x4400000000L) != 0) {
                if (item != null) {
                    itemStatusCode = item.getStatusCode();
                }
                // The status is read from the item again because this stage can run on a
                // statusCode-only change, when the item block above did not fill itemStatusCode.
                TicketDetailResponse.OrderStatusCode orderStatusCode = itemStatusCode != null ? itemStatusCode.getCode() : itemStatusCodeCode;
                // REFUND counts only when isAirLineRentalCar is false and the tab is not UNUSE,
                // the one case where the date row depends on it.
                statusCodeRefund = (dirtyFlags & 0x400000000L) != 0 && orderStatusCode == TicketDetailResponse.OrderStatusCode.REFUND;
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    // Reached only when the status is not USE; the USE override further down makes
                    // the flag true for USE or PART_CANCEL.
                    statusCodeUseOrPartCancel = orderStatusCode == TicketDetailResponse.OrderStatusCode.PART_CANCEL;
                } else {
                    statusCodeUseOrPartCancel = false;
                }
            } else {
                statusCodeUseOrPartCancel = false;
                statusCodeRefund = false;
            }
            // Fallback text for tvValidDate, read only when the item has no nearest reservation
            // date.
            itemNearestValidEndedAt = (dirtyFlags & 0x10000L) != 0 && item != null ? item.getNearestValidEndedAt() : null;
            if ((dirtyFlags & 0x100L) != 0) {
                boolean itemValidExpireAlertYn;
                if (item != null) {
                    itemValidExpireAlertYn = item.getValidExpireAlertYn();
                } else {
                    itemValidExpireAlertYn = false;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    dirtyFlags |= itemValidExpireAlertYn ? 32768L : 16384L;
                }
                // validExpireAlertYn chooses between the two background shapes; a past dday later
                // replaces the result with null.
                tvDdayBackground = AppCompatResources.getDrawable(this.tvDday.getContext(),
                        itemValidExpireAlertYn ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_r400_r100
                        : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nd16_r100);
            } else {
                tvDdayBackground = null;
            }
        } else {
            statusCodeUseOrPartCancel = false;
            statusCodeRefund = false;
            tvDdayBackground = null;
            itemNearestValidEndedAt = null;
        }

        boolean showDate;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Outside UNUSE, the date row shows only for a USED tab with a refunded order. For
            // example, USED with REFUND gives true, and USED with USE gives false.
            showDate = (statusCode == TicketPurchaseListResponse.StatusCode.USED) & statusCodeRefund;
        } else {
            showDate = false;
        }
        // ALREADY_DELETE is tested only where the review was not ALREADY_WRITE; the override below
        // then makes either value count as written.
        boolean reviewWritten = (0x400000000000L & dirtyFlags) != 0
                && itemReviewStatusCode == TicketPurchaseListResponse.ReviewStatusCode.ALREADY_DELETE;

        int mboundView16Visibility;
        String reviewText;
        Drawable reviewIcon;
        if ((dirtyFlags & 0x9L) != 0) {
            // A past d-day hides the d-day background; without a reservation date the validity end date is shown
            if (ddayPast) {
                tvDdayBackground = null;
            }
            if (!hasNearestReservedAt) {
                itemNearestReservedAt = itemNearestValidEndedAt;
            }
            // USE is folded in here, so the row bound to mboundView16 shows for USE or PART_CANCEL
            // and is GONE for any other status.
            if (statusCodeUse) {
                statusCodeUseOrPartCancel = true;
            }
            if (reviewAlreadyWrite) {
                reviewWritten = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statusCodeUseOrPartCancel ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= reviewWritten ? 2099328L : 1049664L;
            }
            mboundView16Visibility = statusCodeUseOrPartCancel ? 0 : 8;
            // A written review shows the completed text with a check icon; any other status shows
            // the write text with the write icon.
            reviewText = this.mboundView19.getResources()
                    .getString(reviewWritten ? kr.solvavik.abouthere.common.ui.R.string.review_wrote_complete
                    : kr.solvavik.abouthere.common.ui.R.string.review_write_review);
            reviewIcon = AppCompatResources.getDrawable(this.mboundView18.getContext(),
                    reviewWritten ? kr.solvavik.abouthere.common.ui.R.drawable.ic_check
                    : kr.solvavik.abouthere.common.ui.R.drawable.ic_write);
        } else {
            mboundView16Visibility = 0;
            reviewWritten = false;
            itemNearestReservedAt = null;
            reviewText = null;
            reviewIcon = null;
            tvDdayBackground = null;
        }

        // When isAirLineRentalCar is false, UNUSE always shows the date. When that bit is absent,
        // the refund result is discarded.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (statusCodeUnuse) {
                showDate = true;
            }
        } else {
            showDate = false;
        }
        int llDateVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // Items whose isAirLineRentalCar is true never show the date row. Net rule: the date
            // shows when that flag is false and the tab is UNUSE, or the tab is USED with a REFUND
            // order status.
            if (!notAirLineRentalCar) {
                showDate = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showDate ? 524288L : 262144L;
            }
            llDateVisibility = showDate ? 0 : 8;
        } else {
            llDateVisibility = 0;
        }

        // Dimmed when the review was written or deleted, or its status is UNABLE_WRITE_OVERDAYS.
        // For example, ALREADY_WRITE gives alpha 0.16, and any other status gives 0.72.
        boolean reviewIconDimmed = (dirtyFlags & 0x400L) != 0
                && itemReviewStatusCode == TicketPurchaseListResponse.ReviewStatusCode.UNABLE_WRITE_OVERDAYS;
        float mboundView18Alpha;
        if ((dirtyFlags & 0x9L) != 0) {
            if (reviewWritten) {
                reviewIconDimmed = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= reviewIconDimmed ? 562952100904960L : 281476050452480L;
            }
            mboundView18Alpha = reviewIconDimmed ? 0.16F : 0.72F;
        } else {
            mboundView18Alpha = 0.0F;
            reviewIconDimmed = false;
        }

        // The review text takes the disabled color when the icon is dimmed or the status is
        // UNABLE_WRITE, and the primary color otherwise; the 0 default is never applied.
        boolean reviewTextDisabled = (dirtyFlags & 0x40000000L) != 0
                && itemReviewStatusCode == TicketPurchaseListResponse.ReviewStatusCode.UNABLE_WRITE;
        if ((dirtyFlags & 0x9L) != 0) {
            if (reviewIconDimmed) {
                reviewTextDisabled = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= reviewTextDisabled ? 8192L : 4096L;
            }
            reviewTextColor = ViewDataBinding.getColorFromResource(this.mboundView19,
                    reviewTextDisabled ? kr.solvavik.abouthere.common.ui.R.color.color_text_dark_disabled
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
        }

        // Views that depend only on statusCode; mboundView12 follows the share row's visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
            this.llGoProduct.setVisibility(llGoProductVisibility);
            this.llShare.setVisibility(llShareVisibility);
            this.mboundView12.setVisibility(llShareVisibility);
        }
        // Views that depend on the item; the full rebind is covered too, because 0x8 is in this
        // mask.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBaKt.loadImage(this.ivThumb, itemProductThumbnail, null, false, false, null, null);
            this.llStatus.setBackgroundResource(itemStatusCodeStateBackground);
            this.mboundView16.setVisibility(mboundView16Visibility);
            ImageViewBaKt.setImageResource(this.mboundView18, reviewIcon);
            TextViewBindingAdapter.setText(this.mboundView19, reviewText);
            this.mboundView19.setTextColor(reviewTextColor);
            TextViewBindingAdapter.setText(this.mboundView21, itemStatusCodeName);
            TextViewBindingAdapter.setText(this.tvValidDate, itemNearestReservedAt);
            ViewBindingAdapter.setBackground(this.tvDday, tvDdayBackground);
            TextViewBindingAdapter.setText(this.tvDday, itemDisplayDday);
            this.tvDday.setTextColor(tvDdayTextColor);
            TextViewBindingAdapter.setText(this.tvBrand, itemBrandName);
            TextViewBindingAdapter.setText(this.tvName, itemProductName);
            // Alpha is applied only when the build SDK level is 11 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView18.setAlpha(mboundView18Alpha);
            }
        }
        // The outline setup depends on no variable, so it runs only on a full rebind from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.ivThumb, null,
                    this.ivThumb.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_12));
        }
        // Rows that depend on both item and statusCode; mboundView10 and mboundView14 share the
        // find-way and extension visibilities.
        if ((dirtyFlags & 0xdL) != 0) {
            this.llDate.setVisibility(llDateVisibility);
            this.llExtension.setVisibility(llExtensionVisibility);
            this.llFindWay.setVisibility(llFindWayVisibility);
            this.llNearby.setVisibility(llNearbyVisibility);
            this.llReview.setVisibility(llReviewVisibility);
            this.mboundView10.setVisibility(llFindWayVisibility);
            this.mboundView14.setVisibility(llExtensionVisibility);
        }
    }
}
