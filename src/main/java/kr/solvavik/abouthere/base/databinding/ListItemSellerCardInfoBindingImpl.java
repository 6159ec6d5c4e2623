/*
 * Binds an info item and a palette section to a title and content pair. Item changes set bit 0x1,
 * which drives the text and the content's visibility. Palette changes set bit 0x2, which drives
 * styling through bindExhibitStyle with fixed style keys. invalidateAll sets 0x4, which lies in
 * both masks (0x5 and 0x6), so a full refresh updates both. Because the bits are separate,
 * changing only the palette restyles the views without rewriting their text.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemSellerCardInfoBindingImpl extends ListItemSellerCardInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSellerCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root ll at index 0, tvTitle at 1 and tvContent at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ll.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, since 0x1 and 0x2 belong to the two variables.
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
        // Two ids are accepted; any other returns false without changing state.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView.UiData) variable);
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
    public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            // Only the palette bit is set, so the next pass skips the text block (mask 0x5) and
            // runs only the styling block (mask 0x6).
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView.UiData Item = mItem;
        // paletteSection
        kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection = mPaletteSection;
        // item.isTextType() ? View.VISIBLE : View.GONE
        int ItemIsTextTypeViewVISIBLEViewGONE = 0;
        // item.isTextType()
        boolean ItemIsTextType = false;
        // item.getContent()
        java.lang.String ItemContent = null;
        // item.getTitle()
        java.lang.String ItemTitle = null;

        // A null item leaves title and content null and isTextType false, so content text is
        // cleared and the view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read item.isTextType()
                ItemIsTextType = Item.isTextType();
                // read item.getContent()
                ItemContent = Item.getContent();
                // read item.getTitle()
                ItemTitle = Item.getTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (ItemIsTextType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // Bits 0x10 and 0x8 record the branch taken; nothing later in this pass
                        // reads them.
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isTextType() ? View.VISIBLE : View.GONE
                ItemIsTextTypeViewVISIBLEViewGONE = ItemIsTextType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, ItemContent);
            // Only tvContent's visibility is driven; tvTitle is never hidden by this binding.
            this.tvContent.setVisibility(ItemIsTextTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemTitle);
        }
        // Runs on a palette change or a full refresh; a change to the item alone does not restyle.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each TextView gets its own fixed style key, paired with the current palette section,
            // which may be null.
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvContent, PaletteSection, "promotion_content_text");
            kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvTitle, PaletteSection, "promotion_type_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isTextType() == false
        flag 4 (0x10L): item.isTextType() == true
    flag mapping end*/
}
