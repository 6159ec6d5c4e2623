/*
 * Concrete binding for the place-info row. The root layout, title and content views are mapped
 * from three tagged slots, and two variables drive them. Each setter records its own dirty bit,
 * 0x1 for the item and 0x2 for the palette section, while invalidateAll sets 0x4. executeBindings
 * copies the bits, updates the texts and content visibility when the item or everything changed,
 * and reapplies palette styling when the section or everything changed. Setting only the palette
 * therefore restyles both texts without rewriting their content.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.BR;

public class ListItemBlackPlaceInfoBindingImpl extends ListItemBlackPlaceInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemBlackPlaceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 for the root, 1 for the title and 2 for the content, all found by their
        // binding tags because there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemBlackPlaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds the content view and slot 1 the title; swapping them would put each text in
        // the other view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ll.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, 0x5 and 0x6, so the first pass sets the texts and
                // the styling.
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
        // BR.item and BR.paletteSection are the only accepted ids, and any other returns false. A
        // value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView.UiData) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps the other pending bits, such as a palette change made earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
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
            // Reading and resetting together under the lock leaves a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView.UiData item = mItem;
        java.lang.String itemContent = null;
        int itemTextTypeViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;
        // Defaults for a null item are null texts and textType false, so the content view ends up
        // GONE.
        boolean itemTextType = false;

        // The 0x5 mask is an item change or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.textType
                    itemTextType = item.isTextType();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
            // Content is shown only for text-type items; otherwise it is GONE and takes no space.
            // The bits record which case applied: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTextType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read item.textType ? View.VISIBLE : View.GONE
            itemTextTypeViewVISIBLEViewGONE = ((itemTextType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setItem with textType false, title A and content B gives dirty 0x1. 0x1 &
            // 0x5 matches, so content receives B but stays GONE and the title shows A. 0x1 & 0x6
            // is zero, so styling is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            this.tvContent.setVisibility(itemTextTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The 0x6 mask is a palette change or invalidateAll. Each text view gets the section
            // with its own style key, even when the section is null.
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvContent, paletteSection, "promotion_content_text");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvTitle, paletteSection, "promotion_type_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.textType is false
        flag 4 (0x10L): item.textType is true
    flag mapping end*/
}
