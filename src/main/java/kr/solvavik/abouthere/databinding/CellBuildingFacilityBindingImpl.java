/*
 * Binds one Facility item to a facility cell. setItem and invalidateAll raise dirty bits and
 * request a rebind, and executeBindings clears them before reading the item's palette section and
 * theme. The theme's items fill the RecyclerView and its title fills tvTitle, while tvDetail
 * receives only a palette style.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBuildingFacilityBindingImpl extends CellBuildingFacilityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    public CellBuildingFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the title at 1, and the detail text and list at 2 and 3 for the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBuildingFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing tags frees the markers that mapBindings used to find these views.
        this.facilityRecyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full bind and 0x1 marks a new item; both pass the 0x3 test in
                // executeBindings.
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
        // Variable id 38 maps to setItem with a Facility cast; any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Facility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Facility Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock after storing the item lets the next bind pass see
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // The snapshot-then-clear under the lock keeps updates made during binding for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Theme itemTheme = null;
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Facility item = mItem;
        java.util.List<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Theme.ThemeItem> itemThemeItems = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        java.lang.String itemThemeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null theme leaves the items and title null, so the list gets
                // null and the title is cleared.
                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.theme
                    itemTheme = item.getTheme();
                }


                if (itemTheme != null) {
                    // read item.theme.items
                    itemThemeItems = itemTheme.getItems();
                    // read item.theme.title
                    itemThemeTitle = itemTheme.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The theme's item list goes to the RecyclerView through the setItems adapter.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.facilityRecyclerView, itemThemeItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemThemeTitle);
            // Only tvDetail is styled, with the "view_more" key; tvTitle gets text but no palette
            // style.
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvDetail, itemPaletteSection, "view_more");
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
