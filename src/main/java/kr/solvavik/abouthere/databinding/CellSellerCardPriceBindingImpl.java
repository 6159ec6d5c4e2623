/*
 * Binds a SellerCardPriceView.UiData item and a PaletteSection onto a price cell: two badge flow
 * layouts, a top and a left remain view, and text views for type, price, availability, days,
 * discount rate and original price. The setters store a variable, set its dirty bit and request a
 * rebind. executeBindings then snapshots and clears the flags under the lock and derives every
 * text, visibility and style key from the item. It applies them in three groups: item-driven
 * values when bit 0x1 or 0x4 is set, palette-styled values when any of 0x7 is set, and
 * palette-only styles when 0x2 or 0x4 is set. Bits above 0x4 never persist in mDirtyFlags; they
 * live only in the local copy, where they record which way each condition went so that later steps
 * read only the item getters they will use.
 */
package kr.solvavik.abouthere.databinding;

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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.extension.sellercard.SellerCardRemainViewExKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRemainView;

/**
 * Holds the six views this layout needs beyond the ones the base class keeps, and implements the
 * item and palette setters declared there.
 */
public class CellSellerCardPriceBindingImpl extends CellSellerCardPriceBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view is found by its binding tag, not by an id-only lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: item, bit 0x2: palette section, bit 0x4: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final SellerCardRemainView vTopRemain;
    @NonNull
    public final SellerCardRemainView vLeftRemain;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvAvailable;
    @NonNull
    public final TextView tvDays;

    /**
     * mapBindings walks the roots and fills a 12-slot array indexed by each view's binding tag;
     * the second constructor then hands those slots out.
     */
    public CellSellerCardPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    public CellSellerCardPriceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class receives six views from slots 10, 11, 1, 4, 2 and 3; this class keeps
        // slots 0 and 5 to 9 itself.
        super(bindingComponent, roots[0]
            , 0
            , (FlowLayout) bindings[10]
            , (FlowLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each mapped view's binding tag is cleared after mapping, so a later scan of the
        // hierarchy does not mistake it for an unbound view.
        this.flBadge.setTag(null);
        this.flEliteBadge.setTag(null);
        this.llOriginPrice.setTag(null);
        this.llPrice.setTag(null);
        this.vTopRemain = (SellerCardRemainView) bindings[0];
        this.vTopRemain.setTag(null);
        this.vLeftRemain = (SellerCardRemainView) bindings[5];
        this.vLeftRemain.setTag(null);
        this.tvType = (TextView) bindings[6];
        this.tvType.setTag(null);
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvAvailable = (TextView) bindings[8];
        this.tvAvailable.setTag(null);
        this.tvDays = (TextView) bindings[9];
        this.tvDays.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvOriginPrice.setTag(null);
        // Attaches this binding to the root so a later bind or getBinding on the same view finds
        // it instead of mapping again.
        setRootTag(roots);
        // Schedules the first full bind, so the views are populated from defaults even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: each mask tested in executeBindings (0x5, 0x7,
                // 0x6) includes 0x4, so a full pass does everything the item and palette bits
                // would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is the id setItem reports through notifyPropertyChanged, and 53 is the one
        // setPaletteSection reports. Any other id leaves the binding unchanged and returns false,
        // so the caller knows the variable does not belong here.
        if (38 == variableId) {
            setItem((SellerCardPriceView.UiData) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardPriceView.UiData Item) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // always reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable item property; the view update itself happens later
        // in executeBindings, not here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during this
            // pass sets its bit again for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SellerCardPriceView.UiData item = mItem;
        PaletteSection paletteSection = mPaletteSection;
        // Starts true because the walk case keeps the original-price view visible to show the walk
        // text; otherwise the value is replaced at 443.
        boolean originPriceShown = true;
        boolean showLeftRemain;
        boolean showTopRemain;
        boolean showSoldOut;
        boolean showWalk;
        boolean remainOnTop;
        int daysVisibility;
        String typeText;
        int availableVisibility;
        int rateVisibility;
        boolean originPrickMiddleLine;
        String rate;
        List<View> bottomBadges;
        List<View> topBadges;
        String continuousText;
        int topBadgeVisibility;
        int discountPriceFontStyle;
        int bottomBadgeVisibility;
        String discountPriceStyle;
        String originPriceStyle;
        String rateStyle;
        String remain;
        // True when the item, the palette section or a full invalidate is pending.
        if ((dirtyFlags & 0x7L) != 0L) {
            long itemDirty = dirtyFlags & 0x5L;
            if (itemDirty != 0L) {
                boolean night;
                SellerCardPriceView.BadgeUiData badgeUiData;
                boolean rent;
                boolean showRate;
                SellerCardPriceView.Remain remainSpace;
                // A null item yields false flags and null texts, so the badges stay visible, the
                // days and rate views are hidden, and the type text is the non-rent string.
                if (item != null) {
                    showLeftRemain = item.isShowLeftRemain();
                    originPrickMiddleLine = item.isOriginPrickMiddleLine();
                    remainSpace = item.getRemainSpace();
                    rate = item.getRate();
                    night = item.isNight();
                    badgeUiData = item.getBadgeUiData();
                    showTopRemain = item.isShowTopRemain();
                    rent = item.isRent();
                    continuousText = item.getContinuousText();
                    showSoldOut = item.isShowSoldOut();
                    showRate = item.isShowRate();
                    showWalk = item.isShowWalk();
                    discountPriceFontStyle = item.getDiscountPriceFontStyle();
                } else {
                    remainSpace = null;
                    showLeftRemain = false;
                    originPrickMiddleLine = false;
                    rate = null;
                    night = false;
                    badgeUiData = null;
                    showTopRemain = false;
                    rent = false;
                    continuousText = null;
                    showSoldOut = false;
                    showRate = false;
                    showWalk = false;
                    discountPriceFontStyle = 0;
                }
                if (itemDirty != 0L) {
                    // This and the following marker bits record each branch taken. For example,
                    // showSoldOut true sets 0x10 and 0x100000, so the soldOut text is fetched at
                    // 358 while the price getter at 365 is skipped because 0x80000 stays clear.
                    dirtyFlags |= showLeftRemain ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= night ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= showTopRemain ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= rent ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    if (showSoldOut) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= showRate ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    if (showWalk) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                remainOnTop = remainSpace == SellerCardPriceView.Remain.Top;
                daysVisibility = night ? View.VISIBLE : View.GONE;
                // The type text is resolved through the view's own resources, so it follows the
                // view's current configuration.
                typeText = tvType.getResources().getString(rent ? R.string.motel_rent : R.string.motel_stay);
                availableVisibility = showSoldOut ? View.GONE : View.VISIBLE;
                rateVisibility = showRate ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x5L) != 0L) {
                    if (remainOnTop) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (badgeUiData != null) {
                    topBadges = badgeUiData.getTopBadges();
                    bottomBadges = badgeUiData.getBottomBadges();
                } else {
                    bottomBadges = null;
                    topBadges = null;
                }
                boolean topBadgesEmpty;
                // A null badge list counts as not empty, so its flow layout stays VISIBLE while
                // addViews receives null.
                if (topBadges != null) {
                    topBadgesEmpty = topBadges.isEmpty();
                } else {
                    topBadgesEmpty = false;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= topBadgesEmpty ? 0x40000L : 0x20000L;
                }
                boolean bottomBadgesEmpty;
                if (bottomBadges != null) {
                    bottomBadgesEmpty = bottomBadges.isEmpty();
                } else {
                    bottomBadgesEmpty = false;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= bottomBadgesEmpty ? 0x1000000000L : 0x800000000L;
                }
                topBadgeVisibility = topBadgesEmpty ? View.GONE : View.VISIBLE;
                bottomBadgeVisibility = bottomBadgesEmpty ? View.GONE : View.VISIBLE;
            } else {
                typeText = null;
                remainOnTop = false;
                daysVisibility = 0;
                availableVisibility = 0;
                rateVisibility = 0;
                showLeftRemain = false;
                originPrickMiddleLine = false;
                rate = null;
                bottomBadges = null;
                showTopRemain = false;
                topBadges = null;
                continuousText = null;
                showSoldOut = false;
                topBadgeVisibility = 0;
                showWalk = false;
                discountPriceFontStyle = 0;
                bottomBadgeVisibility = 0;
            }
            boolean soldOutStyle;
            boolean walkStyle;
            boolean eliteBadge;
            // These item reads sit outside the item-only branch because the style keys chosen from
            // them are reapplied whenever the palette changes too.
            if (item != null) {
                soldOutStyle = item.isShowSoldOut();
                remain = item.getRemain();
                walkStyle = item.isShowWalk();
                eliteBadge = item.isEliteBadge();
            } else {
                soldOutStyle = false;
                remain = null;
                walkStyle = false;
                eliteBadge = false;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= soldOutStyle ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= walkStyle ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= eliteBadge ? 0x40L : 0x20L;
            }
            // Each style key pair is chosen by one item flag and later resolved against
            // paletteSection by bindExhibitStyle.
            discountPriceStyle = soldOutStyle ? "item_discount_price_exception" : "item_discount_price";
            originPriceStyle = walkStyle ? "item_original_price_exception" : "item_original_price";
            rateStyle = eliteBadge ? "item_discount_rate_elite" : "item_discount_rate";
        } else {
            typeText = null;
            remainOnTop = false;
            daysVisibility = 0;
            availableVisibility = 0;
            rateVisibility = 0;
            showLeftRemain = false;
            showTopRemain = false;
            showSoldOut = false;
            showWalk = false;
            originPrickMiddleLine = false;
            rate = null;
            bottomBadges = null;
            topBadges = null;
            continuousText = null;
            topBadgeVisibility = 0;
            discountPriceFontStyle = 0;
            bottomBadgeVisibility = 0;
            discountPriceStyle = null;
            remain = null;
            originPriceStyle = null;
            rateStyle = null;
        }
        String walk;
        String soldOut;
        boolean showRoomType;
        String originPrice;
        String price;
        // The mask joins the walk (0x4000000000), not-walk (0x2000000000), sold-out (0x100000),
        // not-sold-out (0x80000) and remain-on-top (0x1000) markers. As a result, only the getter
        // for the text that will actually be shown is called.
        if ((dirtyFlags & 0x6000181000L) != 0L) {
            walk = (dirtyFlags & 0x4000000000L) != 0L && item != null ? item.getWalk() : null;
            soldOut = (dirtyFlags & 0x100000L) != 0L && item != null ? item.getSoldOut() : null;
            if ((dirtyFlags & 0x1000L) != 0L && item != null) {
                showRoomType = item.isShowRoomType();
            } else {
                showRoomType = false;
            }
            originPrice = (dirtyFlags & 0x2000000000L) != 0L && item != null ? item.getOriginPrice() : null;
            price = (dirtyFlags & 0x80000L) != 0L && item != null ? item.getPrice() : null;
        } else {
            originPrice = null;
            price = null;
            showRoomType = false;
            soldOut = null;
            walk = null;
        }
        // 0x20000000000 is set only when walk is hidden; only then does visibility of the original
        // price depend on the sold-out state.
        long originPriceDirty = dirtyFlags & 0x20000000000L;
        boolean notSoldOut;
        // Marker 0x400 means neither walk nor sold out applies, which allows isShowOriginPrice to
        // be read at 435.
        if (originPriceDirty != 0L) {
            notSoldOut = !showSoldOut;
            if (originPriceDirty != 0L) {
                if (notSoldOut) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            notSoldOut = false;
        }
        boolean showRemainView;
        // 0x5000000 covers the showTopRemain (0x4000000) and showLeftRemain (0x1000000) markers.
        // Either remain view can only show when the item is not sold out.
        if ((dirtyFlags & 0x5000000L) != 0L) {
            showRemainView = !showSoldOut;
        } else {
            showRemainView = false;
        }
        long visibilityDirty = dirtyFlags & 0x5L;
        int typeVisibility;
        int leftRemainVisibility;
        int topRemainVisibility;
        // The flags are combined here: the room type shows only when the remain space is Top and
        // isShowRoomType is true, sold-out text replaces the price, and walk text replaces the
        // original price. Example: showTopRemain true with showSoldOut true leaves showRemainView
        // false, so the top remain view is GONE and tvPrice shows the soldOut text.
        if (visibilityDirty != 0L) {
            if (!remainOnTop) {
                showRoomType = false;
            }
            if (showSoldOut) {
                price = soldOut;
            }
            boolean showLeftRemainView;
            if (showLeftRemain) {
                showLeftRemainView = showRemainView;
            } else {
                showLeftRemainView = false;
            }
            if (!showTopRemain) {
                showRemainView = false;
            }
            if (showWalk) {
                originPrice = walk;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showRoomType ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showLeftRemainView ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showRemainView ? 0x400000L : 0x200000L;
            }
            typeVisibility = showRoomType ? View.VISIBLE : View.GONE;
            leftRemainVisibility = showLeftRemainView ? View.VISIBLE : View.GONE;
            topRemainVisibility = showRemainView ? View.VISIBLE : View.GONE;
        } else {
            leftRemainVisibility = 0;
            originPrice = null;
            price = null;
            typeVisibility = 0;
            topRemainVisibility = 0;
        }
        // Example: with showWalk false, showSoldOut false and isShowOriginPrice true, markers
        // 0x20000000000 and 0x400 are both set, so the original price becomes VISIBLE.
        boolean showOriginPrice = (dirtyFlags & 0x400L) != 0L && item != null ? item.isShowOriginPrice() : false;
        // If walk is shown or the item is sold out, the original-price flag is forced off whatever
        // the item reports.
        if ((dirtyFlags & 0x20000000000L) == 0L || !notSoldOut) {
            showOriginPrice = false;
        }
        long originPriceVisibilityDirty = dirtyFlags & 0x5L;
        int originPriceVisibility;
        if (originPriceVisibilityDirty != 0L) {
            // With walk shown, originPriceShown keeps its initial true so the walk text placed in
            // tvOriginPrice is visible.
            if (!showWalk) {
                originPriceShown = showOriginPrice;
            }
            if (originPriceVisibilityDirty != 0L) {
                dirtyFlags |= originPriceShown ? 0x100L : 0x80L;
            }
            originPriceVisibility = originPriceShown ? View.VISIBLE : View.GONE;
        } else {
            originPriceVisibility = 0;
        }
        // Applies the item-derived values; addViews repopulates each badge flow layout from its
        // list on every item pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.flBadge.setVisibility(topBadgeVisibility);
            FlowLayoutExKt.addViews(this.flBadge, topBadges, null, null);
            this.flEliteBadge.setVisibility(bottomBadgeVisibility);
            FlowLayoutExKt.addViews(this.flEliteBadge, bottomBadges, null, null);
            this.vTopRemain.setVisibility(topRemainVisibility);
            this.vLeftRemain.setVisibility(leftRemainVisibility);
            TextViewBindingAdapter.setText(this.tvType, typeText);
            this.tvType.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBaKt.setTextStyleRes(this.tvPrice, discountPriceFontStyle);
            this.tvAvailable.setVisibility(availableVisibility);
            this.tvDays.setVisibility(daysVisibility);
            TextViewBindingAdapter.setText(this.tvDays, continuousText);
            TextViewBindingAdapter.setText(this.tvDiscount, rate);
            this.tvDiscount.setVisibility(rateVisibility);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, originPrice);
            // The boolean toggles the paint flag on tvOriginPrice, so a repeated bind can set or
            // clear it.
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, originPrickMiddleLine);
        }
        // The remain views and the three price-related styles depend on both variables, so they
        // rerun when either one changes.
        if ((dirtyFlags & 0x7L) != 0) {
            SellerCardRemainViewExKt.setData(this.vTopRemain, paletteSection, remain);
            SellerCardRemainViewExKt.setData(this.vLeftRemain, paletteSection, remain);
            BindingExKt.bindExhibitStyle(this.tvPrice, paletteSection, discountPriceStyle);
            BindingExKt.bindExhibitStyle(this.tvDiscount, paletteSection, rateStyle);
            BindingExKt.bindExhibitStyle(this.tvOriginPrice, paletteSection, originPriceStyle);
        }
        // The type and days styles use fixed keys and need only the palette, so a change to the
        // item alone skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingExKt.bindExhibitStyle(this.tvType, paletteSection, "item_type_title");
            BindingExKt.bindExhibitStyle(this.tvDays, paletteSection, "item_days");
        }
    }
}
