/*
 * Binds one coupon into a row. The coupon's discount text and subtitle go into text views, and
 * three text colours depend on whether the coupon's status is ACTIVE. The constructor takes views
 * from the array that mapBindings fills, then calls invalidateAll so the first pass binds
 * everything. setItem stores the coupon, sets dirty bit 0x1 and requests a rebind. executeBindings
 * copies and clears mDirtyFlags, reads the coupon and writes the views. mDirtyFlags is the only
 * state the setters and the binding pass share, and every access to it synchronizes on this.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse;

public class ListItemEventCouponBindingImpl extends ListItemEventCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids listed here have no binding expression of their own. They get the fixed slots 4, 5
        // and 6 of the seven-slot array, and the constructor casts exactly those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_coupon_contents, 4);
        sViewsWithIds.put(R.id.coupon_index, 5);
        sViewsWithIds.put(R.id.divider_, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemEventCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 to 6: the root at 0, the three bound text views at 1 to 3, and
        // the id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemEventCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // This clears the tags that mapBindings used to find the bound views. The id-mapped views
        // at slots 4 to 6 are left untouched.
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.priceText.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // Scheduling a full pass here makes a row with no coupon set still get its text and
        // colours, which resolve to the disabled ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It is assigned rather than OR-ed, so it replaces any
                // pending bits. It still triggers the coupon writes, because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a full rebind or a changed coupon, means the views lag behind
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this layout accepts. For any other id the method returns
        // false so the caller can tell the value was not applied.
        if (44 == variableId) {
            setItem((AffiliatesCouponsResponse.Coupons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AffiliatesCouponsResponse.Coupons Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit that invalidateAll may have set earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Copying and zeroing the flags in one locked step means a setItem that races with
            // this pass sets its bit again. That triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDiscountText = null;
        AffiliatesCouponsResponse.Coupons item = mItem;
        boolean itemStatusActive = false;
        AffiliatesCouponsResponse.Status itemStatus = null;
        String itemSubTitle = null;

        // 0x3 is the coupon bit 0x1 plus the full-rebind bit 0x2, so either a new coupon or
        // invalidateAll refreshes every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon, the text and the status stay null. Null is never equal to
                // ACTIVE, so the row shows empty texts in the disabled colour.
                if (item != null) {
                    // read item.discountText
                    itemDiscountText = item.getDiscountText();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

                // read item.status == AffiliatesCouponsResponse.Status.ACTIVE
                itemStatusActive = (itemStatus) == (AffiliatesCouponsResponse.Status.ACTIVE);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                                            dirtyFlags |= 0x40L;
                }
            }
        }
        int priceColor = 0;
        int subTitleColor = 0;
        int priceTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When active, the price uses r500, the subtitle uses the secondary dark text
                // colour and priceText uses the primary one. Any other status, including null,
                // puts all three in the disabled colour.
                if (itemStatusActive) {
                    priceColor = getColorFromResource(price, kr.solvavik.abouthere.common.ui.R.color.r500);
                    subTitleColor = getColorFromResource(subTitle, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
                    priceTextColor = getColorFromResource(priceText, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
                } else {
                    priceColor = getColorFromResource(price, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_disabled);
                    subTitleColor = getColorFromResource(subTitle, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_disabled);
                    priceTextColor = getColorFromResource(priceText, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_disabled);
                }
        }
        // priceText only receives a colour here. Its text is not bound by this layout.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.price, itemDiscountText);
            this.price.setTextColor(priceColor);
            this.priceText.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.subTitle, itemSubTitle);
            this.subTitle.setTextColor(subTitleColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
