/*
 * Binds one coupon list item to a CouponItemViewModel held in mCoupon. Setting the coupon
 * (setCoupon, or setVariable with id 7) or calling invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. Each LiveData read from the model is registered under a local field slot from
 * 0 to 9, and onFieldChange turns a change on a slot into that slot's dirty bit. executeBindings
 * takes and clears the bits under the lock, reads only the values whose bits are set, and then
 * writes text, colours, visibility, background, elevation and the condition views to the widgets.
 * The mask is shared state, so every change to it is made while synchronized on the binding.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.LinearLayoutBaKt;
import kr.solvavik.abouthere.ui.coupon.CouponItemViewModel;

public class ListItemCouponBindingImpl extends ListItemCouponBinding  {

    /**
     * No included layouts are bound, so this is null and mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their fixed slots 14 to 17 in the
     * bindings array so that mapBindings can place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout_, 14);
        sViewsWithIds.put(R.id.divider_, 15);
        sViewsWithIds.put(R.id.lay_category_type, 16);
        sViewsWithIds.put(R.id.lay_limit_, 17);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the inflated tree into an array of 18 slots, one more than the highest
     * slot index (17) used below.
     */
    public ListItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable local fields and matches the slots 0 to 9
     * handled in onFieldChange. Each array slot is cast to the widget type the base constructor
     * expects at that position.
     */
    public ListItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The tag of each bound view is set to null once the view has been taken from the array.
        this.couponCategoryType.setTag(null);
        this.couponConditionCheck.setTag(null);
        this.couponDate.setTag(null);
        this.couponDisPrice.setTag(null);
        this.couponName.setTag(null);
        this.imgConditionCheck.setTag(null);
        this.layCouponLimit.setTag(null);
        this.layCouponUselimit.setTag(null);
        this.llCondition.setTag(null);
        this.llConditionCheck.setTag(null);
        this.llContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusContainer.setTag(null);
        this.tvCouponUselimit.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // The first bind therefore computes every value, because invalidateAll sets the bit that
        // every group mask contains.
        invalidateAll();
    }

    /**
     * 0x800 is the "everything" bit. Each group mask tested in executeBindings (0xc01 through
     * 0xe00) contains it, so setting this bit alone makes every branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting to be consumed by executeBindings.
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
     * Only id 7 (coupon) belongs to this layout. For any other id the method returns false so the
     * caller knows the variable was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: binding id of the "coupon" variable
        if (7 == variableId) {
            setCoupon((kr.solvavik.abouthere.ui.coupon.CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every group mask, so a new coupon makes executeBindings re-read all ten
     * LiveData fields and the limit views, and move each observer registration to the new model.
     */
    @Override
    public void setCoupon(@Nullable kr.solvavik.abouthere.ui.coupon.CouponItemViewModel Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and slot n
     * maps to dirty bit 1<<n (slot 0 to 0x1, slot 9 to 0x200). An unknown slot returns false and
     * causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCouponName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCouponShowLayLimit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCouponEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCouponShowConditionCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCouponShowDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCouponEnabledStyle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCouponPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCouponInformationMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCouponUseLimit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    public final boolean onChangeCouponDate(androidx.lifecycle.LiveData<java.lang.String> CouponDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the date handler: a fieldId of 0 sets bit 0x2 and returns true, and any
     * other fieldId is ignored.
     */
    public final boolean onChangeCouponName(androidx.lifecycle.LiveData<java.lang.String> CouponName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponShowLayLimit(androidx.lifecycle.LiveData<java.lang.Boolean> CouponShowLayLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CouponEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponShowConditionCheck(androidx.lifecycle.LiveData<java.lang.Boolean> CouponShowConditionCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponShowDate(androidx.lifecycle.LiveData<java.lang.Boolean> CouponShowDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 reads coupon.isEnabled() again, separately from slot 3. A change to enabled therefore
     * sets 0x8 (date colour) and 0x40 (all other enabled-dependent styling) through two
     * registrations.
     */
    public final boolean onChangeCouponEnabledStyle(androidx.lifecycle.LiveData<java.lang.Boolean> CouponEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponPrice(androidx.lifecycle.LiveData<java.lang.String> CouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInformationMsg(androidx.lifecycle.LiveData<java.lang.String> CouponInformationMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only drives the visibility of the use-limit layout, through mask 0xe00. The text
     * of tvCouponUselimit follows 0x100 instead.
     */
    public final boolean onChangeCouponUseLimit(androidx.lifecycle.LiveData<java.lang.Boolean> CouponUseLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one synchronized step, so a change that arrives during
     * this pass sets fresh bits and schedules another pass instead of being lost. A value left at
     * its default (0 or null) is written only under the same mask that computes it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemViewModel coupon = mCoupon;
        String couponDateString = null;
        String couponNameString = null;
        String couponPriceString = null;
        String couponInformationMsgString = null;
        List<View> couponLimitViews = null;
        int layCouponLimitVisibility = 0;
        int couponDateTextColor = 0;
        int llConditionCheckVisibility = 0;
        int statusContainerVisibility = 0;
        int layCouponUselimitVisibility = 0;
        int imgConditionCheckTint = 0;
        int couponCategoryTypeTextColor = 0;
        int couponConditionCheckTextColor = 0;
        int couponDisPriceTextColor = 0;
        int couponNameTextColor = 0;
        int tvCouponUselimitTextColor = 0;
        Drawable llContainerBackground = null;
        float llContainerElevation = 0f;

        // 0xfff covers the real input bits 0x1 to 0x800. If none of them is set, nothing is read
        // and the apply phase below also writes nothing.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: a change to the date LiveData sets only 0x1. 0x1 & 0xc01 is non-zero while
            // every other group test is zero, so only the date text is re-read and re-set.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<String> couponDateData = null;
                if (coupon != null) {
                    // read coupon.date
                    couponDateData = coupon.getDate();
                }
                // This moves the slot 0 observer onto the current LiveData, or drops it when there
                // is none, so later changes reach onFieldChange case 0. It runs even when coupon
                // is null, so an old model stops driving this view.
                updateLiveDataRegistration(0, couponDateData);

                if (couponDateData != null) {
                    couponDateString = couponDateData.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> couponNameData = null;
                if (coupon != null) {
                    // read coupon.name
                    couponNameData = coupon.getName();
                }
                updateLiveDataRegistration(1, couponNameData);

                if (couponNameData != null) {
                    couponNameString = couponNameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> couponShowLayLimit = null;
                if (coupon != null) {
                    // read coupon.showLayLimit
                    couponShowLayLimit = coupon.isShowLayLimit();
                }
                updateLiveDataRegistration(2, couponShowLayLimit);

                // safeUnbox turns a missing LiveData, or one with no value yet, into false, so the
                // limit layout is GONE until the model says true.
                boolean showLayLimit = ViewDataBinding.safeUnbox(couponShowLayLimit != null ? couponShowLayLimit.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    dirtyFlags |= showLayLimit ? 0x20000000L : 0x10000000L;
                }
                layCouponLimitVisibility = showLayLimit ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> couponEnabled = null;
                if (coupon != null) {
                    // read coupon.enabled
                    couponEnabled = coupon.isEnabled();
                }
                updateLiveDataRegistration(3, couponEnabled);

                boolean enabled = ViewDataBinding.safeUnbox(couponEnabled != null ? couponEnabled.getValue() : null);
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= enabled ? 0x200000000L : 0x100000000L;
                }
                // The date colour follows enabled: nd40 when true, the disabled text colour when
                // false or unset.
                couponDateTextColor = enabled
                        ? ViewDataBinding.getColorFromResource(this.couponDate, R.color.nd40)
                        : ViewDataBinding.getColorFromResource(this.couponDate, R.color.color_text_dark_disabled);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> couponShowConditionCheck = null;
                if (coupon != null) {
                    // read coupon.showConditionCheck
                    couponShowConditionCheck = coupon.isShowConditionCheck();
                }
                updateLiveDataRegistration(4, couponShowConditionCheck);

                boolean showConditionCheck = ViewDataBinding.safeUnbox(couponShowConditionCheck != null ? couponShowConditionCheck.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    dirtyFlags |= showConditionCheck ? 0x8000000L : 0x4000000L;
                }
                llConditionCheckVisibility = showConditionCheck ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> couponShowDate = null;
                if (coupon != null) {
                    // read coupon.showDate
                    couponShowDate = coupon.isShowDate();
                }
                updateLiveDataRegistration(5, couponShowDate);

                boolean showDate = ViewDataBinding.safeUnbox(couponShowDate != null ? couponShowDate.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    dirtyFlags |= showDate ? 0x2000000000L : 0x1000000000L;
                }
                statusContainerVisibility = showDate ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> couponEnabledStyle = null;
                if (coupon != null) {
                    // read coupon.enabled
                    couponEnabledStyle = coupon.isEnabled();
                }
                updateLiveDataRegistration(6, couponEnabledStyle);

                boolean enabledStyle = ViewDataBinding.safeUnbox(couponEnabledStyle != null ? couponEnabledStyle.getValue() : null);
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (enabledStyle) {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x400000000L;
                    }
                }
                // Example: when enabled is false or null, the tint is nds84, every text colour is
                // color_text_dark_disabled, the background is shp_rect_nds96_r16 and the elevation
                // stays 0f.
                imgConditionCheckTint = ViewDataBinding.getColorFromResource(this.imgConditionCheck, enabledStyle ? R.color.nds60 : R.color.nds84);
                couponCategoryTypeTextColor = enabledStyle
                        ? ViewDataBinding.getColorFromResource(this.couponCategoryType, R.color.color_text_dark_secondary)
                        : ViewDataBinding.getColorFromResource(this.couponCategoryType, R.color.color_text_dark_disabled);
                couponConditionCheckTextColor = enabledStyle
                        ? ViewDataBinding.getColorFromResource(this.couponConditionCheck, R.color.color_text_dark_secondary)
                        : ViewDataBinding.getColorFromResource(this.couponConditionCheck, R.color.color_text_dark_disabled);
                llContainerBackground = enabledStyle
                        ? AppCompatResources.getDrawable(this.llContainer.getContext(), R.drawable.shp_rect_nl100_r16_strk_nds96)
                        : AppCompatResources.getDrawable(this.llContainer.getContext(), R.drawable.shp_rect_nds96_r16);
                couponDisPriceTextColor = enabledStyle
                        ? ViewDataBinding.getColorFromResource(this.couponDisPrice, R.color.r500)
                        : ViewDataBinding.getColorFromResource(this.couponDisPrice, R.color.color_text_dark_disabled);
                // Elevation is read from padding_1 only when enabled; otherwise the 0f default is
                // applied.
                if (enabledStyle) {
                    llContainerElevation = this.llContainer.getResources().getDimension(R.dimen.padding_1);
                }
                tvCouponUselimitTextColor = enabledStyle
                        ? ViewDataBinding.getColorFromResource(this.tvCouponUselimit, R.color.color_text_dark_secondary)
                        : ViewDataBinding.getColorFromResource(this.tvCouponUselimit, R.color.color_text_dark_disabled);
                couponNameTextColor = enabledStyle
                        ? ViewDataBinding.getColorFromResource(this.couponName, R.color.color_text_dark_secondary)
                        : ViewDataBinding.getColorFromResource(this.couponName, R.color.color_text_dark_disabled);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> couponPrice = null;
                if (coupon != null) {
                    // read coupon.price
                    couponPrice = coupon.getPrice();
                }
                updateLiveDataRegistration(7, couponPrice);

                if (couponPrice != null) {
                    couponPriceString = couponPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> couponInformationMsg = null;
                if (coupon != null) {
                    // read coupon.informationMsg
                    couponInformationMsg = coupon.getInformationMsg();
                }
                updateLiveDataRegistration(8, couponInformationMsg);

                if (couponInformationMsg != null) {
                    couponInformationMsgString = couponInformationMsg.getValue();
                }
            }
            // limitViews is a plain list, not LiveData, so nothing is registered. It is re-read
            // only when the coupon is replaced or everything is invalidated (0xc00).
            if ((dirtyFlags & 0xc00L) != 0 && coupon != null) {
                // read coupon.limitViews
                couponLimitViews = coupon.getLimitViews();
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> couponUseLimit = null;
                if (coupon != null) {
                    // read coupon.useLimit
                    couponUseLimit = coupon.isUseLimit();
                }
                updateLiveDataRegistration(9, couponUseLimit);

                // A null or unset value counts as false and hides layCouponUselimit.
                boolean useLimit = ViewDataBinding.safeUnbox(couponUseLimit != null ? couponUseLimit.getValue() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= useLimit ? 0x80000000L : 0x40000000L;
                }
                layCouponUselimitVisibility = useLimit ? View.VISIBLE : View.GONE;
            }
        }
        // Apply phase: every enabled-dependent style is written together under the same 0xc40 mask
        // that computed it.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.couponCategoryType.setTextColor(couponCategoryTypeTextColor);
            this.couponConditionCheck.setTextColor(couponConditionCheckTextColor);
            this.couponDisPrice.setTextColor(couponDisPriceTextColor);
            this.couponName.setTextColor(couponNameTextColor);
            ViewBindingAdapter.setBackground(this.llContainer, llContainerBackground);
            this.tvCouponUselimit.setTextColor(tvCouponUselimitTextColor);
            // setImageTintList and setElevation exist only from API 21. On older builds the tint
            // and elevation are skipped, while the colours and background still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imgConditionCheck.setImageTintList(Converters.convertColorToColorStateList(imgConditionCheckTint));
                this.llContainer.setElevation(llContainerElevation);
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The text goes through TextViewBindingAdapter.setText, which leaves the view alone
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.couponDate, couponDateString);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.couponDate.setTextColor(couponDateTextColor);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.couponDisPrice, couponPriceString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.couponName, couponNameString);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.layCouponLimit.setVisibility(layCouponLimitVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.layCouponUselimit.setVisibility(layCouponUselimitVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The condition views are handed to LinearLayoutBaKt.addViews for llCondition, but
            // only when the coupon is replaced or everything is invalidated.
            LinearLayoutBaKt.addViews(this.llCondition, couponLimitViews);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.llConditionCheck.setVisibility(llConditionCheckVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
        // The message text comes from informationMsg (bit 0x100), while whether its container is
        // shown depends on useLimit (bit 0x200).
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponUselimit, couponInformationMsgString);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this value with
     * 0x800 before the first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
