/*
 * Binds a voucher coupon cell. It shows or hides a tappable voucher row, picks the row's
 * background from the item's black flag, and fills the title with accented highlight text. setItem
 * stores the item, raises dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the instance lock and pushes the values
 * into the views. Taps on the row go through one shared callback, which reads the current item
 * when tapped and passes the view to the item's onVoucher function if every link in that chain is
 * non-null.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.external.response.VoucherTitlePriceModel;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingCouponVoucherBindingImpl extends CellBuildingCouponVoucherBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public CellBuildingCouponVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root FrameLayout, slot 1 the voucher
        // row and slot 2 the title. The next constructor casts by these indices, so the count and
        // the layout must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellBuildingCouponVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llVoucherDownload.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback are assigned, because the first
        // executeBindings dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped. 0x2 alone still passes
            // the 0x3 mask, so every value is re-read from the item anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is handled; for any other id the value is ignored and false is
        // returned.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.VoucherCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.VoucherCoupon Item) {
        // The field is written before the dirty bit so that the rebind which follows reads the new
        // item. A null item is allowed and binds as empty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Taking and zeroing the flags in one locked step means a setItem that arrives during
            // binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetailUiData.VoucherCoupon item = this.mItem;
        boolean isBlack = false;
        VoucherTitlePriceModel itemVoucher = null;
        Drawable voucherBackground = null;
        boolean itemVoucherNotNull = false;
        int voucherVisibility = 0;
        String itemVoucherHighlight = null;
        String itemVoucherTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, isBlack stays false and itemVoucher stays null. The row is
                // then bound with the c850 background, set to GONE, and given a null title.
                if (item != null) {
                    // read item.isBlack()
                    isBlack = item.isBlack();
                    // read item.voucher
                    itemVoucher = item.getVoucher();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(isBlack) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Example: isBlack true picks shp_rect_nds20_r8, while false, which includes a
                // null item, picks shp_rect_c850_r8. The drawable is loaded from the row's own
                // context on every pass that matches 0x3.
                voucherBackground = AppCompatResources.getDrawable(llVoucherDownload.getContext(), isBlack ? R.drawable.shp_rect_nds20_r8 : R.drawable.shp_rect_c850_r8);


                // read (itemVoucher) != (null)
                itemVoucherNotNull = (itemVoucher) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVoucherNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (itemVoucher != null) {
                    // read itemVoucher.highlight
                    itemVoucherHighlight = itemVoucher.getHighlight();
                    // read itemVoucher.title
                    itemVoucherTitle = itemVoucher.getTitle();
                }

                // the voucher row is hidden when there is no voucher
                voucherVisibility = itemVoucherNotNull ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full invalidation, not on item changes, because the
        // callback looks up mItem when tapped rather than holding on to an item.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llVoucherDownload.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.llVoucherDownload, voucherBackground);
            this.llVoucherDownload.setVisibility(voucherVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, itemVoucherTitle);
            // Called after setText with the highlight string and the colour resolved from
            // R.color.y50. A null voucher passes null for both the title and the highlight.
            TextViewBaKt.accent(this.tvTitle, itemVoucherHighlight, getColorFromResource(tvTitle, R.color.y50));
        }
    }
    // Listener for item
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * sourceId is not consulted because mCallback, id 1, is the only callback. Each step from item
     * through response to onVoucher is null-checked, so a missing link makes the tap do nothing.
     * The item is read from mItem at tap time and may be newer than what is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.VoucherCoupon item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.response
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.OnClick itemResponse = null;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // item.response != null
        boolean ItemResponseJavaLangObjectNull = false;
        // item.response.onVoucher != null
        boolean itemResponseOnVoucherJavaLangObjectNull = false;
        // item.response.onVoucher
        kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit> itemResponseOnVoucher = null;



        if (itemJavaLangObjectNull) {


            // read item.response
            itemResponse = item.getResponse();

            // read item.response != null
            ItemResponseJavaLangObjectNull = (itemResponse) != (null);
            if (ItemResponseJavaLangObjectNull) {


                // read item.response.onVoucher
                itemResponseOnVoucher = itemResponse.getOnVoucher();

                // read item.response.onVoucher != null
                itemResponseOnVoucherJavaLangObjectNull = (itemResponseOnVoucher) != (null);
                if (itemResponseOnVoucherJavaLangObjectNull) {


                    itemResponseOnVoucher.invoke(callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
