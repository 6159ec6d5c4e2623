/*
 * Binds one VoucherCoupon item to a coupon cell. The coupon's name goes into tvName, and its bold
 * name is passed with a resource colour to the accent helper. The download row is hidden when the
 * item has no coupon. Setting the item or invalidating raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and then writes
 * the views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.ticket.BR;

public class CellTicketProductCouponVoucherBindingImpl extends CellTicketProductCouponVoucherBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    public CellTicketProductCouponVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects the layout's three views into a bindings array: index 0 is the root
        // FrameLayout, 1 the download LinearLayout and 2 tvName. No included layouts or id-only
        // views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTicketProductCouponVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange simply returns false. Item
        // updates arrive only through setItem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llVoucherDownload.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect the initial null item: the row is
        // gone and the name is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces the initial all-ones value. Both it
                // and the item bit 0x1 pass the 0x3 test in executeBindings.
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
        // Only the item id is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.VoucherCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.VoucherCoupon Item) {
        this.item = Item;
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
            // Copying and zeroing the flags inside the lock means a setItem arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.VoucherCoupon item = this.item;
        java.lang.String itemCouponName = null;
        int itemCouponVisibility = 0;
        java.lang.String itemCouponBoldName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Coupon itemCoupon = null;
                if (item != null) {
                    // read item.coupon
                    itemCoupon = item.getCoupon();
                }
                boolean itemCouponNotNull = itemCoupon != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemCouponNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (itemCoupon != null) {
                    // read item.coupon.name
                    itemCouponName = itemCoupon.getName();
                    // read item.coupon.boldName
                    itemCouponBoldName = itemCoupon.getBoldName();
                }
                // hidden when there is no coupon
                itemCouponVisibility = itemCouponNotNull ? 0 : 8;
        }
        // Example: a null item, or an item whose coupon is null, gives a null name, a null bold
        // name and visibility 8 (View.GONE), so the download row disappears. A non-null coupon
        // gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            this.llVoucherDownload.setVisibility(itemCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCouponName);
            // The highlight colour is resolved from R.color.y50 through tvName's context and
            // handed with the bold name to the accent extension, which runs after the plain text
            // is set.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.accent(this.tvName, itemCouponBoldName, androidx.databinding.ViewDataBinding.getColorFromResource(tvName, R.color.y50));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.coupon != null ? 0 : 8
        flag 3 (0x8L): item.coupon != null ? 0 : 8
    flag mapping end*/
}
