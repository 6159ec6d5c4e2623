/*
 * Binds a SpacePDPUiData.CommentInfo onto a layout whose root is a CommentView. setItem stores the
 * item, raises bit 0x1 and requests a rebind. executeBindings then reads item.onClick.onReadMore
 * and passes it, together with the whole item, to the CommentViewExKt extensions. The dirty flags,
 * guarded by the object's lock, are the only state shared between the setter and the binding pass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailCommentBindingImpl extends CellSpaceDetailCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellSpaceDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the CommentView at index 0 is both the root and hostCommentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.space.presentation.widget.CommentView) bindings[0]
            );
        this.hostCommentView.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled here, so even without a setItem the view receives a
        // null listener and a null item.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, replacing the all-ones start value; the 0x3 mask in
     * executeBindings makes this bit run the same code as a new item.
     */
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
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CommentInfo Item) {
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
        // Reading and clearing the bits in one locked step means a setItem during the pass raises
        // a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.CommentInfo item = mItem;
        // item.onClick.onReadMore
        kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.String, kotlin.Unit> itemOnClickOnReadMore = null;
        // item.onClick
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OnClick itemOnClick = null;


        // A null item or a null onClick leaves the listener null, while the item itself is still
        // passed on even when null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                }
                if (itemOnClick != null) {
                    // read item.onClick.onReadMore
                    itemOnClickOnReadMore = itemOnClick.getOnReadMore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setBindingComment receives the whole item rather than its fields, plus the
                // constant false as its last argument.
                kr.solvavik.abouthere.space.extension.CommentViewExKt.setOnReadMoreClickCell(this.hostCommentView, itemOnClickOnReadMore);
                kr.solvavik.abouthere.space.extension.CommentViewExKt.setBindingComment(this.hostCommentView, item, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
