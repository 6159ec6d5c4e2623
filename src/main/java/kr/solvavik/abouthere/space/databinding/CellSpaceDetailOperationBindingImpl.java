/*
 * Binds one OperationInfo item to a single paragraph view inside a ConstraintLayout root. setItem
 * stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll resets
 * the flags to 0x2. executeBindings later takes and clears the flags under the lock, reads the
 * title and contents from the item, and pushes them, plus a visibility, into the paragraph view.
 * The flags are the state shared between the setter side and the bind side.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailOperationBindingImpl extends CellSpaceDetailOperationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView paragraphView;

    public CellSpaceDetailOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the inflated layout: index 0 is the root ConstraintLayout and index
        // 1 is the paragraph view, which is the order the next constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paragraphView = (kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView) bindings[1];
        this.paragraphView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the paragraph view is filled even if setItem is never
        // called; with no item it gets a null title and null contents.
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
        // Only the item variable is recognised; any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OperationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OperationInfo Item) {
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
            // The flags are copied and zeroed under the lock, so a setItem that arrives during the
            // bind sets its bit again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OperationInfo item = mItem;
        java.util.List<java.lang.String> itemContents = null;
        int paragraphVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.contents
                    itemContents = item.getContents();
                }


                // read item.contents.empty()
                boolean itemContentsEmpty = (itemContents != null) ? itemContents.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.contents.empty() ? View.GONE : View.VISIBLE
                paragraphVisibility = ((itemContentsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility depends only on whether the contents list is empty: an empty list gives
            // GONE, while a non-empty list or null contents (including a null item) gives VISIBLE.
            this.paragraphView.setVisibility(paragraphVisibility);
            kr.solvavik.abouthere.space.extension.SpaceDetailParagraphViewExKt.setDatas(this.paragraphView, itemTitle, itemContents, null);
        }
    }
}
