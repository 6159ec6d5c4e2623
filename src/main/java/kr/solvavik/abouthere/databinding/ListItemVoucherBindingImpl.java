/*
 * Binds one voucher to a list row. The voucher's coupon name, discount and three detail strings
 * become text, and its observable download flag restyles the whole row. setItem, a change of the
 * observed ObservableBoolean reported through onFieldChange, and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits and writes only the view properties they affect: item work runs on bit 0x2 or
 * 0x4, download styling on any of the three bits. The constructor must locate every view before
 * invalidateAll schedules the first full pass.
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

public class ListItemVoucherBindingImpl extends ListItemVoucherBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for that table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views that carry an id are placed at slots 9 to 12 of the 13-slot array that
        // mapBindings fills, and the constructor casts those slots to their layout types.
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
     * mboundView3, mboundView4 and mboundView5 receive the use condition, use period and check-in
     * period texts respectively, and each is hidden whenever its text is empty.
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
     * The array has 13 slots because the layout's views are indexed 0 to 12.
     */
    public ListItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ListItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observable slots; slot 0 later holds the item's checkDownload
        // flag. Array slot 0 is the root clVoucher, and slots 6, 2, 8 and 1 are cvDownload,
        // tvBenefit, tvDownload and tvTitle.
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
        // Clears the tags that mapping relied on, once each view has been located.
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
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Starts with a full pass: mDirtyFlags becomes 0x4, so the first executeBindings refreshes
        // every view even before an item is set. With no item, the detail lines are hidden, the
        // texts are empty and the row has the not-downloaded look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x4 alone makes every guard in
        // executeBindings true.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts at -1, with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted, which is the same id that setItem announces through
        // notifyPropertyChanged. Any other id returns false, so the caller learns this binding has
        // no such variable.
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
        // The reference is stored outside the lock; executeBindings copies mItem into a local
        // once, so each pass reads from one item object.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onCheckDownloadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckDownloadChanged(androidx.databinding.ObservableBoolean CheckDownload, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set. Only then is bit
        // 0x1 marked and true returned, so that a rebind follows.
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
        // Flags are read and zeroed in one locked step. A change that arrives while this pass runs
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AffiliatesVouchersResponse.Voucher item = mItem;
        // These defaults stand for a null item: null texts and a false download flag.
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
        float clVoucherElevation = 0.0f;
        int cvDownloadVisibility = 0;
        int mboundView7Visibility = 0;
        java.lang.String tvDownloadText = null;
        int tvDownloadTextColor = 0;
        int tvTitleTextColor = 0;
        int tvBenefitTextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;

        // Example: after only a checkDownload change the flags are 0x1. This block runs but the
        // 0x6 branch does not, so the item texts are not re-read, and the last block leaves the
        // detail texts untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves every text null, so all three detail lines below turn GONE
                // and the title and benefit are cleared.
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
                    dirtyFlags |= hasCheckinPeriod ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasUsePeriod ? 0x100000L : 0x80000L;
                }
                // A detail line is shown only when its text is non-empty. TextUtils.isEmpty is
                // true for both null and zero-length text.
                itemUseConditionVisibility = hasUseCondition ? View.VISIBLE : View.GONE;
                itemCheckinPeriodVisibility = hasCheckinPeriod ? View.VISIBLE : View.GONE;
                itemUsePeriodVisibility = hasUsePeriod ? View.VISIBLE : View.GONE;
            }
            // The download flag is fetched again on item changes too, because a newly set item may
            // carry a different ObservableBoolean.
            if (item != null) {
                // read item.checkDownload
                checkDownload = item.getCheckDownload();
            }
            // Moves observable slot 0 to the current item's flag and drops the listener on any
            // earlier one. With a null item or a null flag the slot is emptied and
            // checkDownloadGet stays false.
            updateRegistration(0, checkDownload);
            if (checkDownload != null) {
                // read item.checkDownload.get()
                checkDownloadGet = checkDownload.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= checkDownloadGet ? 0x145455540L : 0xA2A2AAA0L;
            }
            // From here every property follows checkDownloadGet: true gives the downloaded look,
            // false the download-ready look.
            clVoucherBackground = AppCompatResources.getDrawable(clVoucher.getContext(),
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds92_r4
                    : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r4);
            mboundView7Visibility = checkDownloadGet ? View.VISIBLE : View.GONE;
            // Downloaded rows draw the title, download label, benefit and all three detail lines
            // in nd16. Otherwise the title uses the primary dark text color, the benefit r500 and
            // the rest the secondary dark color.
            tvTitleTextColor = checkDownloadGet ? getColorFromResource(tvTitle, kr.solvavik.abouthere.common.ui.R.color.nd16)
                    : getColorFromResource(tvTitle, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
            tvDownloadTextColor = getColorFromResource(tvDownload,
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.color.nd16
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
            // Once downloaded, the card stops taking clicks, cvDownload is hidden and mboundView7
            // is shown; before download it is the reverse.
            clVoucherClickable = !checkDownloadGet;
            // The label switches between the voucher_download and voucher_downloaded strings.
            tvDownloadText = tvDownload.getResources().getString(
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.string.voucher_downloaded
                    : kr.solvavik.abouthere.common.ui.R.string.voucher_download);
            // Elevation is the padding_0 dimension once downloaded and padding_1_8 before;
            // getDimension returns the value in pixels for the current display.
            clVoucherElevation = clVoucher.getResources().getDimension(
                    checkDownloadGet ? kr.solvavik.abouthere.common.ui.R.dimen.padding_0
                    : kr.solvavik.abouthere.common.ui.R.dimen.padding_1_8);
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
        // State styling is written whenever any bit is set, because every one of these values
        // depends only on the flag read above.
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
            // View.setElevation exists only from API 21, so older devices skip the elevation
            // change.
            if(getBuildSdkInt() >= 21) {
                this.clVoucher.setElevation(clVoucherElevation);
            }
        }
        // Texts and detail visibility are written only for item changes or a full pass; a
        // flag-only change keeps what the last item pass wrote.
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
