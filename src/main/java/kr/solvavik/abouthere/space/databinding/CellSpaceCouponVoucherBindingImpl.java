/*
 * Concrete binding for the coupon voucher cell: it maps the root frame, the download row and its
 * text view, then turns the VoucherCoupon item into text, styling and row visibility. State lives
 * in mDirtyFlags, where setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the mask under the object lock before it touches any view. Clicks go through
 * _internalCallbackOnClick, which reads the item current at click time and forwards to its onClick
 * voucher function.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.space.BR;

public class CellSpaceCouponVoucherBindingImpl extends CellSpaceCouponVoucherBinding implements kr.solvavik.abouthere.space.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback1;

    public CellSpaceCouponVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped; the next constructor reads indexes 0, 1 and 2 from the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellSpaceCouponVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the views no longer carry their binding
        // markers.
        this.llVoucherDownload.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the click listener is attached even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the initial all-ones mask drops to 0x2 alone;
                // executeBindings still does a full refresh because 0x2 falls inside 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.VoucherCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.VoucherCoupon Item) {
        // Stored before the flag is set, so a pass that sees bit 0x1 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear happen together under the lock; a setItem after this point sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.VoucherCoupon item = mItem;
        java.lang.String itemBold = null;
        int itemTitleJavaLangObjectNullViewVisibleViewGone = 0;
        java.lang.String itemTitle = null;
        boolean itemTitleJavaLangObjectNull = false;

        // Mask 0x3 means a new item or a full invalidate. A null item leaves the title null, which
        // hides the row: a title of "10% off" gives VISIBLE, while a null title gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.bold
                        itemBold = item.getBold();
                        // read item.title
                        itemTitle = item.getTitle();
                    }


                    // read item.title != null
                    itemTitleJavaLangObjectNull = (itemTitle) != (null);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(itemTitleJavaLangObjectNull) {
                                // Bits 0x8 and 0x4 only record which visibility branch was taken;
                                // nothing later in this method tests them.
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read item.title != null ? View.VISIBLE : View.GONE
                    itemTitleJavaLangObjectNullViewVisibleViewGone = ((itemTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate, because the listener does not depend on the item;
            // setting a new item skips this step.
            this.llVoucherDownload.setOnClickListener(mCallback1);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.title != null ? View.VISIBLE : View.GONE
            this.llVoucherDownload.setVisibility(itemTitleJavaLangObjectNullViewVisibleViewGone);
            // read item.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // Called after setText on the same view, with the bold string, which is null when the
            // item is null, and the y50 color resolved from the common ui resources.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setSpannableColorAndSize(this.mboundView1, itemBold, getColorFromResource(mboundView1, R.color.y50));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.VoucherCoupon item = mItem;

        // sourceId is not checked because only one callback, id 1, is created. Each link is
        // null-checked, so a click with no item, no onClick or no voucher function does nothing.
        if (item != null) {
            // read item.onClick
            kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OnClick itemOnClick = item.getOnClick();
            if (itemOnClick != null) {
                // read item.onClick.voucher
                kotlin.jvm.functions.Function2 itemOnClickVoucher = itemOnClick.getOnVoucher();
                if((itemOnClickVoucher)!= null) {
                    // The function receives the clicked view and the item; the Unit it returns is
                    // cast and then discarded.
                    kotlin.Unit result = (kotlin.Unit) itemOnClickVoucher.invoke(callbackArg_0, item);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.title != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.title != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
