/*
 * Pushes a coupon item into the offline coupon cell's three text views. setItem or setVariable
 * stores the item, sets dirty bit 0x1 and asks for a rebind. The constructor's invalidateAll sets
 * 0x2, so the first pass always runs. executeBindings takes and clears the flags under the
 * object's lock and, if either bit is set, writes the title, name and description from the item's
 * coupon. A null item or a null coupon leaves all three views with null text.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

/**
 * Binds the offline coupon cell (cell_ticket_product_ads_coupon): the coupon's title, name and
 * description; the download button's click is set by the screen.
 */
public class CellTicketProductAdsCouponBindingImpl extends CellTicketProductAdsCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to a slot in the bindings array; slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.tv_offline_title, 1);
        sViewsWithIds.put(R.id.coupon_view, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_offline_name, 4);
        sViewsWithIds.put(R.id.tv_offline_desc, 5);
        sViewsWithIds.put(R.id.fl_download, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellTicketProductAdsCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CellTicketProductAdsCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding watches no observable, which is why onFieldChange
        // always returns false. Views are passed in the superclass's parameter order, not in slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable is accepted; any other id returns false so the caller can tell it
        // was not handled.
        if (BR.item == variableId) {
            setItem((TicketProductUiData.AdsCoupon) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TicketProductUiData.AdsCoupon item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the item bit and the full-invalidate bit; flags of 0x0 mean nothing
        // changed, and no text is touched.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ProductDetailResponse.OfflineCoupon coupon = mItem != null ? mItem.getCoupon() : null;
        TextViewBindingAdapter.setText(this.tvOfflineTitle, coupon != null ? coupon.getTitle() : null);
        TextViewBindingAdapter.setText(this.tvOfflineName, coupon != null ? coupon.getName() : null);
        TextViewBindingAdapter.setText(this.tvOfflineDesc, coupon != null ? coupon.getDescription() : null);
    }
}
