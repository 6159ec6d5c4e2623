/*
 * Shows an ImgContent row: the image view gets the item's image resource id and the text view gets
 * the title of the item's content. Nothing here is observed, so the views change only when setItem
 * (bit 0x1) or invalidateAll (bit 0x2) marks mDirtyFlags and a later executeBindings pass clears
 * the bits. Any pass applies both values together.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemFilterImageBindingImpl extends ListItemFilterImageBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id alone; all three slots are filled from tagged views.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;

    public ListItemFilterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array for the root layout, the image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ListItemFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it falls inside mask 0x3, so the first pass applies
                // both image and title.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.FilterUiData.Image.ImgContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.FilterUiData.Image.ImgContent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also falls inside 0x3, so a new item refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentTitle = null;
        int itemImgRes = 0;
        kr.solvavik.abouthere.base.model.ui.FilterUiData.Image.ImgContent item = this.mItem;
        kr.solvavik.abouthere.base.model.external.response.FilterResponse.Content itemContent = null;
        java.lang.Integer javaLangObjectNullableItemImgRes = null;

        // Both views share the mask 0x3, so either dirty bit refreshes image and title alike.
        if ((dirtyFlags & 0x3L) != 0) {




                if (item != null) {
                    // read item.imgRes
                    javaLangObjectNullableItemImgRes = item.getImgRes();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.imgRes)
                itemImgRes = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectNullableItemImgRes);


                if (itemContent != null) {
                    // read item.content.title
                    itemContentTitle = itemContent.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The id, 0 included, goes straight to setImageResource.
            this.ivImg.setImageResource(itemImgRes);
            // A null item or null content leaves the title null for setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemContentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
