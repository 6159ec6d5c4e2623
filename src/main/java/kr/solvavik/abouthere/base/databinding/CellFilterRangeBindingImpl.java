/*
 * Binds a FilterUiData.Range to the range-filter cell. The data title goes to a title-and-subtitle
 * view, priceLabel to its subtitle, and the min and max labels go to two text views. The three
 * labels are ObservableField<String> values registered in slots 0 to 2, so a change in one sets
 * only its own dirty bit. setItem sets 0x8 and invalidateAll sets 0x10. executeBindings takes and
 * clears the bits and re-reads only the values whose masks match. The seek bar and the price
 * container are mapped but get no values here.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class CellFilterRangeBindingImpl extends CellFilterRangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression get fixed slots: rsb_price goes to 4 and
        // fl_price to 5. That is why mapBindings is sized 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rsb_price, 4);
        sViewsWithIds.put(R.id.fl_price, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final kr.solvavik.abouthere.common.ui_compose.components.filter.GCTitleAndSubTitle mboundView1;

    public CellFilterRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellFilterRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 3 and 2 go to the parent as container, seek bar, max text and min text;
        // slots 0 and 1 stay here. The 3 is one slot for each observed label.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (kr.solvavik.abouthere.common.ui.RangeSeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.solvavik.abouthere.common.ui_compose.components.filter.GCTitleAndSubTitle) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18, 0x10), so a full invalidation also re-applies the subtitle color.
                mDirtyFlags = 0x10L;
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
            setItem((kr.solvavik.abouthere.base.model.ui.FilterUiData.Range) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.FilterUiData.Range Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every mask except 0x10, so a new item refreshes the title and all three
            // labels but not the color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot given to updateRegistration: 0 is priceLabel, 1
        // minPriceLabel, 2 maxPriceLabel. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMinPriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemMaxPriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemPriceLabel(androidx.databinding.ObservableField<java.lang.String> ItemPriceLabel, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit. Returning true makes ViewDataBinding
        // request a rebind, and returning false leaves the binding unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemMinPriceLabel(androidx.databinding.ObservableField<java.lang.String> ItemMinPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemMaxPriceLabel(androidx.databinding.ObservableField<java.lang.String> ItemMaxPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemPriceLabel = null;
        java.lang.String itemMinPriceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemMinPriceLabel = null;
        kr.solvavik.abouthere.base.model.ui.FilterUiData.Range Item = mItem;
        kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor itemData = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemPriceLabelGet = null;
        java.lang.String itemMaxPriceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemMaxPriceLabel = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is priceLabel, item and all. For example, a change to minPriceLabel alone
                // leaves the flags at 0x2, so only the 0x1a block runs and only tvMinPrice
                // updates.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Item != null) {
                            // read item.priceLabel
                            itemPriceLabel = Item.getPriceLabel();
                        }
                        // Registering the current field in slot 0 replaces any field from an
                        // earlier item, so changes to an old item's label no longer reach this
                        // binding.
                        updateRegistration(0, itemPriceLabel);


                        if (itemPriceLabel != null) {
                            // read item.priceLabel.get()
                            itemPriceLabelGet = itemPriceLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Item != null) {
                            // read item.minPriceLabel
                            itemMinPriceLabel = Item.getMinPriceLabel();
                        }
                        updateRegistration(1, itemMinPriceLabel);


                        if (itemMinPriceLabel != null) {
                            // read item.minPriceLabel.get()
                            itemMinPriceLabelGet = itemMinPriceLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Item != null) {
                            // read item.maxPriceLabel
                            itemMaxPriceLabel = Item.getMaxPriceLabel();
                        }
                        updateRegistration(2, itemMaxPriceLabel);


                        if (itemMaxPriceLabel != null) {
                            // read item.maxPriceLabel.get()
                            itemMaxPriceLabelGet = itemMaxPriceLabel.get();
                        }
                }
                // The title comes from the item itself, which is not observable, so only a new
                // item or a full invalidation (0x18) re-reads it.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (Item != null) {
                            // read item.data
                            itemData = Item.getData();
                        }


                        if (itemData != null) {
                            // read item.data.title
                            itemDataTitle = itemData.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setTitle(itemDataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setSubTitle(itemPriceLabelGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The color is a fixed resource, so it is set only on full invalidation (0x10). A
            // plain setItem (0x8) leaves it as it is.
            this.mboundView1.setSubTitleColor(getColorFromResource(this.mboundView1, kr.solvavik.abouthere.common.ui.R.color.content_highlighted));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and null
            // text comes through when the item or label is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, itemMaxPriceLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, itemMinPriceLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.priceLabel
        0x2L: item.minPriceLabel
        0x4L: item.maxPriceLabel
        0x8L: item
        0x10L: invalidate all
    flag mapping end*/
}
