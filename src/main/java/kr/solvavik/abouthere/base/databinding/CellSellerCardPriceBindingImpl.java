/*
 * Binds a SellerCardPriceView.UiData item and a PaletteSection onto the seller-card price cell.
 * Item values decide which of the nineteen views are visible and what text they show; the palette
 * decides their exhibit styles. Setters store the variable, raise a dirty bit and call
 * requestRebind. executeBindings later takes and clears those bits under the lock and recomputes
 * only the groups the bits reach. Higher bits are set during a pass to record which way a
 * condition went, so later item reads happen only when their result can matter.
 */
package kr.solvavik.abouthere.base.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.extension.BindingExKt;
import kr.solvavik.abouthere.base.widget.extension.SellerCardRemainViewExKt;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRemainView;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;

public class CellSellerCardPriceBindingImpl extends CellSellerCardPriceBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds every view by its binding tag index rather than by view id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final SellerCardRemainView remainTop;
    /**
     * Shown only for a sold-out item whose price string is non-empty; see
     * priceContainerVisibility.
     */
    public final LinearLayout llPriceContainer;
    public final TextView tvPrice;
    public final TextView tvPriceExtra;
    public final TextView tvDiscountPrice;
    public final TextView tvDiscountPriceExtra;
    public final TextView tvDays;
    public final TextView tvServiceFee;
    /**
     * Visible only when the item asks for the left remain and is not sold out.
     */
    public final SellerCardRemainView remainLeft;
    /**
     * Shows the rent or stay label, and is visible only when remain space is Top and both
     * isShowRoomType and isShowRentType are true.
     */
    public final TextView tvTypeTitle;
    /**
     * Visible exactly when isShowSoldOut is true.
     */
    public final LinearLayout llSoldOut;
    public final TextView tvSoldOutPrice;
    public final TextView tvSoldOutPriceExtra;

    /**
     * Collects all 19 views of the inflated roots into an array indexed by tag, then hands it to
     * the main constructor.
     */
    public CellSellerCardPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    public CellSellerCardPriceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The six views passed up become the parent's fields used below (flBadge, flEliteBadge,
        // llOriginPrice, llPrice, tvDiscount, tvOriginPrice), so the indices must agree with the
        // layout's tags.
        super(bindingComponent, roots[0], 0
            , (FlowLayout) bindings[16]
            , (FlowLayout) bindings[17]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's tag is cleared once it has been located, leaving the tag free again.
        this.flBadge.setTag(null);
        this.flEliteBadge.setTag(null);
        this.llOriginPrice.setTag(null);
        this.llPrice.setTag(null);
        this.remainTop = (SellerCardRemainView) bindings[0];
        this.remainTop.setTag(null);
        this.llPriceContainer = (LinearLayout) bindings[10];
        this.llPriceContainer.setTag(null);
        this.tvPrice = (TextView) bindings[11];
        this.tvPrice.setTag(null);
        this.tvPriceExtra = (TextView) bindings[12];
        this.tvPriceExtra.setTag(null);
        this.tvDiscountPrice = (TextView) bindings[13];
        this.tvDiscountPrice.setTag(null);
        this.tvDiscountPriceExtra = (TextView) bindings[14];
        this.tvDiscountPriceExtra.setTag(null);
        this.tvDays = (TextView) bindings[15];
        this.tvDays.setTag(null);
        this.tvServiceFee = (TextView) bindings[18];
        this.tvServiceFee.setTag(null);
        this.remainLeft = (SellerCardRemainView) bindings[5];
        this.remainLeft.setTag(null);
        this.tvTypeTitle = (TextView) bindings[6];
        this.tvTypeTitle.setTag(null);
        this.llSoldOut = (LinearLayout) bindings[7];
        this.llSoldOut.setTag(null);
        this.tvSoldOutPrice = (TextView) bindings[8];
        this.tvSoldOutPrice.setTag(null);
        this.tvSoldOutPriceExtra = (TextView) bindings[9];
        this.tvSoldOutPriceExtra.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvOriginPrice.setTag(null);
        // Links the roots to this binding so a later bind on the same views can find it.
        setRootTag(roots);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 2, which lies inside the 0x5, 0x6 and 0x7 masks, so
                // the next executeBindings recomputes every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the value by its BR id. The cast throws ClassCastException for a value of the
        // wrong type, and an unknown id returns false without touching state.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView.UiData) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView.UiData Item) {
        // The field is written before the bit is raised, so the pass that sees bit 0 reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then queues a rebind; the pass applies whatever
        // variables are current when it runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        // Same pattern as setItem but with bit 1, so a palette change only re-runs the groups
        // masked by 0x6 and 0x7.
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter running during this pass raises
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one snapshot.
        SellerCardPriceView.UiData item = mItem;
        PaletteSection paletteSection = mPaletteSection;
        boolean itemShowTopRemain;
        boolean itemShowLeftRemain;
        boolean itemShowSoldOut;
        boolean itemShowWalk;
        boolean itemRemainSpaceTop;
        String typeTitle;
        int serviceFeeVisibility;
        int topBadgesVisibility;
        String itemRate;
        List<View> itemBadgeUiDataBottomBadges;
        String itemServiceFee;
        int continuousTextVisibility;
        boolean itemOriginPrickMiddleLine;
        int soldOutVisibility;
        String continuousDaysString;
        int rateVisibility;
        List<View> itemBadgeUiDataTopBadges;
        int bottomBadgesVisibility;
        String discountRateStyle;
        String originalPriceStyle;
        String itemPrice;
        int discountPriceVisibility;
        String itemSoldOut;
        String itemRemain;

        // 0x7 means item, palette or full refresh changed; the inner 0x5 test narrows to item or
        // full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                SellerCardPriceView.BadgeUiData itemBadgeUiData;
                Boolean itemRent;
                boolean itemNight;
                boolean itemShowRate;
                SellerCardPriceView.Remain itemRemainSpace;
                // A null item yields false flags and null texts, which below turn the night,
                // sold-out and rate views GONE.
                if (item != null) {
                    itemRemainSpace = item.getRemainSpace();
                    itemRate = item.getRate();
                    itemBadgeUiData = item.getBadgeUiData();
                    itemServiceFee = item.getServiceFee();
                    itemShowTopRemain = item.isShowTopRemain();
                    itemRent = item.isRent();
                    itemPrice = item.getPrice();
                    itemShowLeftRemain = item.isShowLeftRemain();
                    itemOriginPrickMiddleLine = item.isOriginPrickMiddleLine();
                    itemSoldOut = item.getSoldOut();
                    itemNight = item.isNight();
                    continuousDaysString = item.getContinuousText();
                    itemShowSoldOut = item.isShowSoldOut();
                    itemShowRate = item.isShowRate();
                    itemShowWalk = item.isShowWalk();
                } else {
                    itemShowTopRemain = false;
                    itemShowLeftRemain = false;
                    itemOriginPrickMiddleLine = false;
                    itemNight = false;
                    itemShowSoldOut = false;
                    itemShowRate = false;
                    itemShowWalk = false;
                    itemRemainSpace = null;
                    itemRate = null;
                    itemBadgeUiData = null;
                    itemServiceFee = null;
                    itemRent = null;
                    itemPrice = null;
                    itemSoldOut = null;
                    continuousDaysString = null;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records the branch taken. For example, showTopRemain true sets
                    // 0x400000000000, one of the two bits that later allow itemNotSoldOut to be
                    // computed.
                    dirtyFlags |= itemShowTopRemain ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemShowLeftRemain ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemNight ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Sold out sets 0x40 and 0x10000, which gate the empty-price check below; not
                    // sold out leaves both clear, so that check is skipped.
                    dirtyFlags |= itemShowSoldOut ? 0x4011040L : 0x2008820L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemShowRate ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Walk on sets 0x100000 so item.getWalk() is read later. Walk off sets 0x80000
                    // and 0x800000000 so getOriginPrice and isShowOriginPrice are read instead.
                    dirtyFlags |= itemShowWalk ? 0x1000100000L : 0x800080000L;
                }
                // read item.remainSpace == Remain.Top
                itemRemainSpaceTop = itemRemainSpace == SellerCardPriceView.Remain.Top;
                // A null isRent Boolean unboxes to false, so the title falls back to the stay
                // string.
                boolean itemRentBoolean = ViewDataBinding.safeUnbox(itemRent);
                continuousTextVisibility = itemNight ? View.VISIBLE : View.GONE;
                soldOutVisibility = itemShowSoldOut ? View.VISIBLE : View.GONE;
                // The discount price views are the inverse of the sold-out block: sold out hides
                // them, otherwise they show.
                discountPriceVisibility = itemShowSoldOut ? View.GONE : View.VISIBLE;
                rateVisibility = itemShowRate ? View.VISIBLE : View.GONE;
                // Only a Top remain space sets 0x100000000, which permits isShowRoomType to be
                // read below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemRemainSpaceTop) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemRentBoolean ? 0x4000L : 0x2000L;
                }
                if (itemBadgeUiData != null) {
                    // read item.badgeUiData.topBadges
                    itemBadgeUiDataTopBadges = itemBadgeUiData.getTopBadges();
                    // read item.badgeUiData.bottomBadges
                    itemBadgeUiDataBottomBadges = itemBadgeUiData.getBottomBadges();
                } else {
                    itemBadgeUiDataBottomBadges = null;
                    itemBadgeUiDataTopBadges = null;
                }
                // read itemServiceFee.isEmpty()
                boolean itemServiceFeeIsEmpty = (itemServiceFee != null) ? itemServiceFee.isEmpty() : false;
                // Takes the rent string when isRent is true, otherwise the stay string, from
                // tvTypeTitle's resources.
                typeTitle = tvTypeTitle.getResources().getString(itemRentBoolean ? R.string.motel_rent : R.string.motel_stay);
                boolean itemServiceFeeNotEmpty = !itemServiceFeeIsEmpty;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemServiceFeeNotEmpty ? 0x10000000L : 0x8000000L;
                }
                boolean itemBadgeUiDataTopBadgesIsEmpty;
                // As with the fee, a null top-badge list is not counted as empty, so flBadge stays
                // VISIBLE.
                if (itemBadgeUiDataTopBadges != null) {
                    itemBadgeUiDataTopBadgesIsEmpty = itemBadgeUiDataTopBadges.isEmpty();
                } else {
                    itemBadgeUiDataTopBadgesIsEmpty = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemBadgeUiDataTopBadgesIsEmpty ? 0x10000000000L : 0x8000000000L;
                }
                boolean itemBadgeUiDataBottomBadgesIsEmpty;
                // Same rule for the bottom list: null keeps flEliteBadge VISIBLE, and only an
                // empty list hides it.
                if (itemBadgeUiDataBottomBadges != null) {
                    itemBadgeUiDataBottomBadgesIsEmpty = itemBadgeUiDataBottomBadges.isEmpty();
                } else {
                    itemBadgeUiDataBottomBadgesIsEmpty = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemBadgeUiDataBottomBadgesIsEmpty ? 0x4000000000000L : 0x2000000000000L;
                }
                serviceFeeVisibility = itemServiceFeeNotEmpty ? View.VISIBLE : View.GONE;
                topBadgesVisibility = itemBadgeUiDataTopBadgesIsEmpty ? View.GONE : View.VISIBLE;
                bottomBadgesVisibility = itemBadgeUiDataBottomBadgesIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                // Palette-only change: these placeholders are never applied, because the 0x5 view
                // updates below are skipped.
                itemRemainSpaceTop = false;
                serviceFeeVisibility = 0;
                topBadgesVisibility = 0;
                itemShowTopRemain = false;
                continuousTextVisibility = 0;
                itemShowLeftRemain = false;
                itemOriginPrickMiddleLine = false;
                soldOutVisibility = 0;
                itemShowSoldOut = false;
                rateVisibility = 0;
                itemShowWalk = false;
                discountPriceVisibility = 0;
                bottomBadgesVisibility = 0;
                typeTitle = null;
                itemRate = null;
                itemBadgeUiDataBottomBadges = null;
                itemServiceFee = null;
                itemPrice = null;
                itemSoldOut = null;
                continuousDaysString = null;
                itemBadgeUiDataTopBadges = null;
            }

            boolean itemEliteBadge;
            boolean itemShowWalkForStyle;
            // Read outside the item-only block because these values feed the remain views and
            // styles, which must also refresh on palette changes.
            if (item != null) {
                // read item.isEliteBadge
                itemEliteBadge = item.isEliteBadge();
                // read item.remain
                itemRemain = item.getRemain();
                // read item.showWalk
                itemShowWalkForStyle = item.isShowWalk();
            } else {
                itemEliteBadge = false;
                itemShowWalkForStyle = false;
                itemRemain = null;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemEliteBadge ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemShowWalkForStyle ? 0x400000L : 0x200000L;
            }
            // Elite items give tvDiscount the elite discount-rate style key; others get the plain
            // one.
            discountRateStyle = itemEliteBadge ? "item_discount_rate_elite" : "item_discount_rate";
            // When walking distance is shown, tvOriginPrice uses the exception style instead of
            // the original-price style.
            originalPriceStyle = itemShowWalkForStyle ? "item_original_price_exception" : "item_original_price";
        } else {
            // Nothing relevant changed, so every local gets a placeholder and none of the view
            // setters below runs.
            itemRemainSpaceTop = false;
            serviceFeeVisibility = 0;
            topBadgesVisibility = 0;
            itemShowTopRemain = false;
            itemShowLeftRemain = false;
            itemShowSoldOut = false;
            itemShowWalk = false;
            continuousTextVisibility = 0;
            itemOriginPrickMiddleLine = false;
            soldOutVisibility = 0;
            rateVisibility = 0;
            discountPriceVisibility = 0;
            bottomBadgesVisibility = 0;
            itemRate = null;
            itemBadgeUiDataBottomBadges = null;
            typeTitle = null;
            itemPrice = null;
            itemServiceFee = null;
            itemSoldOut = null;
            continuousDaysString = null;
            itemBadgeUiDataTopBadges = null;
            discountRateStyle = null;
            itemRemain = null;
            originalPriceStyle = null;
        }

        // read item.walk
        String originPriceText = (dirtyFlags & 0x100000L) != 0 && item != null ? item.getWalk() : null;
        boolean isEmptyItemPrice;
        boolean itemPriceNotEmpty;
        // Runs only when the item is sold out (bit 0x40 or 0x10000); TextUtils.isEmpty treats null
        // and "" alike.
        if ((dirtyFlags & 0x10040L) != 0) {
            isEmptyItemPrice = TextUtils.isEmpty(itemPrice);
            if ((dirtyFlags & 0x40L) != 0) {
                itemPriceNotEmpty = !isEmptyItemPrice;
            } else {
                itemPriceNotEmpty = false;
            }
        } else {
            isEmptyItemPrice = false;
            itemPriceNotEmpty = false;
        }
        boolean itemShowRoomType;
        // isShowRoomType is read only after remain space was found to be Top.
        if ((dirtyFlags & 0x100000000L) != 0 && item != null) {
            itemShowRoomType = item.isShowRoomType();
        } else {
            itemShowRoomType = false;
        }
        boolean itemShowOriginPrice;
        // isShowOriginPrice is read only when walk is off; with walk on, the original-price view
        // is forced visible below.
        if ((dirtyFlags & 0x800000000L) != 0 && item != null) {
            itemShowOriginPrice = item.isShowOriginPrice();
        } else {
            itemShowOriginPrice = false;
        }
        boolean itemNotSoldOut;
        // Computed only if the top or left remain was requested; it then serves both remain
        // visibilities.
        if ((dirtyFlags & 0x500000000000L) != 0) {
            itemNotSoldOut = !itemShowSoldOut;
        } else {
            itemNotSoldOut = false;
        }
        // read item.originPrice
        String itemOriginPrice = (dirtyFlags & 0x80000L) != 0 && item != null ? item.getOriginPrice() : null;

        int leftRemainVisibility;
        int priceContainerVisibility;
        int soldOutPriceVisibility;
        int originPriceVisibility;
        int topRemainVisibility;
        // Combines the earlier flags; each rule narrows a value so that one flag drives one view's
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // Outside sold-out state neither price branch applies, so the price container and the
            // sold-out price both end up hidden.
            if (!itemShowSoldOut) {
                itemPriceNotEmpty = false;
            }
            if (!itemShowSoldOut) {
                isEmptyItemPrice = false;
            }
            // walking distance replaces the original price
            if (!itemShowWalk) {
                // With walk off, tvOriginPrice shows originPrice; with walk on it keeps the text
                // from getWalk().
                originPriceText = itemOriginPrice;
            }
            // Room type only counts for a Top remain space.
            if (!itemRemainSpaceTop) {
                itemShowRoomType = false;
            }
            if (itemShowWalk) {
                itemShowOriginPrice = true;
            }
            boolean showLeftRemain;
            // The left remain shows only if it was requested and the item is not sold out.
            if (itemShowLeftRemain) {
                showLeftRemain = itemNotSoldOut;
            } else {
                showLeftRemain = false;
            }
            // From here itemNotSoldOut means showTopRemain and not sold out, and it drives
            // remainTop.
            if (!itemShowTopRemain) {
                itemNotSoldOut = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemPriceNotEmpty ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isEmptyItemPrice ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemShowRoomType) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemShowOriginPrice ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showLeftRemain ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemNotSoldOut ? 0x40000000000L : 0x20000000000L;
            }
            leftRemainVisibility = showLeftRemain ? View.VISIBLE : View.GONE;
            // Example: sold out with price "50,000" makes the container VISIBLE and tvSoldOutPrice
            // GONE; sold out with an empty price gives the reverse.
            priceContainerVisibility = itemPriceNotEmpty ? View.VISIBLE : View.GONE;
            soldOutPriceVisibility = isEmptyItemPrice ? View.VISIBLE : View.GONE;
            originPriceVisibility = itemShowOriginPrice ? View.VISIBLE : View.GONE;
            topRemainVisibility = itemNotSoldOut ? View.VISIBLE : View.GONE;
        } else {
            leftRemainVisibility = 0;
            itemShowRoomType = false;
            priceContainerVisibility = 0;
            soldOutPriceVisibility = 0;
            originPriceVisibility = 0;
            topRemainVisibility = 0;
            originPriceText = null;
        }

        // read item.showRentType
        boolean itemShowRentType = (dirtyFlags & 0x4000000000L) != 0 && item != null && item.isShowRentType();
        int typeTitleVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // The type title needs remain space Top, isShowRoomType and isShowRentType all true;
            // any false leaves tvTypeTitle GONE.
            if (!itemShowRoomType) {
                itemShowRentType = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemShowRentType ? 0x1000000L : 0x800000L;
            }
            typeTitleVisibility = itemShowRentType ? View.VISIBLE : View.GONE;
        } else {
            typeTitleVisibility = 0;
        }

        // Applies item-driven text and visibility only when the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.flBadge.setVisibility(topBadgesVisibility);
            // Hands each badge view list to its flow layout, passing null for the two extra
            // arguments.
            FlowLayoutExKt.addViews(this.flBadge, itemBadgeUiDataTopBadges, null, null);
            this.flEliteBadge.setVisibility(bottomBadgesVisibility);
            FlowLayoutExKt.addViews(this.flEliteBadge, itemBadgeUiDataBottomBadges, null, null);
            this.remainTop.setVisibility(topRemainVisibility);
            this.llPriceContainer.setVisibility(priceContainerVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
            // tvPrice and tvDiscountPrice get the same price string; which one the user sees
            // depends on the container and discount visibilities.
            TextViewBindingAdapter.setText(this.tvDiscountPrice, itemPrice);
            this.tvDiscountPrice.setVisibility(discountPriceVisibility);
            this.tvDiscountPriceExtra.setVisibility(discountPriceVisibility);
            TextViewBindingAdapter.setText(this.tvDays, continuousDaysString);
            this.tvDays.setVisibility(continuousTextVisibility);
            TextViewBindingAdapter.setText(this.tvServiceFee, itemServiceFee);
            this.tvServiceFee.setVisibility(serviceFeeVisibility);
            this.remainLeft.setVisibility(leftRemainVisibility);
            TextViewBindingAdapter.setText(this.tvTypeTitle, typeTitle);
            this.tvTypeTitle.setVisibility(typeTitleVisibility);
            this.llSoldOut.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.tvSoldOutPrice, itemSoldOut);
            this.tvSoldOutPrice.setVisibility(soldOutPriceVisibility);
            TextViewBindingAdapter.setText(this.tvSoldOutPriceExtra, itemSoldOut);
            // tvSoldOutPriceExtra follows the price container, not tvSoldOutPrice, so it shows
            // only when a sold-out item has a price.
            this.tvSoldOutPriceExtra.setVisibility(priceContainerVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, itemRate);
            this.tvDiscount.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, originPriceText);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            // Passes isOriginPrickMiddleLine to setPaintFlag for tvOriginPrice.
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, itemOriginPrickMiddleLine);
        }
        // The remain views and item-based style keys depend on both variables, so this group runs
        // for any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            SellerCardRemainViewExKt.setData(this.remainTop, paletteSection, itemRemain);
            SellerCardRemainViewExKt.setData(this.remainLeft, paletteSection, itemRemain);
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvDiscount, paletteSection, discountRateStyle);
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvOriginPrice, paletteSection, originalPriceStyle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Fixed style keys depend only on the palette, so this group runs on a palette change
            // or a full refresh.
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvPrice, paletteSection, "item_discount_price_exception");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvPriceExtra, paletteSection, "item_discount_price_exception");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvDiscountPrice, paletteSection, "item_discount_price");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvDays, paletteSection, "item_days");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvServiceFee, paletteSection, "item_service_fee");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvTypeTitle, paletteSection, "item_type_title");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvSoldOutPrice, paletteSection, "item_discount_price_exception");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvSoldOutPriceExtra, paletteSection, "item_discount_price_exception");
        }
    }
    // dirty flag: bit 0 item, bit 1 paletteSection, bit 2 invalidateAll; higher bits record evaluated conditions
    public long mDirtyFlags = 0xffffffffffffffffL;
}
