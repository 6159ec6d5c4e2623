/*
 * Binds a FilterUiData.SliderWithChips to a single GCSliderWithChips view that is the cell's root.
 * The title and the sliderWithChipsData settings (range, steps, minimum gap, enabled, chips and
 * both callbacks) are read only when the item is set or everything is invalidated. Three LiveData
 * values are each watched in their own slot: selectedChipIndex, sliderValue and subTitle. A change
 * in one sets only its bit and re-pushes only that value. executeBindings takes and clears the
 * bits under the lock, then applies each group whose mask matches.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class CellFilterSliderWithChipsBindingImpl extends CellFilterSliderWithChipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed because the only mapped view is the root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips mboundView0;

    public CellFilterSliderWithChipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellFilterSliderWithChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the LiveData slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, since every mask in executeBindings
                // includes it.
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
            setItem((kr.solvavik.abouthere.base.model.ui.FilterUiData.SliderWithChips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.FilterUiData.SliderWithChips Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new item re-reads every value and
            // re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedChipIndex, 1 sliderValue and 2 subTitle, matching
        // updateLiveDataRegistration below. The casts assume each slot keeps that type.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedChipIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSliderValue((androidx.lifecycle.LiveData<kotlin.ranges.ClosedFloatingPointRange<java.lang.Float>>) object, fieldId);
            case 2 :
                return onChangeItemSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelectedChipIndex(androidx.lifecycle.LiveData<java.lang.Integer> ItemSelectedChipIndex, int fieldId) {
        // Only BR._all sets the bit, and true asks the base class for a rebind. The same rule
        // holds in the two handlers that follow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSliderValue(androidx.lifecycle.LiveData<kotlin.ranges.ClosedFloatingPointRange<java.lang.Float>> ItemSliderValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSubTitle(androidx.lifecycle.LiveData<java.lang.String> ItemSubTitle, int fieldId) {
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
        kr.solvavik.abouthere.base.model.ui.FilterUiData.SliderWithChips Item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> itemSubTitle = null;
        java.lang.String itemSubTitleGetValue = null;
        java.util.List<kr.solvavik.abouthere.common.ui_compose.components.filter.ChipItem> itemNullableGetSliderWithChipsDataChipItems = null;
        java.lang.Integer itemSelectedChipIndexGetValue = null;
        boolean itemNullableGetSliderWithChipsDataSliderEnabled = false;
        java.lang.String itemDataTitle = null;
        int itemNullableGetSliderWithChipsDataSliderMinimumValueBetweenStartAndEnd = 0;
        kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> itemNullableGetSliderWithChipsDataOnClickChip = null;
        kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips.GCSliderWithChipsData itemNullableGetSliderWithChipsData = null;
        int itemNullableGetSliderWithChipsDataSliderSteps = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemSelectedChipIndex = null;
        kotlin.ranges.ClosedFloatingPointRange<java.lang.Float> itemNullableGetSliderWithChipsDataMinAndMaxValueRange = null;
        kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor itemData = null;
        kotlin.ranges.ClosedFloatingPointRange<java.lang.Float> itemSliderValueGetValue = null;
        kotlin.jvm.functions.Function1<? super kotlin.ranges.ClosedFloatingPointRange<java.lang.Float>, kotlin.Unit> itemNullableGetSliderWithChipsDataOnSliderValueChangeFinished = null;
        androidx.lifecycle.LiveData<kotlin.ranges.ClosedFloatingPointRange<java.lang.Float>> itemSliderValue = null;

        // 0x1f spans all five bits; with none set, no item value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is selectedChipIndex, item and all. For example, a sliderValue change alone
                // gives 0x2, so only setSliderValue runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Item != null) {
                            // read item.selectedChipIndex
                            itemSelectedChipIndex = Item.getSelectedChipIndex();
                        }
                        // LiveData registered here sends changes only once a LifecycleOwner is set
                        // on the binding. Registering the current LiveData replaces the one from
                        // an earlier item.
                        updateLiveDataRegistration(0, itemSelectedChipIndex);


                        if (itemSelectedChipIndex != null) {
                            // read item.selectedChipIndex.getValue()
                            itemSelectedChipIndexGetValue = itemSelectedChipIndex.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Item != null) {
                            // read item.sliderValue
                            itemSliderValue = Item.getSliderValue();
                        }
                        updateLiveDataRegistration(1, itemSliderValue);


                        // getValue may be null before the LiveData holds a value, and that null is
                        // passed to setSliderValue as it is.
                        if (itemSliderValue != null) {
                            // read item.sliderValue.getValue()
                            itemSliderValueGetValue = itemSliderValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Item != null) {
                            // read item.subTitle
                            itemSubTitle = Item.getSubTitle();
                        }
                        updateLiveDataRegistration(2, itemSubTitle);


                        if (itemSubTitle != null) {
                            // read item.subTitle.getValue()
                            itemSubTitleGetValue = itemSubTitle.getValue();
                        }
                }
                // sliderWithChipsData is not observed, so changes inside it appear only after the
                // item is set again or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (Item != null) {
                            // read item.data
                            itemData = Item.getData();
                            // read item.sliderWithChipsData
                            itemNullableGetSliderWithChipsData = Item.getSliderWithChipsData();
                        }


                        if (itemData != null) {
                            // read item.data.title
                            itemDataTitle = itemData.getTitle();
                        }

                        // When sliderWithChipsData is null, the defaults stay: steps 0, minimum
                        // gap 0, slider disabled, and null chips, range and callbacks.
                        if (itemNullableGetSliderWithChipsData != null) {
                            // read item.sliderWithChipsData.getSliderSteps()
                            itemNullableGetSliderWithChipsDataSliderSteps = itemNullableGetSliderWithChipsData.getSliderSteps();
                            // read item.sliderWithChipsData.getSliderMinimumValueBetweenStartAndEnd()
                            itemNullableGetSliderWithChipsDataSliderMinimumValueBetweenStartAndEnd = itemNullableGetSliderWithChipsData.getSliderMinimumValueBetweenStartAndEnd();
                            // read item.sliderWithChipsData.getChipItems()
                            itemNullableGetSliderWithChipsDataChipItems = itemNullableGetSliderWithChipsData.getChipItems();
                            // read item.sliderWithChipsData.getMinAndMaxValueRange()
                            itemNullableGetSliderWithChipsDataMinAndMaxValueRange = itemNullableGetSliderWithChipsData.getMinAndMaxValueRange();
                            // read item.sliderWithChipsData.getOnClickChip()
                            itemNullableGetSliderWithChipsDataOnClickChip = itemNullableGetSliderWithChipsData.getOnClickChip();
                            // read item.sliderWithChipsData.getOnSliderValueChangeFinished()
                            itemNullableGetSliderWithChipsDataOnSliderValueChangeFinished = itemNullableGetSliderWithChipsData.getOnSliderValueChangeFinished();
                            // read item.sliderWithChipsData.getSliderEnabled()
                            itemNullableGetSliderWithChipsDataSliderEnabled = itemNullableGetSliderWithChipsData.getSliderEnabled();
                        }
                }
        }
        // On a full pass this group runs before the sliderValue and selectedChipIndex setters
        // below, so the range and the chip list are set first.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setTitle(itemDataTitle);
            this.mboundView0.setMinAndMaxValueRange(itemNullableGetSliderWithChipsDataMinAndMaxValueRange);
            this.mboundView0.setSliderSteps(itemNullableGetSliderWithChipsDataSliderSteps);
            this.mboundView0.setSliderMinimumValueBetweenStartAndEnd(itemNullableGetSliderWithChipsDataSliderMinimumValueBetweenStartAndEnd);
            this.mboundView0.setSliderEnabled(itemNullableGetSliderWithChipsDataSliderEnabled);
            this.mboundView0.setChipItems(itemNullableGetSliderWithChipsDataChipItems);
            // Both callbacks come straight from the item data and are null when that data is
            // absent.
            this.mboundView0.setOnSliderValueChangeFinished(itemNullableGetSliderWithChipsDataOnSliderValueChangeFinished);
            this.mboundView0.setOnClickChip(itemNullableGetSliderWithChipsDataOnClickChip);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView0.setSubTitle(itemSubTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setSliderValue(itemSliderValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null LiveData or an unset value passes null as the selected index.
            this.mboundView0.setSelectedChipIndex(itemSelectedChipIndexGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.selectedChipIndex
        0x2L: item.sliderValue
        0x4L: item.subTitle
        0x8L: item
        0x10L: invalidate all
    flag mapping end*/
}
