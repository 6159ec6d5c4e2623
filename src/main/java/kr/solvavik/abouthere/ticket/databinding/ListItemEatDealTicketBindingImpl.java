/*
 * Fills an eat-deal ticket card with its PIN, name, price and status name from a
 * TicketCodeUiData.EatDeal. The constructor maps seven views, with tvPin as a field held only by
 * this subclass, and requests a first full bind. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, walks item, then
 * data, then statusCode, stopping at any null link, and writes the four texts. The checkmark and
 * PIN container are mapped but never written here.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.base.model.external.response.ticket.Code;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

/**
 * 잇딜 티켓 아이템의 핀 번호, 이름, 가격, 상태 텍스트를 바인딩하는 구현체
 */
public class ListItemEatDealTicketBindingImpl extends ListItemEatDealTicketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_checked and ll_pin are mapped only so they can be reached as fields, since no
        // expression reads them. They take slots 5 and 6, after the five bound views.
        sViewsWithIds.put(R.id.iv_checked, 5);
        sViewsWithIds.put(R.id.ll_pin, 6);
    }
    public final TextView tvPin;

    public ListItemEatDealTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 covers the card at 0, the four TextViews at 1 to 4, and the two ID-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemEatDealTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[0]
            );
        // tvPin does not exist in the base class, so code that holds only the base type cannot
        // reach it.
        this.tvPin = (TextView) bindings[3];
        this.tvPin.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so this forces all four texts to be rewritten on
                // the next pass.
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
            setItem((TicketCodeUiData.EatDeal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketCodeUiData.EatDeal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged lets observers of BR.item react before the rebind itself runs.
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
            // Zeroing the flags under the lock keeps a setItem that arrives during binding from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketDetailResponse.Pin itemData = null;
        String itemName = null;
        Code<TicketDetailResponse.OrderStatusCode> itemDataStatusCode = null;
        TicketCodeUiData.EatDeal item = mItem;
        String itemDataPin = null;
        String itemPrice = null;
        String itemDataStatusCodeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Name and price come straight from the item, so they show even when the data
                // below is null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // If data is null, the PIN and status stay null while the name and price still
                // appear.
                if (itemData != null) {
                    // read item.data.statusCode
                    itemDataStatusCode = itemData.getStatusCode();
                    // read item.data.pin
                    itemDataPin = itemData.getPin();
                }


                // The status text is the name of the Code that wraps the order status. A null code
                // leaves the status view with null text.
                if (itemDataStatusCode != null) {
                    // read item.data.statusCode.name
                    itemDataStatusCodeName = itemDataStatusCode.getName();
                }
        }
        // All four views are set in one pass, with no per-field dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPin, itemDataPin);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
            TextViewBindingAdapter.setText(this.tvStatus, itemDataStatusCodeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
