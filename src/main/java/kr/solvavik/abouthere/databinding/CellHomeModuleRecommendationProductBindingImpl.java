/*
 * Concrete product cell binding: the item supplies a schedule text and a list LiveData.
 * executeBindings turns them into the location text, the RecyclerView contents, and the visibility
 * of the list and the title row. setItem marks bit 0x2, a list change marks 0x1 via onFieldChange,
 * and invalidateAll sets 0x4. executeBindings copies and clears the bits, re-registers slot 0 on
 * the current list, then writes the views. The title row shows only with a schedule text and a
 * non-empty list, and the RecyclerView hides only when the list is empty.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellHomeModuleRecommendationProductBindingImpl extends CellHomeModuleRecommendationProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_calendar has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellHomeModuleRecommendationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 root, 1 nearbyTitle, 2 tvMyLocation, 3 rvProduct, 4 ivCalendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleRecommendationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for item.list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // ivCalendar, found by id, has no tag cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nearbyTitle.setTag(null);
        this.rvProduct.setTag(null);
        this.tvMyLocation.setTag(null);
        setRootTag(root);
        // Sets the flags to the invalidate-all bit 0x4, which both masks in executeBindings (0x7
        // and 0x6) include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 44 is the only accepted variable; others return false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductList Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 reaches both the list branch (0x7) and the text (0x6), since a new item brings a
            // new schedule text and list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is item.list.
            case 0 :
                return onChangeList((kr.solvavik.abouthere.base.util.livedata.MutableListLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(kr.solvavik.abouthere.base.util.livedata.MutableListLiveData List, int fieldId) {
        // Bit 0x1 is in mask 0x7 but not 0x6, so a list change refreshes visibility and
        // RecyclerView items while leaving tvMyLocation alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps changes made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemListIsEmptyRvProductAndroidViewViewGONEViewVISIBLE = 0;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductList item = mItem;
        int itemScheduleTextIsNullItemListIsEmptyNearbyTitleAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String itemScheduleText = null;
        androidx.lifecycle.LiveData list = null;
        java.util.List listGetValue = null;
        boolean itemScheduleTextIsNull = false;
        boolean listGetValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null item leaves scheduleText and list null, so the title row is GONE and the
            // RecyclerView receives null.
            if (item != null) {
                // read item.scheduleText
                itemScheduleText = item.getScheduleText();
                // read item.list
                list = item.getList();
            }
            // Moves slot 0 to the current item's list LiveData, so that list's updates arrive
            // through onFieldChange.
            updateLiveDataRegistration(0, list);
            itemScheduleTextIsNull = (itemScheduleText) == (null);
            // 0x20/0x40, and later 0x8/0x10 and 0x80/0x100, only record branches in the local
            // copy; none is tested afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemScheduleTextIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (list != null) {
                    // read item.list.getValue()
                    listGetValue = (java.util.List) list.getValue();
                }

                // A null list value leaves listGetValueIsEmpty false, so it counts as non-empty
                // and the RecyclerView stays VISIBLE.
                if (listGetValue != null) {
                    // read item.list.getValue().isEmpty()
                    listGetValueIsEmpty = listGetValue.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(listGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.list.getValue().isEmpty() ? View.GONE : View.VISIBLE
                itemListIsEmptyRvProductAndroidViewViewGONEViewVISIBLE = ((listGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a schedule text with 0 items gives nearbyTitle GONE and rvProduct GONE. A null
        // schedule text with 2 items gives nearbyTitle GONE but rvProduct VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


            // read item.scheduleText == null || item.list.getValue().isEmpty()
            boolean itemScheduleTextIsNullItemListGetValueIsEmpty = (itemScheduleTextIsNull) || (listGetValueIsEmpty);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemScheduleTextIsNullItemListGetValueIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (item.scheduleText == null || item.list.getValue().isEmpty()) ? View.GONE : View.VISIBLE
                itemScheduleTextIsNullItemListIsEmptyNearbyTitleAndroidViewViewGONEViewVISIBLE = ((itemScheduleTextIsNullItemListGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.nearbyTitle.setVisibility(itemScheduleTextIsNullItemListIsEmptyNearbyTitleAndroidViewViewGONEViewVISIBLE);
            this.rvProduct.setVisibility(itemListIsEmptyRvProductAndroidViewViewGONEViewVISIBLE);
            // setItems receives the list value itself, including null or empty.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvProduct, listGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set only when the item or everything changed; a null scheduleText is
            // passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLocation, itemScheduleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.list
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
