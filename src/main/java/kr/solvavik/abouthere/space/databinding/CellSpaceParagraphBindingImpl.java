/*
 * Binds one SpaceDetailParagraphView.UiData item to a title view, an image view and a paragraph
 * RecyclerView, which sit as separate top-level views of the layout. setItem stores the item and
 * marks it dirty. executeBindings then reads the title, image and contents, and chooses each
 * view's visibility by whether the image string or the contents list is empty. Every view is found
 * by its binding tag, because no id map is used.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceParagraphBindingImpl extends CellSpaceParagraphBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    /**
     * The layout has several root views, so the roots array is scanned to fill three slots: the
     * title at 0, the RecyclerView at 1 and the image at 2.
     */
    public CellSpaceParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public CellSpaceParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's main root.
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.tvTitle.setTag(null);
        this.ivImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivImage.setTag(null);
        this.rvParagraph.setTag(null);
        // Every root is tagged with this binding, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means a changed item, and
                // executeBindings handles both the same way.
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
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // The item is read once into a local, so every value below comes from the same object.
        kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView.UiData item = mItem;
        java.lang.String itemImage = null;
        java.util.List<java.lang.String> itemContents = null;
        java.lang.String itemTitle = null;
        int itemImageIsEmptyIVISIBLEIVISIBLE = 0;
        boolean itemImageIsEmptyJavaLangStringNull = false;
        boolean itemContentsIsEmptyJavaLangBooleanTrue = false;
        int itemContentsIsEmptyJavaLangBooleanTrueTVISIBLETVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title, image and contents all stay null. The image is then
                // hidden, while the title and list stay visible with null content.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.contents
                    itemContents = item.getContents();
                }


                // read TextUtils.isEmpty(item.image)
                itemImageIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(itemImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.contents.isEmpty()
                if (itemContents != null) {
                    // A null contents list leaves this flag false, so the title and list stay
                    // VISIBLE. Only a non-null empty list hides them.
                    itemContentsIsEmptyJavaLangBooleanTrue = itemContents.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsIsEmptyJavaLangBooleanTrue) {
                        dirtyFlags |= 0x08L;
                }
                else {
                        dirtyFlags |= 0x04L;
                }
            }


                // read TextUtils.isEmpty(item.image) ? GONE : VISIBLE
                itemImageIsEmptyIVISIBLEIVISIBLE = ((itemImageIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read item.contents.isEmpty() ? GONE : VISIBLE
                itemContentsIsEmptyJavaLangBooleanTrueTVISIBLETVISIBLE = ((itemContentsIsEmptyJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This runs after setItem (0x1) or invalidateAll (0x2), and every view is rewritten each
        // time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            // The title's visibility follows the contents list, not the title text. An empty list
            // hides both the title and the RecyclerView, while an empty title string leaves the
            // title view visible.
            this.tvTitle.setVisibility(itemContentsIsEmptyJavaLangBooleanTrueTVISIBLETVISIBLE);
            this.ivImage.setVisibility(itemImageIsEmptyIVISIBLEIVISIBLE);
            // The image string is passed even when it is empty or null; in that case the view has
            // just been set GONE.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivImage, itemImage, null, false, false, null, null);
            this.rvParagraph.setVisibility(itemContentsIsEmptyJavaLangBooleanTrueTVISIBLETVISIBLE);
            // setItems receives the contents list as it is, including null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvParagraph, itemContents);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
