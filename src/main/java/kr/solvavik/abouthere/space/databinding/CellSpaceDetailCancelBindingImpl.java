/*
 * Concrete cancellation cell binding: on each rebind it hides the paragraph when the item's
 * contents list is empty, then passes the title and contents to
 * SpaceDetailParagraphViewExKt.setDatas. mDirtyFlags carries bit 0x1 for a new item and bit 0x2
 * for a full invalidate. executeBindings reads and clears the mask under the lock and acts when
 * either bit is set. Because the item is not observed, edits inside a CancelInfo appear only after
 * setItem runs again.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailCancelBindingImpl extends CellSpaceDetailCancelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellSpaceDetailCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 is the paragraph view handed to the
        // super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView) bindings[1]
            );
        this.cvCancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so visibility and content are set before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CancelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CancelInfo Item) {
        this.mItem = Item;
        // The bit is set after the field is stored, so the scheduled pass reads the new item.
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
            // Reading and clearing together under the lock keeps a concurrent setItem from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CancelInfo item = mItem;
        int itemContentsIsEmptyViewGoneViewVisible = 0;
        java.lang.String itemTitle = null;
        boolean itemContentsIsEmpty = false;
        java.util.List<java.lang.String> itemContents = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.contents
                    itemContents = item.getContents();
                }


                // read item.contents.isEmpty(), false when item.contents is null
                if (itemContents != null) {
                    // Null contents count as not empty, so the paragraph stays VISIBLE. For
                    // example, a null item gives VISIBLE with a null title and null contents, an
                    // empty list gives GONE, and a one-line list gives VISIBLE.
                    itemContentsIsEmpty = itemContents.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemContentsIsEmpty) {
                            // Bits 0x8 and 0x4 only record the chosen branch; nothing later in
                            // this method tests them.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.contents.isEmpty() ? View.GONE : View.VISIBLE
                itemContentsIsEmptyViewGoneViewVisible = ((itemContentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.contents.isEmpty() ? View.GONE : View.VISIBLE
            this.cvCancel.setVisibility(itemContentsIsEmptyViewGoneViewVisible);
        // Runs even when the view is GONE, so a hidden paragraph still receives the title and the
        // empty list; the last argument is always null here.
        kr.solvavik.abouthere.space.extension.SpaceDetailParagraphViewExKt.setDatas(this.cvCancel, itemTitle, itemContents, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.contents.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.contents.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
