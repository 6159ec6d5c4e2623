/*
 * Fills the product info row from one order: the item name, a cost line built from the order count
 * and the formatted sale total price, and the pin list. setItem stores the order, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the object lock. When either bit is set, it recomputes every value from
 * mItem and writes it to the views. No field is observed for changes, so edits made inside an
 * order reach the views only through another setItem or invalidateAll call.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ListItemTicketProductInfoBindingImpl extends ListItemTicketProductInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 4 to 6 in the seven-slot
        // bindings array, and the bound views take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_guide, 4);
        sViewsWithIds.put(R.id.v_divide, 5);
        sViewsWithIds.put(R.id.v_last, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListItemTicketProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root layout, 1 item name, 2 cost, 3 pin list, 4 guide, 5 and 6 the divider
     * views; the zero passed to super means no observable fields are tracked.
     */
    public ListItemTicketProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that located the bound views during mapping, then tags the root and
        // schedules the first bind.
        this.rootLayout.setTag(null);
        this.rvPins.setTag(null);
        this.tvCost.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces any pending bit, which changes
                // nothing because both bits lead to the same full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Order) variable);
        }
        else {
            // Returns false for any variable id other than BR.item.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is ignored and no rebind is requested from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem arriving during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Order item = mItem;
        java.lang.String stringValueOfOrderCount = null;
        java.lang.String itemName = null;
        java.lang.String tvCostJavaLangStringR0Won = null;
        java.lang.Long itemSaleTotalPrice = null;
        java.lang.Integer itemOrderCount = null;
        java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.Pin> itemPins = null;
        java.lang.String tvCostJavaLangStringRRWon = null;

        // Either dirty bit triggers this block. The cost line is "수량 " plus the count, plus "개 |
        // ", plus the formatted price, plus "원". For example, count 2 and total 15000 give "수량 2개
        // | ", then the formatted 15000, then "원".
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the pins, count, name and price null, and those nulls flow
                // into the strings and views below.
                if (item != null) {
                    // read item.pins
                    itemPins = item.getPins();
                    // read item.orderCount
                    itemOrderCount = item.getOrderCount();
                    // read item.itemName
                    itemName = item.getItemName();
                    // read item.saleTotalPrice
                    itemSaleTotalPrice = item.getSaleTotalPrice();
                }


                // read "수량 " + item.orderCount
                stringValueOfOrderCount = ("수량 ") + (itemOrderCount);


                // read StringUtil.toDecimalFormat(item.saleTotalPrice)
                tvCostJavaLangStringR0Won = kr.solvavik.abouthere.common.ui.util.StringUtil.toDecimalFormat(itemSaleTotalPrice);


                // append "개 | "
                tvCostJavaLangStringRRWon = (stringValueOfOrderCount) + ("개 | ");


                // append the formatted sale total price
                tvCostJavaLangStringRRWon = (tvCostJavaLangStringRRWon) + (tvCostJavaLangStringR0Won);


                // append "원"
                tvCostJavaLangStringRRWon = (tvCostJavaLangStringRRWon) + ("원");
        }
        // Writes the pin list, the cost line and the item name together, using the values computed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvPins, itemPins);
            TextViewBindingAdapter.setText(this.tvCost, tvCostJavaLangStringRRWon);
            TextViewBindingAdapter.setText(this.tvItemName, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
