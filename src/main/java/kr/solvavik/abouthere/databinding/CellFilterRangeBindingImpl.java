/*
 * Binds a range-filter cell from a FilterUiData.Range item. item.data.title goes to tvTitle, and
 * three ObservableField<String> labels on the item go to tvState, tvMinPrice and tvMaxPrice. Each
 * observable is registered in its own slot (0 price, 1 min, 2 max). A change to one of them sets
 * only its dirty bit, so rebinding rewrites only its view. A new item or invalidateAll sets bits
 * that every mask covers, which refreshes all four views. The seek bar and its containers are
 * looked up but receive no bound values.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellFilterRangeBindingImpl extends CellFilterRangeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed after the tagged views, at
        // slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_group, 5);
        sViewsWithIds.put(R.id.rsb_price, 6);
        sViewsWithIds.put(R.id.fl_price, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellFilterRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 are the text views, and 5 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellFilterRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.ext.RangeSeekBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the four text views are cleared here; the id-only views in slots 5 to
        // 7 are left as found.
        this.mboundView0.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit. It lies inside all four view masks (0x18, 0x19, 0x1a,
                // 0x1c), so every text view is written.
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
            // 38 is the id of the "item" variable
            if (38 == variableId) {
                setItem((kr.solvavik.abouthere.model.internal.FilterUiData.Range) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterUiData.Range Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 marks a new item and also lies in every mask. The title and all three labels are
            // therefore read again and re-registered against the new item's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMinPriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMaxPriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (id 0, which ObservableField.set reports) sets bit 0x1. Other ids
     * return false and cause no rebind.
     */
    public final boolean onChangePriceLabel(androidx.databinding.ObservableField<java.lang.String> PriceLabel, int fieldId) {
        // 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMinPriceLabel(androidx.databinding.ObservableField<java.lang.String> MinPriceLabel, int fieldId) {
        // Sets bit 0x2, which only the 0x1a mask for tvMinPrice and the outer 0x1f mask include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaxPriceLabel(androidx.databinding.ObservableField<java.lang.String> MaxPriceLabel, int fieldId) {
        // Sets bit 0x4, matched only by the 0x1c mask for tvMaxPrice and the outer mask.
        if (fieldId == 0) {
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
            // Taking and zeroing under the lock lets a label change made during the bind set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.FilterUiData.Range item = mItem;
        java.lang.String itemMaxPriceLabelGet = null;
        java.lang.String itemDataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemPriceLabel = null;
        java.lang.String itemMinPriceLabelGet = null;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Anchor itemData = null;
        androidx.databinding.ObservableField<java.lang.String> itemMaxPriceLabel = null;
        java.lang.String itemPriceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemMinPriceLabel = null;

        // 0x1f covers all five bits. Inside this block, each read runs only for the bits that
        // affect its value.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The title depends only on a new item (0x8) or a full bind (0x10), never on a
                // label change.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (item != null) {
                            // read item.data
                            itemData = item.getData();
                        }


                        if (itemData != null) {
                            // read item.data.title
                            itemDataTitle = itemData.getTitle();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.priceLabel
                            itemPriceLabel = item.getPriceLabel();
                        }
                        // Moves slot 0's listener to the current observable, or to none when it is
                        // null. An old item's field then no longer triggers rebinds.
                        updateRegistration(0, itemPriceLabel);


                        if (itemPriceLabel != null) {
                            // read item.priceLabel.get()
                            itemPriceLabelGet = itemPriceLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (item != null) {
                            // read item.minPriceLabel
                            itemMinPriceLabel = item.getMinPriceLabel();
                        }
                        // The same re-registration for slot 1 keeps minPriceLabel changes routed
                        // to onChangeMinPriceLabel.
                        updateRegistration(1, itemMinPriceLabel);


                        if (itemMinPriceLabel != null) {
                            // read item.minPriceLabel.get()
                            itemMinPriceLabelGet = itemMinPriceLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (item != null) {
                            // read item.maxPriceLabel
                            itemMaxPriceLabel = item.getMaxPriceLabel();
                        }
                        // Slot 2 follows the same rule for maxPriceLabel.
                        updateRegistration(2, itemMaxPriceLabel);


                        if (itemMaxPriceLabel != null) {
                            // read item.maxPriceLabel.get()
                            itemMaxPriceLabelGet = itemMaxPriceLabel.get();
                        }
                }
        }
        // A null item or a null observable passes null text for that view.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, itemMaxPriceLabelGet);
        }
        // Worked example: after minPriceLabel.set, dirtyFlags is 0x2. 0x2 & 0x1c is 0 and 0x2 &
        // 0x1a is 0x2, while 0x2 & 0x19 and 0x2 & 0x18 are 0, so only tvMinPrice is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, itemMinPriceLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemPriceLabelGet);
        }
        // Runs only for a new item or a full bind, since no observable bit is in 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.priceLabel
        0x2L: item.minPriceLabel
        0x4L: item.maxPriceLabel
        0x8L: item
        0x10L: null
    flag mapping end*/
}
