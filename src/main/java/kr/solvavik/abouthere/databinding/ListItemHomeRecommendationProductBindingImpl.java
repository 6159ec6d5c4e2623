/*
 * Binds one recommended-stay list row to a HomeBuildingUiData item. The constructor maps the
 * inflated layout's views into fields. setItem and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits, pulls each value from the item's data
 * object and pushes text, image, colour and visibility into the views. Bit 0x1 means the item
 * changed and bit 0x2 means a full refresh. Both rebind the data views, but only 0x2 also applies
 * the image's rounded-top outline. Higher bits live only in a local copy inside executeBindings
 * and record which side of each condition was taken.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemHomeRecommendationProductBindingImpl extends ListItemHomeRecommendationProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into slots 14 to 18 of the array
        // built by mapBindings; slots 0 to 13 are filled from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_image, 14);
        sViewsWithIds.put(R.id.cl_info, 15);
        sViewsWithIds.put(R.id.iv_rate, 16);
        sViewsWithIds.put(R.id.cl_price, 17);
        sViewsWithIds.put(R.id.tv_won, 18);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs. After construction it is read and written only while holding this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvContinuousText;

    public ListItemHomeRecommendationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total number of view slots: the 14 bound views plus the 5 id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListItemHomeRecommendationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index and cast must match the view the layout placed in that slot and
        // the superclass constructor's parameter order, or the cast throws ClassCastException
        // while the row is inflated.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view has its tag cleared once it is held in a field; the id-only views in
        // slots 14 to 18 are not touched.
        this.clDiscount.setTag(null);
        this.clRate.setTag(null);
        this.ivImage.setTag(null);
        // rootLayout and tvContinuousText are held in this class rather than the superclass, taken
        // from slots 0 and 13.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContinuousText = (android.widget.TextView) bindings[13];
        this.tvContinuousText.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDot.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRate.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the root view to this binding so it can be looked up again from the
        // view; invalidateAll then queues the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 already rebinds everything bit 0x1 would, so
                // any pending item change is folded into the full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the item variable. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.HomeBuildingUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.HomeBuildingUiData Item) {
        // A null item is accepted; executeBindings then treats every value as null or false. The
        // dirty bit is set under the lock after the field write, so the next executeBindings,
        // which takes the same lock, sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so no field change ever needs
        // handling here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step, so a setItem that arrives while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.solvavik.abouthere.model.internal.HomeBuildingUiData item = mItem;
        kr.solvavik.abouthere.model.internal.HomeBuildingUiData.UiData itemData = null;
        java.lang.String itemDataRate = null;
        java.lang.String itemDataStayRate = null;
        java.lang.String itemDataContinuousText = null;
        java.lang.String itemDataThumbnailImage = null;
        java.lang.String itemDataAddress = null;
        java.lang.String itemDataCategoryText = null;
        java.lang.String itemDataStayOriginPrice = null;
        java.lang.String itemDataStayPrice = null;
        java.lang.String itemDataReviewCount = null;
        java.lang.String itemDataName = null;
        boolean itemDataIsStayOriginPriceMiddleLine = false;
        boolean itemDataIsStayElite = false;
        boolean itemDataIsShowRate = false;
        boolean itemDataIsShowStayOriginPrice = false;
        boolean itemDataIsShowStayRate = false;
        boolean itemDataStayRateEmpty = false;
        boolean itemDataContinuousTextEmpty = false;
        boolean itemDataAddressEmpty = false;
        int itemDataDiscountColor = 0;
        int itemDataShowRateViewVISIBLEViewGONE = 0;
        int itemDataIsShowStayOriginPriceViewVISIBLEViewINVISI = 0;
        int itemDataIsShowStayRateViewVISIBLEViewGONE = 0;
        int itemDataAddressEmptyViewGONEViewVISIBLE = 0;
        int itemDataContinuousTextEmptyViewGONEViewVISIBLE = 0;

        // Either an item change (0x1) or a full refresh (0x2) recomputes all item-derived values.
        // When item or item.getData() is null, every string stays null and every boolean stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read itemData.isStayOriginPriceMiddleLine
                    itemDataIsStayOriginPriceMiddleLine = itemData.isStayOriginPriceMiddleLine();
                    // read itemData.rate
                    itemDataRate = itemData.getRate();
                    // read itemData.stayRate
                    itemDataStayRate = itemData.getStayRate();
                    // read itemData.continuousText
                    itemDataContinuousText = itemData.getContinuousText();
                    // read itemData.thumbnailImage
                    itemDataThumbnailImage = itemData.getThumbnailImage();
                    // read itemData.isStayElite
                    itemDataIsStayElite = itemData.isStayElite();
                    // read itemData.isShowRate
                    itemDataIsShowRate = itemData.isShowRate();
                    // read itemData.address
                    itemDataAddress = itemData.getAddress();
                    // read itemData.categoryText
                    itemDataCategoryText = itemData.getCategoryText();
                    // read itemData.stayOriginPrice
                    itemDataStayOriginPrice = itemData.getStayOriginPrice();
                    // read itemData.isShowStayOriginPrice
                    itemDataIsShowStayOriginPrice = itemData.isShowStayOriginPrice();
                    // read itemData.stayPrice
                    itemDataStayPrice = itemData.getStayPrice();
                    // read itemData.isShowStayRate
                    itemDataIsShowStayRate = itemData.isShowStayRate();
                    // read itemData.reviewCount
                    itemDataReviewCount = itemData.getReviewCount();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
            // Bits 0x4 to 0x20000 are set only in the local dirtyFlags and never written back to
            // mDirtyFlags. They mark which branch each condition took, and only 0x20000 is tested
            // later.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsStayElite) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsShowRate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsShowStayOriginPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsShowStayRate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                itemDataStayRateEmpty = android.text.TextUtils.isEmpty(itemDataStayRate);
                itemDataContinuousTextEmpty = android.text.TextUtils.isEmpty(itemDataContinuousText);
                // Elite stays colour the discount text with p600 and all others with r500; the
                // colour is resolved through tvDiscount's resources.
                itemDataDiscountColor = getColorFromResource(this.tvDiscount,
                        itemDataIsStayElite ? kr.solvavik.abouthere.common.ui.R.color.p600
                        : kr.solvavik.abouthere.common.ui.R.color.r500);
                // Visibility codes are View.VISIBLE 0, View.INVISIBLE 4 and View.GONE 8. The
                // original price uses INVISIBLE so it keeps its space when hidden, while the rate
                // and stay-rate views use GONE and collapse.
                itemDataShowRateViewVISIBLEViewGONE = ((itemDataIsShowRate) ? (0) : (8));
                itemDataAddressEmpty = android.text.TextUtils.isEmpty(itemDataAddress);
                itemDataIsShowStayOriginPriceViewVISIBLEViewINVISI = ((itemDataIsShowStayOriginPrice) ? (0) : (4));
                itemDataIsShowStayRateViewVISIBLEViewGONE = ((itemDataIsShowStayRate) ? (0) : (8));
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x20000 is set only when the stay rate is empty, which is the one case where
                    // the original price's emptiness is needed below.
                    if(itemDataStayRateEmpty) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataContinuousTextEmpty) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataAddressEmpty) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike. An address of "x" gives 0 and shows
                // tvDot, while a null or empty address gives 8 and hides it; continuous text works
                // the same way for its own view.
                itemDataAddressEmptyViewGONEViewVISIBLE = ((!itemDataAddressEmpty) ? (0) : (8));
                itemDataContinuousTextEmptyViewGONEViewVISIBLE = ((itemDataContinuousTextEmpty) ? (8) : (0));
        }

        boolean itemDataStayOriginPriceEmpty = false;
        // The original price is checked only when the stay rate was empty. Otherwise the check is
        // skipped and the flag stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
                itemDataStayOriginPriceEmpty = android.text.TextUtils.isEmpty(itemDataStayOriginPrice);
        }
        int clDiscountVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // the discount area is hidden only when both the rate and the original price are empty
                boolean itemDataDiscountEmpty = itemDataStayRateEmpty ? itemDataStayOriginPriceEmpty : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataDiscountEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: a stay rate of "" and a null original price make both checks true, so
                // clDiscount becomes INVISIBLE (4). A stay rate of "10%" leaves 0x20000 unset,
                // skips the price check and keeps clDiscount VISIBLE (0).
                clDiscountVisibility = ((itemDataDiscountEmpty) ? (4) : (0));
        }

        // With a null item, every text receives null, clRate and tvDiscount are GONE and
        // tvOriginPrice is INVISIBLE. Because null counts as empty, tvDot and tvContinuousText are
        // GONE and clDiscount is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clDiscount.setVisibility(clDiscountVisibility);
            this.clRate.setVisibility(itemDataShowRateViewVISIBLEViewGONE);
            // Passes the thumbnail path with the loader's remaining options left null or false; a
            // null path is still passed through.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivImage, itemDataThumbnailImage, null, false, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinuousText, itemDataContinuousText);
            this.tvContinuousText.setVisibility(itemDataContinuousTextEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemDataCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemDataStayRate);
            this.tvDiscount.setTextColor(itemDataDiscountColor);
            this.tvDiscount.setVisibility(itemDataIsShowStayRateViewVISIBLEViewGONE);
            this.tvDot.setVisibility(itemDataAddressEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, itemDataStayOriginPrice);
            this.tvOriginPrice.setVisibility(itemDataIsShowStayOriginPriceViewVISIBLEViewINVISI);
            // setPaintFlag receives isStayOriginPriceMiddleLine on every rebind, and receives
            // false when there is no item data.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setPaintFlag(this.tvOriginPrice, itemDataIsStayOriginPriceMiddleLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDataStayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, itemDataRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, itemDataReviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, that is after construction and any later
            // invalidateAll, never after setItem alone. The corner size comes from the padding_6
            // dimension.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivImage, kr.solvavik.abouthere.common.ui.RoundViewOutline.Top.INSTANCE, this.ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_6));
        }
    }
}
