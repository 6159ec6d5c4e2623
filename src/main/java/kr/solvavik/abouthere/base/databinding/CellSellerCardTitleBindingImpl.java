/*
 * Binds a seller card title block from a SellerCardTitleView.UiData item and a PaletteSection to
 * text views, badge FlowLayouts and an icon. Each setter stores its value, marks a dirty bit (0x1
 * for the item, 0x2 for the palette section, 0x4 for a full invalidate) and requests a rebind.
 * Later, executeBindings takes and clears those bits under the object's lock and then updates the
 * views. The item bits drive texts, visibilities, badge lists and the title's top margin. The
 * palette bits only re-apply per-view styles through bindExhibitStyle. The visibility of the two
 * separator dots and the title margin come from combinations of empty fields and show flags.
 */
package kr.solvavik.abouthere.base.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.extension.BindingExKt;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

/**
 * Views such as cvTopBadge and tvTitle are reached through the superclass. This class adds only
 * llContainer, the dirty-bit state and the binding logic.
 */
public class CellSellerCardTitleBindingImpl extends CellSellerCardTitleBinding {

    /**
     * With both tables null, mapBindings finds views only through their binding tags, not by id
     * and not through included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 14 of the mapped views. It is kept on this class rather than passed to the superclass
     * constructor.
     */
    public final LinearLayout llContainer;

    public CellSellerCardTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views. mapBindings fills a 16-slot array across all of them,
        // and the next constructor casts each view by its slot number.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    public CellSellerCardTitleBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding root. Each argument is cast from a fixed slot, so changing
        // the layout's binding tags would shift these casts.
        super(bindingComponent, root[0], 0
            , (FlowLayout) bindings[0]
            , (FlowLayout) bindings[2]
            , (FlowLayout) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // This clears the tags that mapBindings used to find each view, so the tags are free for
        // other code. It must come after the super call, which is where these fields are assigned.
        this.cvTopBadge.setTag(null);
        this.flCategoyBadge.setTag(null);
        this.flTitleBadge.setTag(null);
        this.ivStart.setTag(null);
        this.llInfo.setTag(null);
        this.llContainer = (LinearLayout) bindings[14];
        this.llContainer.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDot.setTag(null);
        this.tvDot2.setTag(null);
        this.tvMaxRentTime.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewRate.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag attaches this binding to the root views so it can be found again from them.
        // invalidateAll then sets bit 0x4, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending work, including the all-ones start value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x4 lies inside both the item
            // mask 5 and the palette mask 6 in executeBindings, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void setItem(@Nullable SellerCardTitleView.UiData item) {

        // The views are not touched here. The field is read on the next executeBindings, where bit
        // 0x1 selects the text, visibility, badge and margin block.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable PaletteSection paletteSection) {

        // Bit 0x2 only reaches the style block (mask 6), so a palette change restyles views
        // without rewriting their text or visibility.
        this.mPaletteSection = paletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item or palette section returns false, so the caller can tell the
        // variable was not accepted.
        if (BR.item == variableId) {
            setItem((SellerCardTitleView.UiData) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock means a setter that runs during
        // this pass marks its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once, so both blocks below work from one consistent pair even if a
        // setter replaces them mid-pass.
        SellerCardTitleView.UiData data = mItem;
        PaletteSection section = mPaletteSection;
        // 5 is the item bit 0x1 plus the invalidate bit 0x4.
        long itemDirty = dirtyFlags & 5L;
        boolean showSubTitle;
        boolean showRate;
        List<View> categoryBadge;
        List<View> titleBadge;
        boolean addressEmpty;
        boolean distanceEmpty;
        boolean categoryEmpty;
        String address;
        String count;
        int maxRentTimeVisibility;
        String distance;
        String category;
        int topBadgeVisibility;
        int subTitleVisibility;
        int rateVisibility;
        int categoryVisibility;
        String subTitle;
        String rate;
        String title;
        List<View> topBadge;
        int addressVisibility;
        int distanceVisibility;
        String maxRentTime;
        if (itemDirty != 0L) {
            SellerCardTitleView.BadgeUiData badgeUiData;
            boolean showMaxRentTime;
            // A null item leaves every string null and every show flag false. As a result, every
            // visibility computed below comes out GONE, including both dots, and tvTitle gets null
            // text.
            if (data != null) {
                rate = data.getRate();
                badgeUiData = data.getBadgeUiData();
                showSubTitle = data.isShowSubTitle();
                maxRentTime = data.getMaxRentTime();
                title = data.getTitle();
                address = data.getAddress();
                showRate = data.isShowRate();
                count = data.getCount();
                showMaxRentTime = data.isShowMaxRentTime();
                distance = data.getDistance();
                category = data.getCategory();
                subTitle = data.getSubTitle();
            } else {
                subTitle = null;
                rate = null;
                badgeUiData = null;
                showSubTitle = false;
                maxRentTime = null;
                title = null;
                address = null;
                showRate = false;
                count = null;
                showMaxRentTime = false;
                distance = null;
                category = null;
            }
            // Bits ORed into the local dirtyFlags from here on are never copied back to
            // mDirtyFlags. They only feed the later checks in this same call.
            if (itemDirty != 0L) {
                dirtyFlags |= showSubTitle ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showRate ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showMaxRentTime ? 16L : 8L;
            }
            boolean showTopBadges;
            // A null badge holder gives null badge lists and hides cvTopBadge.
            if (badgeUiData != null) {
                categoryBadge = badgeUiData.getCategoryBadge();
                showTopBadges = badgeUiData.isShowTopBadges();
                topBadge = badgeUiData.getTopBadge();
                titleBadge = badgeUiData.getTitleBadge();
            } else {
                categoryBadge = null;
                titleBadge = null;
                showTopBadges = false;
                topBadge = null;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showTopBadges ? 16777216L : 8388608L;
            }
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so an empty
            // address, distance or category hides its view instead of showing a blank one.
            subTitleVisibility = showSubTitle ? View.VISIBLE : View.GONE;
            addressEmpty = TextUtils.isEmpty(address);
            rateVisibility = showRate ? View.VISIBLE : View.GONE;
            maxRentTimeVisibility = showMaxRentTime ? View.VISIBLE : View.GONE;
            distanceEmpty = TextUtils.isEmpty(distance);
            categoryEmpty = TextUtils.isEmpty(category);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= addressEmpty ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= distanceEmpty ? 65856L : 32928L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= categoryEmpty ? 1049600L : 524800L;
            }
            addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            distanceVisibility = distanceEmpty ? View.GONE : View.VISIBLE;
            topBadgeVisibility = showTopBadges ? View.VISIBLE : View.GONE;
            categoryVisibility = categoryEmpty ? View.GONE : View.VISIBLE;
        } else {
            addressVisibility = 0;
            topBadge = null;
            categoryBadge = null;
            categoryVisibility = 0;
            topBadgeVisibility = 0;
            rateVisibility = 0;
            distanceVisibility = 0;
            titleBadge = null;
            showSubTitle = false;
            showRate = false;
            title = null;
            subTitleVisibility = 0;
            subTitle = null;
            rate = null;
            maxRentTime = null;
            addressEmpty = false;
            distanceEmpty = false;
            categoryEmpty = false;
            address = null;
            count = null;
            maxRentTimeVisibility = 0;
            distance = null;
            category = null;
        }
        long itemDirtyForDots = dirtyFlags & 5L;
        boolean hideDot = true;
        int dot2Visibility;
        if (itemDirtyForDots != 0L) {
            boolean distanceOrAddressEmpty;
            // Worked case: a non-empty distance with an empty address gives distanceOrAddressEmpty
            // true, so tvDot2 becomes GONE. Because distance is not empty, addressEmpty is then
            // reset to false.
            if (distanceEmpty) {
                distanceOrAddressEmpty = true;
            } else {
                distanceOrAddressEmpty = addressEmpty;
            }
            // from here on addressEmpty holds "distance and address both empty"
            if (!distanceEmpty) {
                addressEmpty = false;
            }
            if (itemDirtyForDots != 0L) {
                dirtyFlags |= distanceOrAddressEmpty ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (addressEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            dot2Visibility = distanceOrAddressEmpty ? View.GONE : View.VISIBLE;
        } else {
            addressEmpty = false;
            dot2Visibility = 0;
        }
        boolean useTitleMargin;
        if ((dirtyFlags & 0x400L) != 0L) {
            useTitleMargin = !showSubTitle;
        } else {
            useTitleMargin = false;
        }
        long itemDirtyForMargin = dirtyFlags & 5L;
        float titleMarginTop;
        if (itemDirtyForMargin != 0L) {
            // the title gets a top margin only without category and sub title
            if (!categoryEmpty) {
                useTitleMargin = false;
            }
            if (itemDirtyForMargin != 0L) {
                dirtyFlags |= useTitleMargin ? 262144L : 131072L;
            }
            // Both dimensions are read from tvTitle's Resources. padding_8 applies only when
            // useTitleMargin is still true after the category check.
            titleMarginTop = useTitleMargin ? tvTitle.getResources().getDimension(R.dimen.padding_8)
                    : tvTitle.getResources().getDimension(R.dimen.padding_0);
        } else {
            titleMarginTop = 0.0F;
        }
        // Continuing the worked case: addressEmpty is false, so bit 0x2000 was set and rateHidden
        // is !showRate. With showRate true, hideDot becomes false and tvDot is VISIBLE.
        boolean rateHidden = (dirtyFlags & 0x2000L) != 0L ? !showRate : false;
        long itemDirtyForDot = dirtyFlags & 5L;
        int dotVisibility;
        if (itemDirtyForDot != 0L) {
            // the first dot is hidden when distance and address are both empty or the rate is not shown
            if (!addressEmpty) {
                hideDot = rateHidden;
            }
            if (itemDirtyForDot != 0L) {
                dirtyFlags |= hideDot ? 4096L : 2048L;
            }
            dotVisibility = hideDot ? View.GONE : View.VISIBLE;
        } else {
            dotVisibility = 0;
        }
        // Runs for item changes and full invalidation. Text goes through
        // TextViewBindingAdapter.setText and visibility is set separately, so a hidden view still
        // receives its text.
        if ((5L & dirtyFlags) != 0L) {
            cvTopBadge.setVisibility(topBadgeVisibility);
            FlowLayoutExKt.addViews(cvTopBadge, topBadge, null, null);
            // categoryVisibility comes from the category text alone and also governs
            // flCategoyBadge, so category badges are hidden whenever the category string is empty.
            flCategoyBadge.setVisibility(categoryVisibility);
            FlowLayoutExKt.addViews(flCategoyBadge, categoryBadge, null, null);
            // flTitleBadge gets its views but no visibility call here.
            FlowLayoutExKt.addViews(flTitleBadge, titleBadge, null, null);
            // One rate visibility drives ivStart, tvReviewCount and tvReviewRate together.
            ivStart.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(tvAddress, address);
            tvAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(tvCategory, category);
            tvCategory.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(tvDistance, distance);
            tvDistance.setVisibility(distanceVisibility);
            tvDot.setVisibility(dotVisibility);
            tvDot2.setVisibility(dot2Visibility);
            TextViewBindingAdapter.setText(tvMaxRentTime, maxRentTime);
            tvMaxRentTime.setVisibility(maxRentTimeVisibility);
            TextViewBindingAdapter.setText(tvReviewCount, count);
            tvReviewCount.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(tvReviewRate, rate);
            tvReviewRate.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(tvSubTitle, subTitle);
            tvSubTitle.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(tvTitle, title);
            ViewBaKt.setMarginTop(tvTitle, titleMarginTop);
        }
        // Mask 0x6 covers the palette bit 0x2 and the invalidate bit 0x4, so styles are re-applied
        // after a palette change or a full invalidate but not after an item-only change. tvDot and
        // tvDot2 share the "distance" key with tvDistance. The review views, badge layouts and
        // ivStart get no style here.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingExKt.bindExhibitStyle(tvAddress, section, "near_info");
            BindingExKt.bindExhibitStyle(tvCategory, section, "property_category");
            BindingExKt.bindExhibitStyle(tvDistance, section, "distance");
            BindingExKt.bindExhibitStyle(tvDot, section, "distance");
            BindingExKt.bindExhibitStyle(tvDot2, section, "distance");
            BindingExKt.bindExhibitStyle(tvMaxRentTime, section, "max_item_usetime");
            BindingExKt.bindExhibitStyle(tvSubTitle, section, "top_ad_title");
            BindingExKt.bindExhibitStyle(tvTitle, section, "property_title");
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x4. Every access in this class happens inside synchronized
     * (this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
