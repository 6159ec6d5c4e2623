/*
 * Binds a TicketOptionItemUiData to a selected-option row: option name, reserved date, price, item
 * count and its colour, a low-stock alert, and the clickability and visibility of the plus and
 * minus buttons. setItem stores the item, sets bit 0 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, derives every display value when bit 0 or 1 is
 * set, then writes them all to the views in one block. A null item gives defaults of false, 0 and
 * null: count "0" in nd56, buttons and count GONE, alert visible with a padding_8 end margin.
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

import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData;
import kr.solvavik.abouthere.ticket.presentation.widget.ExtrmPlusMinusButtonView;

public class ListItemTicketSelectedOptionBindingImpl extends ListItemTicketSelectedOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the ids of ll_date, iv_arrow and ll_cost to slots 8, 9 and 10, so mapBindings can
        // place these id-only views in the bindings array.
        sViewsWithIds.put(R.id.ll_date, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.ll_cost, 10);
    }

    // requested change: bit 0 = item, bit 1 = invalidate all, higher bits = branch flags
    public long mDirtyFlags = -1;

    public ListItemTicketSelectedOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10. Slots 0 to 7 hold the root and the bound views, and 8 to 10 hold
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ListItemTicketSelectedOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. For example, btnAdd comes from slot 7, btnRemove
        // from slot 5 and the root ll from slot 0.
        super(bindingComponent, root, 0
            , (ExtrmPlusMinusButtonView) bindings[7]
            , (ExtrmPlusMinusButtonView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared on the root ll and the seven views written in executeBindings; ivArrow,
        // llCost and llDate are not touched.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.ll.setTag(null);
        this.tvAlert.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvOptionContent.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 2, so every view is written once even before
        // setItem is called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 1 alone already makes executeBindings refresh
            // everything.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is handled and other ids return false. A value of another type throws
            // ClassCastException.
            if (BR.item == variableId) {
                setItem((TicketOptionItemUiData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketOptionItemUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear share one lock, so a setItem that lands afterwards sets bit 0 again
        // and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketOptionItemUiData item = mItem;

        boolean itemIsAirline = false;
        boolean itemPlusEnable = false;
        boolean itemMinusEnable = false;
        int itemCount = 0;
        // The count is compared as text: count 0 becomes "0" and this is true, while count 3
        // becomes "3" and it is false. The same string is shown in tvCount.
        boolean countStringZero = false;
        TicketOptionSelectResponse.Item itemData = null;
        // Holds nd56 when the count is zero and c850 otherwise, resolved to a colour int through
        // getColorFromResource with tvCount.
        int countStringZeroViewTvCountColorNd56ViewTvCountColorC850 = 0;
        int itemStock = 0;
        // True once stock reaches 11, so a stock of 11 or 12 gives true and 10 or 0 gives false.
        boolean itemStockGreaterThanOrEqual11 = false;
        String itemDataDisplayPrice = null;
        // The mapping is inverted: true becomes GONE. Stock 12 hides tvAlert, and stock 10 shows
        // it.
        int itemStockGreaterThanOrEqual11ViewTvAlertVISIBLEViewTvAlertGONE = 0;
        String itemDataFullName = null;
        // An airline item gets the padding_0 dimension as tvAlert's end margin and any other item
        // gets padding_8, both as float pixels from getDimension.
        float itemIsAirlineViewTvAlertGetDimensionRCommonUiDimenPadding_0ViewTvAlertGetDimensionRCommonUiDimenPadding_8 = 0;
        String itemDataDisplayReservedAt = null;
        String stringValueOfItemCount = null;
        // isAirline true shows the count and both buttons; false hides all three with GONE, which
        // also removes them from the layout.
        int itemIsAirlineVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all six reads at their defaults: false, 0, 0, null data and
                // false enable states.
                if (item != null) {
                    // read item.isAirline
                    itemIsAirline = item.isAirline();
                    // read item.plusEnable
                    itemPlusEnable = item.getPlusEnable();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.data
                    itemData = item.getData();
                    // read item.stock
                    itemStock = item.getStock();
                    // read item.minusEnable
                    itemMinusEnable = item.getMinusEnable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAirline) {
                        dirtyFlags |= 0xA0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                    // read item.isAirline ? View.VISIBLE : View.GONE
                    itemIsAirlineVISIBLEGONE = (itemIsAirline) ? View.VISIBLE : View.GONE;
                    // read item.isAirline ? @dimen/padding_0 : @dimen/padding_8
                    itemIsAirlineViewTvAlertGetDimensionRCommonUiDimenPadding_0ViewTvAlertGetDimensionRCommonUiDimenPadding_8 = (itemIsAirline) ? tvAlert.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_0) : tvAlert.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_8);
                    // read String.valueOf(item.count)
                    stringValueOfItemCount = String.valueOf(itemCount);
                    // read String.valueOf(item.count).equals("0")
                    countStringZero = stringValueOfItemCount.equals("0");
            if((dirtyFlags & 0x3L) != 0) {
                if(countStringZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read item.stock >= 11
                    itemStockGreaterThanOrEqual11 = itemStock >= 11;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStockGreaterThanOrEqual11) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // With null data the three strings stay null, and tvOptionContent, tvPay and
                // tvDate are set to null text.
                if(itemData != null) {
                    // read item.data.fullName
                    itemDataFullName = itemData.getFullName();
                    // read item.data.displayPrice
                    itemDataDisplayPrice = itemData.getDisplayPrice();
                    // read item.data.displayReservedAt
                    itemDataDisplayReservedAt = itemData.getDisplayReservedAt();
                }
            }

                    // read String.valueOf(item.count).equals("0") ? @color/nd56 : @color/c850
                    countStringZeroViewTvCountColorNd56ViewTvCountColorC850 = getColorFromResource(this.tvCount, countStringZero ? kr.solvavik.abouthere.common.ui.R.color.nd56 : kr.solvavik.abouthere.common.ui.R.color.c850);
                    // read item.stock >= 11 ? View.GONE : View.VISIBLE
                    itemStockGreaterThanOrEqual11ViewTvAlertVISIBLEViewTvAlertGONE = (itemStockGreaterThanOrEqual11) ? View.GONE : View.VISIBLE;
        }
        // The writes share the 0x3 test with the reads, so every bound view is rewritten on each
        // pass, including ones whose inputs did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            // Clickability follows plusEnable, while visibility comes from isAirline on the next
            // line, so a non-airline button is GONE whatever its enable state.
            this.btnAdd.setClickable(itemPlusEnable);
            this.btnAdd.setVisibility(itemIsAirlineVISIBLEGONE);
            this.btnRemove.setClickable(itemMinusEnable);
            this.btnRemove.setVisibility(itemIsAirlineVISIBLEGONE);
            this.tvAlert.setVisibility(itemStockGreaterThanOrEqual11ViewTvAlertVISIBLEViewTvAlertGONE);
            TextViewBindingAdapter.setText(this.tvDate, itemDataDisplayReservedAt);
            TextViewBindingAdapter.setText(this.tvOptionContent, itemDataFullName);
            TextViewBindingAdapter.setText(this.tvPay, itemDataDisplayPrice);
            // Hands the float dimension chosen above to ViewBaKt.setMarginEnd.
            ViewBaKt.setMarginEnd(this.tvAlert, itemIsAirlineViewTvAlertGetDimensionRCommonUiDimenPadding_0ViewTvAlertGetDimensionRCommonUiDimenPadding_8);
            TextViewBindingAdapter.setText(this.tvCount, stringValueOfItemCount);
            // The colour goes on together with the text, so a count changing to or from zero
            // switches between nd56 and c850 in the same pass.
            this.tvCount.setTextColor(countStringZeroViewTvCountColorNd56ViewTvCountColorC850);
            this.tvCount.setVisibility(itemIsAirlineVISIBLEGONE);
        }
    }
}
