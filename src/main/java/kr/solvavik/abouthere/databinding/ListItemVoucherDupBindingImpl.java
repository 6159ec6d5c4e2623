/*
 * Keeps a voucher list row in step with its data. The voucher's texts fill the title, benefit and
 * three detail lines, and its observable download flag decides colors, background, click handling
 * and which of two views is visible. Changes are recorded as bits in mDirtyFlags under the object
 * lock: setItem sets 0x2, the observed ObservableBoolean sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Each is followed by a rebind request. executeBindings then consumes the
 * bits and updates only the view properties those bits touch, and the constructor locates every
 * view before requesting the first full pass.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse;

public class ListItemVoucherDupBindingImpl extends ListItemVoucherDupBinding {

    /**
     * With no included layouts, mapBindings receives null for that table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four id-bearing views sit at slots 9 to 12 of the mapped array, to be cast into the base
        // class's typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_description, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.cl_download, 11);
        sViewsWithIds.put(R.id.cl_icon, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * mboundView3, mboundView4 and mboundView5 show the use condition, use period and check-in
     * period; each is GONE whenever its text is null or empty.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // 0x1: checkDownload changed, 0x2: item changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;

    /**
     * 13 is the size of the array that mapBindings fills, one slot for each view index from 0 to
     * 12.
     */
    public ListItemVoucherDupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ListItemVoucherDupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, later used for the item's checkDownload flag. The root
        // clVoucher comes from array slot 0, tvTitle from slot 1, tvBenefit from 2, cvDownload
        // from 6 and tvDownload from 8.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clears each located view's tag after mapping, so no mapping tag stays behind on it.
        this.clVoucher.setTag(null);
        this.cvDownload.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBenefit.setTag(null);
        this.tvDownload.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The first pass then runs with a null item: the detail lines are hidden, the texts are
        // cleared and the download-ready styling is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both guards in executeBindings, so any earlier bits can be
                // overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass clears the flags; the field starts at -1,
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the one setItem passes to notifyPropertyChanged; any other id is refused with
        // false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse.Voucher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse.Voucher Item) {
        // mItem is written without the lock; the binding pass copies it into a local once, so one
        // pass reads a single item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the download flag, is watched; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onCheckDownloadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckDownloadChanged(androidx.databinding.ObservableBoolean CheckDownload, int fieldId) {
        // An ObservableBoolean reports field id 0 when its value is set. That marks bit 0x1 and
        // returns true, so the base class schedules a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a change made during this pass marks new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AffiliatesVouchersResponse.Voucher item = mItem;
        // Locals keep these defaults when the item is null, which gives null texts and a false
        // download flag.
        ObservableBoolean checkDownload = null;
        boolean checkDownloadGet = false;
        java.lang.String itemDiscount = null;
        java.lang.String itemUseCondition = null;
        java.lang.String itemCheckinPeriod = null;
        java.lang.String itemUsePeriod = null;
        java.lang.String itemCouponName = null;
        int itemUseConditionVisibility = 0;
        int itemCheckinPeriodVisibility = 0;
        int itemUsePeriodVisibility = 0;
        Drawable clVoucherBackground = null;
        boolean clVoucherClickable = false;
        int cvDownloadVisibility = 0;
        int mboundView7Visibility = 0;
        java.lang.String tvDownloadText = null;
        int tvDownloadTextColor = 0;
        int tvTitleTextColor = 0;
        int tvBenefitTextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;

        // Example: setItem alone gives 0x2, so this block and the 0x6 branch both run, re-reading
        // the texts and the flag. A flag event alone gives 0x1 and skips the text reads.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // Without an item every text stays null, which hides all three detail lines and
                // blanks the title and benefit.
                if (item != null) {
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.useCondition
                    itemUseCondition = item.getUseCondition();
                    // read item.checkinPeriod
                    itemCheckinPeriod = item.getCheckinPeriod();
                    // read item.usePeriod
                    itemUsePeriod = item.getUsePeriod();
                    // read item.couponName
                    itemCouponName = item.getCouponName();
                }
                // read !TextUtils.isEmpty(...)
                boolean hasUseCondition = !TextUtils.isEmpty(itemUseCondition);
                boolean hasCheckinPeriod = !TextUtils.isEmpty(itemCheckinPeriod);
                boolean hasUsePeriod = !TextUtils.isEmpty(itemUsePeriod);
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasUseCondition ? 0x10L : 0x8L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasCheckinPeriod ? 0x4000000L : 0x2000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasUsePeriod ? 0x40000L : 0x20000L;
                }
                // TextUtils.isEmpty is true for null or zero-length text, so a missing period or
                // condition turns its line GONE.
                itemUseConditionVisibility = hasUseCondition ? View.VISIBLE : View.GONE;
                itemCheckinPeriodVisibility = hasCheckinPeriod ? View.VISIBLE : View.GONE;
                itemUsePeriodVisibility = hasUsePeriod ? View.VISIBLE : View.GONE;
            }
            // The flag is fetched again on item changes too, since a newly set item can hold a
            // different ObservableBoolean.
            if (item != null) {
                // read item.checkDownload
                checkDownload = item.getCheckDownload();
            }
            // Points slot 0 at the current flag and drops any listener on the old one. A null flag
            // just empties the slot, and checkDownloadGet stays false.
            updateRegistration(0, checkDownload);
            if (checkDownload != null) {
                // read item.checkDownload.get()
                checkDownloadGet = checkDownload.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= checkDownloadGet ? 0x51515540L : 0x28A8AAA0L;
            }
            // Downloaded vouchers get the shp_rect_nds92_r4 background and others get
            // shp_rect_nl100_r4, loaded through AppCompatResources with the row's context.
            clVoucherBackground = AppCompatResources.getDrawable(clVoucher.getContext(),
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds92_r4
                    : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r4);
            mboundView7Visibility = checkDownloadGet ? View.VISIBLE : View.GONE;
            // When downloaded, every text uses nd16. Otherwise the title takes the primary dark
            // color, the benefit r500 and the rest the secondary dark color.
            tvTitleTextColor = checkDownloadGet ? getColorFromResource(tvTitle, kr.solvavik.abouthere.common.ui.R.color.nd16)
                    : getColorFromResource(tvTitle, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
            tvDownloadTextColor = getColorFromResource(tvDownload,
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.color.nd16
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
            // A downloaded card refuses clicks, hides cvDownload and shows mboundView7; a card not
            // yet downloaded does the opposite.
            clVoucherClickable = !checkDownloadGet;
            // The label is the voucher_downloaded or voucher_download string, looked up from the
            // view's resources.
            tvDownloadText = tvDownload.getResources().getString(
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.string.voucher_downloaded
                    : kr.solvavik.abouthere.common.ui.R.string.voucher_download);
            cvDownloadVisibility = checkDownloadGet ? View.GONE : View.VISIBLE;
            mboundView4TextColor = getColorFromResource(mboundView4,
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.color.nd16
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
            mboundView5TextColor = getColorFromResource(mboundView5,
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.color.nd16
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
            tvBenefitTextColor = getColorFromResource(tvBenefit,
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.color.nd16
                    : kr.solvavik.abouthere.common.ui.R.color.r500);
            mboundView3TextColor = getColorFromResource(mboundView3,
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.color.nd16
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
        }
        // All state styling is applied on any bit, because each value needs only the flag that was
        // read above.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.clVoucher, clVoucherBackground);
            this.clVoucher.setClickable(clVoucherClickable);
            this.cvDownload.setVisibility(cvDownloadVisibility);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tvBenefit.setTextColor(tvBenefitTextColor);
            TextViewBindingAdapter.setText(this.tvDownload, tvDownloadText);
            this.tvDownload.setTextColor(tvDownloadTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        // Text and detail visibility change only on item or full updates; after a flag-only event
        // these views keep the values from the last item pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUseCondition);
            this.mboundView3.setVisibility(itemUseConditionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUsePeriod);
            this.mboundView4.setVisibility(itemUsePeriodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCheckinPeriod);
            this.mboundView5.setVisibility(itemCheckinPeriodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefit, itemDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCouponName);
        }
    }
}
