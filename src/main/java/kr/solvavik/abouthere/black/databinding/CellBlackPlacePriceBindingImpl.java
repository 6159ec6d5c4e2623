/*
 * Binds a place-price cell: it reads a BlackPlacePriceView.UiData item and a PaletteSection, turns
 * the item's flags into VISIBLE/GONE states and texts for about a dozen views, and applies style
 * keys resolved against the palette. The setters record which input changed in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags and pushes only the
 * affected values. Item-driven view updates run when the item or full-rebind bit is set, the
 * remain views and the discount/origin-price styles run on any change, and the fixed style keys
 * run only on a palette change or full rebind. The flag word is shared by every setter and guarded
 * by synchronizing on the binding.
 */
package kr.solvavik.abouthere.black.databinding;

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

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.extension.BindingExKt;
import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceRemainViewExKt;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlacePriceView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRemainView;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;

/**
 * The mboundView fields hold views taken from fixed positions of the mapped bindings array; the
 * six other views are handed to the parent constructor and reached through its fields.
 */
public class CellBlackPlacePriceBindingImpl extends CellBlackPlacePriceBinding {

    /**
     * Both are null, so mapBindings gets no include table and no id-only view table to consult for
     * this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView1 comes from bindings[0] and is driven by the top-remain visibility; mboundView5
     * comes from bindings[5] and is driven by the left-remain visibility.
     */
    public final BlackPlaceRemainView mboundView1;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final BlackPlaceRemainView mboundView5;
    public final TextView mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    // bit 0: item, bit 1: paletteSection, bit 2: full rebind; higher bits track derived expressions
    public long mDirtyFlags = -1L;

    /**
     * Maps the views of the inflated roots into an 18-slot array and hands it to the main
     * constructor.
     */
    public CellBlackPlacePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 16, 17, 1, 4, 2 and 3 go to the parent as its named views; every other slot is cast
     * and kept in a field here.
     */
    public CellBlackPlacePriceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FlowLayout) bindings[16]
            , (FlowLayout) bindings[17]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared once each view is mapped, so the mapping markers do not stay on the
        // views.
        this.flBadge.setTag(null);
        this.flEliteBadge.setTag(null);
        this.llOriginPrice.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView1 = (BlackPlaceRemainView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (BlackPlaceRemainView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvOriginPrice.setTag(null);
        // Associates the root views with this binding.
        setRootTag(roots);
        // Sets the full-rebind bit so the first executeBindings pushes every value even before any
        // variable is set; this replaces the initial -1 flag value.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 2 rather than ORing it in; bit 2 is inside the 0x5, 0x6 and
     * 0x7 masks, so every block in executeBindings runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears them all at once.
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
     * Routes a variable by its BR id to the typed setter and returns false for any other id; a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BlackPlacePriceView.UiData) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: executeBindings then falls back to false or null for every
     * item-derived value.
     */
    @Override
    public void setItem(@Nullable BlackPlacePriceView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 1 alone runs only the style blocks guarded by 0x7 and 0x6; item-driven visibilities and
     * texts keep their current values.
     */
    @Override
    public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is tracked and no field change ever
     * requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Takes and clears the dirty flags under the lock, so a setter called during binding marks a
     * new pass instead of being lost, then derives every value before touching any view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one snapshot even if a
        // setter runs meanwhile.
        BlackPlacePriceView.UiData item = mItem;
        PaletteSection paletteSection = mPaletteSection;
        boolean showLeftRemain;
        boolean showTopRemain;
        boolean showSoldOut;
        boolean showWalk;
        boolean remainTop;
        int nightVisibility;
        String stayTypeText;
        int priceVisibility;
        int soldOutVisibility;
        boolean originPrickMiddleLine;
        String rate;
        List<View> bottomBadges;
        int rateVisibility;
        String continuousText;
        List<View> topBadges;
        int topBadgeVisibility;
        int bottomBadgeVisibility;
        String originPriceStyle;
        String discountRateStyle;
        String price;
        String soldOut;
        String remain;
        if ((dirtyFlags & 0x7L) != 0) {
            // itemFlags is non-zero when the item or a full rebind is pending; otherwise the
            // item-derived locals get defaults that are never pushed, because the item-driven view
            // updates check the same mask.
            long itemFlags = dirtyFlags & 0x5L;
            if (itemFlags != 0) {
                boolean night;
                BlackPlacePriceView.BadgeUiData badgeUiData;
                boolean rent;
                boolean showRate;
                BlackPlacePriceView.Remain remainSpace;
                // A null item yields false for every flag and null for every text, which hides the
                // sold-out, rate and night views but leaves the price and badge rows visible.
                if (item != null) {
                    showLeftRemain = item.isShowLeftRemain();
                    originPrickMiddleLine = item.isOriginPrickMiddleLine();
                    remainSpace = item.getRemainSpace();
                    rate = item.getRate();
                    soldOut = item.getSoldOut();
                    night = item.isNight();
                    badgeUiData = item.getBadgeUiData();
                    showTopRemain = item.isShowTopRemain();
                    rent = item.isRent();
                    continuousText = item.getContinuousText();
                    showSoldOut = item.isShowSoldOut();
                    showRate = item.isShowRate();
                    showWalk = item.isShowWalk();
                    price = item.getPrice();
                } else {
                    showLeftRemain = false;
                    originPrickMiddleLine = false;
                    night = false;
                    showTopRemain = false;
                    rent = false;
                    showSoldOut = false;
                    showRate = false;
                    showWalk = false;
                    remainSpace = null;
                    rate = null;
                    soldOut = null;
                    badgeUiData = null;
                    continuousText = null;
                    price = null;
                }
                // mark the expressions depending on the item values as dirty
                if (itemFlags != 0) {
                    // The ORed constants record which branch of each derived expression is live,
                    // and later reads test those bits; for example showWalk true sets
                    // 0x100000000000 so the walk text is fetched, while false sets 0x80000000000
                    // and 0x20000 so the origin price and its show flag are fetched.
                    dirtyFlags |= showLeftRemain ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= night ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showTopRemain ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= rent ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showSoldOut ? 17196647440L : 8598323720L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showRate ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showWalk ? 17592186306560L : 8796093153280L;
                }
                // The room-type label may show only when the remain view sits in the Top slot;
                // remainTop sets 0x1000, which gates the isShowRoomType read below.
                remainTop = remainSpace == BlackPlacePriceView.Remain.Top;
                // 0 and 8 are View.VISIBLE and View.GONE; the continuous-days text is shown only
                // for night items.
                nightVisibility = night ? 0 : 8;
                // Picks one of two string resources by the rent flag, resolved through
                // mboundView6's resources so the current configuration applies.
                stayTypeText = rent ? mboundView6.getResources().getString(R.string.motel_rent)
                        : mboundView6.getResources().getString(R.string.motel_stay);
                // The price and sold-out rows exclude each other: showSoldOut true gives the price
                // 8 and the sold-out row 0.
                priceVisibility = showSoldOut ? 8 : 0;
                soldOutVisibility = showSoldOut ? 0 : 8;
                rateVisibility = showRate ? 0 : 8;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= remainTop ? 0x1000L : 0x800L;
                }
                if (badgeUiData != null) {
                    topBadges = badgeUiData.getTopBadges();
                    bottomBadges = badgeUiData.getBottomBadges();
                } else {
                    bottomBadges = null;
                    topBadges = null;
                }
                // A null badge list counts as not empty, so its FlowLayout stays visible and only
                // an empty list hides it; for example, a null badgeUiData gives topBadgesEmpty
                // false and topBadgeVisibility 0.
                boolean topBadgesEmpty = topBadges != null ? topBadges.isEmpty() : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= topBadgesEmpty ? 4194304L : 2097152L;
                }
                boolean bottomBadgesEmpty = bottomBadges != null ? bottomBadges.isEmpty() : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= bottomBadgesEmpty ? 4398046511104L : 2199023255552L;
                }
                topBadgeVisibility = topBadgesEmpty ? 8 : 0;
                bottomBadgeVisibility = bottomBadgesEmpty ? 8 : 0;
            } else {
                priceVisibility = 0;
                remainTop = false;
                soldOutVisibility = 0;
                nightVisibility = 0;
                showLeftRemain = false;
                originPrickMiddleLine = false;
                showTopRemain = false;
                rateVisibility = 0;
                showSoldOut = false;
                showWalk = false;
                topBadgeVisibility = 0;
                bottomBadgeVisibility = 0;
                stayTypeText = null;
                rate = null;
                soldOut = null;
                bottomBadges = null;
                continuousText = null;
                topBadges = null;
                price = null;
            }
            boolean walkPrice;
            boolean eliteBadge;
            // The remain text and the two style flags are read outside the item-only block because
            // the remain views and the discount/origin-price styles are rebound on palette changes
            // too, and those updates need the current item values.
            if (item != null) {
                remain = item.getRemain();
                walkPrice = item.isShowWalk();
                eliteBadge = item.isEliteBadge();
            } else {
                walkPrice = false;
                eliteBadge = false;
                remain = null;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= walkPrice ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= eliteBadge ? 64L : 32L;
            }
            // These style keys are resolved against the palette by bindExhibitStyle; a walk item
            // uses the exception key for its origin price, and an elite item uses the elite key
            // for its discount rate.
            originPriceStyle = walkPrice ? "item_original_price_exception" : "item_original_price";
            discountRateStyle = eliteBadge ? "item_discount_rate_elite" : "item_discount_rate";
        } else {
            priceVisibility = 0;
            remainTop = false;
            soldOutVisibility = 0;
            nightVisibility = 0;
            showLeftRemain = false;
            showTopRemain = false;
            showSoldOut = false;
            showWalk = false;
            originPrickMiddleLine = false;
            rateVisibility = 0;
            topBadgeVisibility = 0;
            bottomBadgeVisibility = 0;
            stayTypeText = null;
            price = null;
            rate = null;
            soldOut = null;
            bottomBadges = null;
            continuousText = null;
            topBadges = null;
            remain = null;
            originPriceStyle = null;
            discountRateStyle = null;
        }
        // Each lookup runs only when its branch bit was set above, and otherwise the default
        // stands; walk is needed only when showWalk is true.
        String walk = (dirtyFlags & 0x100000000000L) != 0 && item != null ? item.getWalk() : null;
        boolean showRoomType;
        // isShowRoomType is read only when remainTop is true, which sets bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0 && item != null) {
            showRoomType = item.isShowRoomType();
        } else {
            showRoomType = false;
        }
        // Read only when showWalk is false (bit 0x20000); for walk items the origin-price row is
        // forced visible below anyway.
        boolean showOriginPrice = (dirtyFlags & 0x20000L) != 0 && item != null ? item.isShowOriginPrice() : false;
        boolean remainVisible;
        // 0x50000000 combines the bits set by showTopRemain and showLeftRemain being true, and a
        // remain view may show only when the item is not sold out; for example, showLeftRemain
        // true with showSoldOut false gives remainVisible true.
        if ((dirtyFlags & 0x50000000L) != 0) {
            remainVisible = !showSoldOut;
        } else {
            remainVisible = false;
        }
        String originPrice = (dirtyFlags & 0x80000000000L) != 0 && item != null ? item.getOriginPrice() : null;
        boolean priceEmpty;
        boolean showSoldOutPrice;
        // Bit 0x400 is set only when showSoldOut is true, so the emptiness test on price runs only
        // for sold-out items; a non-empty price then selects the sold-out-with-price row.
        if ((dirtyFlags & 0x400000400L) != 0) {
            priceEmpty = TextUtils.isEmpty(price);
            if ((dirtyFlags & 0x400L) != 0) {
                showSoldOutPrice = !priceEmpty;
            } else {
                showSoldOutPrice = false;
            }
        } else {
            priceEmpty = false;
            showSoldOutPrice = false;
        }
        long itemChanged = dirtyFlags & 0x5L;
        int originPriceVisibility;
        int roomTypeVisibility;
        int leftRemainVisibility;
        int soldOutPriceVisibility;
        int topRemainVisibility;
        int soldOutTextVisibility;
        String originPriceText = walk;
        // Combines the base flags into final visibilities: sold-out-with-price needs showSoldOut
        // and a non-empty price, the plain sold-out text needs showSoldOut and an empty price, the
        // room type needs remainTop, and the origin price shows for walk items or when the item
        // asks for it.
        if (itemChanged != 0) {
            if (!showSoldOut) {
                showSoldOutPrice = false;
            }
            if (!remainTop) {
                showRoomType = false;
            }
            if (showWalk) {
                showOriginPrice = true;
            }
            boolean leftRemainVisible;
            // leftRemainVisible is captured before remainVisible is narrowed to the top slot, so
            // the left view follows showLeftRemain and the top view follows showTopRemain, each
            // also needing the item not to be sold out.
            if (showLeftRemain) {
                leftRemainVisible = remainVisible;
            } else {
                leftRemainVisible = false;
            }
            if (!showTopRemain) {
                remainVisible = false;
            }
            if (!showSoldOut) {
                priceEmpty = false;
            }
            // For walk items the origin-price text is the walk text; otherwise it is the origin
            // price.
            if (!showWalk) {
                originPriceText = originPrice;
            }
            if (itemChanged != 0) {
                dirtyFlags |= showSoldOutPrice ? 256L : 128L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showRoomType ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showOriginPrice ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= leftRemainVisible ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= remainVisible ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= priceEmpty ? 1048576L : 524288L;
            }
            originPriceVisibility = showOriginPrice ? 0 : 8;
            roomTypeVisibility = showRoomType ? 0 : 8;
            leftRemainVisibility = leftRemainVisible ? 0 : 8;
            soldOutPriceVisibility = showSoldOutPrice ? 0 : 8;
            topRemainVisibility = remainVisible ? 0 : 8;
            // Example: showSoldOut true and price "" gives priceEmpty true, so mboundView8 shows
            // while mboundView10 and mboundView9 stay gone; with price "10" it is the other way
            // round.
            soldOutTextVisibility = !priceEmpty ? 8 : 0;
        } else {
            topRemainVisibility = 0;
            soldOutTextVisibility = 0;
            soldOutPriceVisibility = 0;
            leftRemainVisibility = 0;
            roomTypeVisibility = 0;
            originPriceVisibility = 0;
            originPriceText = null;
        }
        // Item-driven updates are skipped on a palette-only change, so these views keep the state
        // from the previous pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.flBadge.setVisibility(topBadgeVisibility);
            FlowLayoutExKt.addViews(this.flBadge, topBadges, null, null);
            this.flEliteBadge.setVisibility(bottomBadgeVisibility);
            FlowLayoutExKt.addViews(this.flEliteBadge, bottomBadges, null, null);
            this.mboundView1.setVisibility(topRemainVisibility);
            this.mboundView10.setVisibility(soldOutPriceVisibility);
            // The same price string goes to two views and the sold-out text to two views; the
            // visibilities chosen above decide which copies are seen.
            TextViewBindingAdapter.setText(this.mboundView11, price);
            TextViewBindingAdapter.setText(this.mboundView13, price);
            this.mboundView13.setVisibility(priceVisibility);
            this.mboundView14.setVisibility(priceVisibility);
            this.mboundView15.setVisibility(nightVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, continuousText);
            this.mboundView5.setVisibility(leftRemainVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, stayTypeText);
            this.mboundView6.setVisibility(roomTypeVisibility);
            this.mboundView7.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, soldOut);
            this.mboundView8.setVisibility(soldOutTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, soldOut);
            this.mboundView9.setVisibility(soldOutPriceVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, rate);
            this.tvDiscount.setVisibility(rateVisibility);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, originPriceText);
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, originPrickMiddleLine);
        }
        // Runs on any change because both inputs feed these calls: the remain text and the style
        // flags come from the item, and the styling comes from the palette.
        if ((dirtyFlags & 0x7L) != 0) {
            BlackPlaceRemainViewExKt.setData(this.mboundView1, paletteSection, remain);
            BlackPlaceRemainViewExKt.setData(this.mboundView5, paletteSection, remain);
            BindingExKt.bindExhibitStyle(this.tvDiscount, paletteSection, discountRateStyle);
            BindingExKt.bindExhibitStyle(this.tvOriginPrice, paletteSection, originPriceStyle);
        }
        // These style keys are fixed strings, so only the palette can change their result; they
        // rerun on a palette change or full rebind but not on an item change.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingExKt.bindExhibitStyle(this.mboundView11, paletteSection, "item_discount_price_exception");
            BindingExKt.bindExhibitStyle(this.mboundView12, paletteSection, "item_discount_price_exception");
            BindingExKt.bindExhibitStyle(this.mboundView13, paletteSection, "item_discount_price");
            BindingExKt.bindExhibitStyle(this.mboundView15, paletteSection, "item_days");
            BindingExKt.bindExhibitStyle(this.mboundView6, paletteSection, "item_type_title");
            BindingExKt.bindExhibitStyle(this.mboundView8, paletteSection, "item_discount_price_exception");
            BindingExKt.bindExhibitStyle(this.mboundView9, paletteSection, "item_discount_price_exception");
        }
    }
}
