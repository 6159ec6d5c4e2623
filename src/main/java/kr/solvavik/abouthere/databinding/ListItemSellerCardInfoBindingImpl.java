/*
 * Binds a SellerCardInfoView.UiData and a PaletteSection to a ConstraintLayout row holding a title
 * and a content TextView. Each variable has its own dirty bit (0x1 for the item, 0x2 for the
 * palette section), and invalidateAll sets 0x4. executeBindings masks its snapshot: item changes
 * refresh the texts and the content visibility, palette changes only reapply styles, and 0x4
 * triggers both. The setters and executeBindings share mDirtyFlags under the instance lock.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ListItemSellerCardInfoBindingImpl extends ListItemSellerCardInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root ConstraintLayout, bindings[1] the title and
        // bindings[2] the content, matching the argument order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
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
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation reruns every
                // binding.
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
        // 38 selects the item and 53 the palette section, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData item = mItem;
        java.lang.String itemTitle = null;
        int itemIsTextTypeVISIBLEGONE = 0;
        java.lang.String itemContent = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;
        boolean itemIsTextType = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves title and content null and isTextType false, which makes the
                // content view GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.isTextType
                    itemIsTextType = item.isTextType();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 means VISIBLE and 0x8 means GONE. Example: isTextType true gives 0x10 and
                // the content shows; false gives 0x8 and hides it, while the title's visibility is
                // never touched.
                if(itemIsTextType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isTextType ? View.VISIBLE : View.GONE
                itemIsTextTypeVISIBLEGONE = ((dirtyFlags & 0x10L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            this.tvContent.setVisibility(itemIsTextTypeVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Example: calling only setPaletteSection sets 0x2, which skips the text block above and
        // restyles both views. A null palette section is still passed on.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each TextView gets its own style key, so content and title are styled separately.
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvContent, paletteSection, "promotion_content_text");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvTitle, paletteSection, "promotion_type_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isTextType ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): item.isTextType ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
