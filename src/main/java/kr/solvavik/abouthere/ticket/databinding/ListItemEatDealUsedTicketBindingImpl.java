/*
 * Fills a used eat-deal card with a status icon, the time the PIN status changed, the name and the
 * price. The constructor maps five views, keeps tvChangedAt as a field held only by this subclass,
 * and invalidates all flags. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads item and then data, stopping at
 * a null link, and writes all four views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

/**
 * 사용된 잇딜 티켓 아이템의 상태 이미지, 상태 변경 일시, 이름, 가격을 바인딩하는 구현체
 */
public class ListItemEatDealUsedTicketBindingImpl extends ListItemEatDealUsedTicketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by ID alone here, because each of the five mapped views is set by an
        // expression.
        sViewsWithIds = null;
    }
    public final TextView tvChangedAt;

    public ListItemEatDealUsedTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: card 0, name 1, price 2, changed-at 3, status icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemEatDealUsedTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        this.ivUseStatus.setTag(null);
        // tvChangedAt exists only in this subclass, so only this type exposes it.
        this.tvChangedAt = (TextView) bindings[3];
        this.tvChangedAt.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next pass rewrite the icon and all three texts.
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
            // Only bit 0x1 is ORed in, so a pending invalidation bit is kept.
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
            dirtyFlags = mDirtyFlags;
            // A setItem that arrives during binding sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        Integer itemDataImageRes = null;
        String itemName = null;
        TicketCodeUiData.EatDeal item = mItem;
        String itemPrice = null;
        TicketDetailResponse.Pin itemData = null;
        String itemDataPinStatusChangedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null, and a null data leaves just the icon
                // and the changed-at time null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                if (itemData != null) {
                    // read item.data.imageRes
                    itemDataImageRes = itemData.getImageRes();
                    // read item.data.pinStatusChangedAt
                    itemDataPinStatusChangedAt = itemData.getPinStatusChangedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes through the project's image extension, while the texts use the
            // standard adapter.
            ImageViewBaKt.setImage(this.ivUseStatus, itemDataImageRes);
            TextViewBindingAdapter.setText(this.tvChangedAt, itemDataPinStatusChangedAt);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
