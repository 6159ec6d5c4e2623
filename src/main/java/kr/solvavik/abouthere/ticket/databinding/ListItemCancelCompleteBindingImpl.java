/*
 * Shows one cancelled order line: the item name goes in one TextView and the cancel count in
 * another, with the count formatted like "1,200개". The constructor maps the inflated views into an
 * array, attaches them to the base-class fields, marks every flag dirty and asks for a rebind.
 * setItem stores the RefundUiData.Complete, sets its dirty bit and asks for another rebind.
 * executeBindings later takes and clears the flags under the object's lock and writes both texts.
 * mDirtyFlags is the only state that the setters and executeBindings share, and every access to it
 * happens inside synchronized(this).
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

/**
 * 취소 완료 아이템의 상품 이름과 취소 개수를 바인딩하는 구현체
 */
public class ListItemCancelCompleteBindingImpl extends ListItemCancelCompleteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two title views have IDs but no binding expressions, so they get the slots after the
        // bound views: root 0, tvName 1, tvCount 2, then titles 3 and 4.
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.tv_title_count, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemCancelCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the number of slots listed above, because the second constructor reads
        // bindings[0] through bindings[4] directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemCancelCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags used to find bound views are cleared once each view has been mapped into the
        // array.
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would be drawn until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit lies inside the 0x3 mask that executeBindings tests, so an
                // invalidation rewrites both texts even when no item has been set. Plain
                // assignment replaces whatever bits were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that setItem and executeBindings use, so a
            // concurrent write is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.item == variableId) {
            setItem((RefundUiData.Complete) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RefundUiData.Complete Item) {
        // The item reference is stored outside the lock, and only the dirty bit is set inside it.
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
            // Copying and then zeroing the flags means a setItem that arrives while binding runs
            // sets a new bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemDataCancelCount = null;
        String itemDataItemName = null;
        String stringFormatItemDataCancelCount = null;
        RefundUiData.Complete item = this.mItem;
        TicketDetailResponse.Order itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null data leaves the name and count null, so both TextViews are
                // then given null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.cancelCount
                    itemDataCancelCount = itemData.getCancelCount();
                    // read item.data.itemName
                    itemDataItemName = itemData.getItemName();
                }
                // read String.format("%,d개", item.data.cancelCount)
                stringFormatItemDataCancelCount = String.format("%,d개", itemDataCancelCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, whichever of the two bits caused the pass.
            TextViewBindingAdapter.setText(this.tvCount, stringFormatItemDataCancelCount);
            TextViewBindingAdapter.setText(this.tvName, itemDataItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
