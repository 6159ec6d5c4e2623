/*
 * Binds one ticket order row to a TicketOrderUiData item. setItem or invalidateAll sets a dirty
 * bit under the object lock and requests a rebind. executeBindings later snapshots and clears
 * those bits, reads the item's flags and order data, and derives visibilities, margins, a
 * background color and formatted strings, then writes them to the views. The item is the only
 * bound variable and no observable fields are tracked, so every change has to come through
 * setItem. Four flags decide which parts of the row show and how they are spaced: isGift,
 * isETicket, isShowNoExtensionMessage and hasOption.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;
import kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData;

public class ListItemTicketOrderBindingImpl extends ListItemTicketOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout at binding index 0; its background color switches with the option state.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvNoExtension;

    /**
     * Finds the nine tagged views of the row layout (indexes 0 to 8) and hands that array to the
     * main constructor.
     */
    public ListItemTicketOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListItemTicketOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 7, 4, 1, 3 and 6 go to the superclass fields, and indexes 0, 2, 5 and 8 are kept
        // in this class. A local field count of zero means onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.llTotal = (LinearLayout) bindings[2];
        this.llTotal.setTag(null);
        this.tvTotalPrice = (TextView) bindings[5];
        this.tvTotalPrice.setTag(null);
        this.tvNoExtension = (TextView) bindings[8];
        this.tvNoExtension.setTag(null);
        this.rvBarcode.setTag(null);
        this.tvCount.setTag(null);
        this.tvItemName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It is assigned rather than OR-ed, so a pending item bit
                // is absorbed into it; both bits pass the same 0x3 test in executeBindings.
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
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. The field is written before the lock, and the rebind is
            // requested after listeners of BR.item are notified.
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
        // Reading and zeroing the flags in one locked step means a setItem that arrives while
        // views are being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketOrderUiData item = this.item;
        String StringFormatXDItemDataGetOrderCount = null;
        String StringFormatDItemDataGetSalePrice = null;
        String StringFormatDItemDataGetSaleTotalPrice = null;
        List<TicketCodeUiData> itemList = null;
        String itemDataItemName = null;
        boolean itemIsETicket = false;
        boolean itemHasOption = false;
        int noExtensionVisibility = 0;
        int barcodeVisibility = 0;
        int itemNameVisibility = 0;
        int titleVisibility = 0;
        float barcodeMarginBottom = 0;
        float totalMarginTop = 0;
        int rootBackgroundColor = 0;
        float barcodeMarginTop = 0;

        // Mask 0x3 covers both the item bit and the full-rebind bit. With a null item all four
        // flags stay false, and the name and code list stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsGift = false;
            boolean itemIsShowNoExtensionMessage = false;
            TicketDetailResponse.Order itemData = null;
            Object itemDataSaleTotalPrice = null;
            Long itemDataSalePrice = null;
            Integer itemDataOrderCount = null;

            if (item != null) {
                // read item.isGift()
                itemIsGift = item.isGift();
                // read item.getList()
                itemList = item.getList();
                // read item.getData()
                itemData = item.getData();
                // read item.isETicket()
                itemIsETicket = item.isETicket();
                // read item.isShowNoExtensionMessage()
                itemIsShowNoExtensionMessage = item.isShowNoExtensionMessage();
                // read item.getHasOption()
                itemHasOption = item.getHasOption();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsGift) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsETicket) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowNoExtensionMessage) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasOption) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read (item.isGift()) ? (View.GONE) : (View.VISIBLE)
            barcodeVisibility = itemIsGift ? View.GONE : View.VISIBLE;
            // The barcode list loses its bottom margin (padding_0) when the no-extension message
            // is shown, and gets padding_20 otherwise.
            barcodeMarginBottom = rvBarcode.getResources().getDimension(itemIsShowNoExtensionMessage ? R.dimen.padding_0 : R.dimen.padding_20);
            // read (item.isShowNoExtensionMessage()) ? (View.VISIBLE) : (View.GONE)
            noExtensionVisibility = itemIsShowNoExtensionMessage ? View.VISIBLE : View.GONE;
            // read (item.getHasOption()) ? (View.VISIBLE) : (View.GONE)
            itemNameVisibility = itemHasOption ? View.VISIBLE : View.GONE;

            if (itemData != null) {
                itemDataSaleTotalPrice = itemData.getSaleTotalPrice();
                itemDataSalePrice = itemData.getSalePrice();
                itemDataOrderCount = itemData.getOrderCount();
                itemDataItemName = itemData.getItemName();
            }

            boolean itemIsETicketItemIsGift = !itemIsGift & itemIsETicket;
            boolean itemIsETicketWithoutOption = itemIsETicket & !itemHasOption;

            // %,d groups digits by the default locale, so in a comma-grouping locale a sale total
            // of 12000 becomes "12,000원", and an order count of 3 becomes "x 3개". The price values
            // must be integral types for %d.
            StringFormatDItemDataGetSaleTotalPrice = java.lang.String.format("%,d원", itemDataSaleTotalPrice);
            StringFormatDItemDataGetSalePrice = java.lang.String.format("%,d원", itemDataSalePrice);
            StringFormatXDItemDataGetOrderCount = java.lang.String.format("x %d개", itemDataOrderCount);

            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsETicketItemIsGift) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsETicketWithoutOption) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // The title shows only for an e-ticket that is not a gift. For example, isETicket true
            // and isGift false gives VISIBLE; a gift e-ticket or a non-e-ticket gives GONE.
            titleVisibility = itemIsETicketItemIsGift ? View.VISIBLE : View.GONE;
            // An e-ticket without options gets padding_20 above the total row, and every other
            // case gets padding_4.
            totalMarginTop = llTotal.getResources().getDimension(itemIsETicketWithoutOption ? R.dimen.padding_20 : R.dimen.padding_4);
        }
        // itemHasOption is forced true for e-tickets only after itemNameVisibility and the total
        // margin were computed. The item name visibility therefore follows the real option flag,
        // while the background and the barcode top margin treat e-tickets as items with options.
        if ((dirtyFlags & 0x3L) != 0) {
            // e-tickets are laid out like items with options
            if (itemIsETicket) {
                itemHasOption = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasOption) {
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }
            // Rows with options, and all e-tickets, get color nl100 and a barcode top margin of
            // padding_0. Other rows get nds98 and padding_20. For example, a plain item without
            // options gets nds98 and padding_20.
            rootBackgroundColor = getColorFromResource(mboundView0, itemHasOption ? R.color.nl100 : R.color.nds98);
            barcodeMarginTop = rvBarcode.getResources().getDimension(itemHasOption ? R.dimen.padding_0 : R.dimen.padding_20);
        }
        // All view writes run together after every value is derived, and only when the item
        // changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            ViewBaKt.setMarginTop(this.llTotal, totalMarginTop);
            TextViewBindingAdapter.setText(this.tvTotalPrice, StringFormatDItemDataGetSaleTotalPrice);
            this.tvNoExtension.setVisibility(noExtensionVisibility);
            this.rvBarcode.setVisibility(barcodeVisibility);
            ViewBaKt.setMarginTop(this.rvBarcode, barcodeMarginTop);
            ViewBaKt.setMarginBottom(this.rvBarcode, barcodeMarginBottom);
            // Hands the item's code list to the RecyclerView extension that fills the barcode
            // list; with no item the list passed is null.
            RecyclerViewBaKt.setItems(this.rvBarcode, itemList);
            TextViewBindingAdapter.setText(this.tvCount, StringFormatXDItemDataGetOrderCount);
            TextViewBindingAdapter.setText(this.tvItemName, itemDataItemName);
            this.tvItemName.setVisibility(itemNameVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, StringFormatDItemDataGetSalePrice);
            this.tvTitle.setVisibility(titleVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
