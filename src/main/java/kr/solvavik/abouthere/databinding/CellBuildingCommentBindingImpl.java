/*
 * Fills the comment cell by handing one PlaceDetailUiData.Comment to its HostCommentView. setItem
 * stores the item, ORs 0x1 into mDirtyFlags under the lock and calls C(). invalidateAll sets the
 * flags to 0x2. i() swaps the flags for zero; when either bit was set, it reads the item's
 * category and manager and passes both to HostCommentViewExKt.setManager.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBuildingCommentBindingImpl extends CellBuildingCommentBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellBuildingCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: 0 is the ConstraintLayout root and 1 is the
        // HostCommentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellBuildingCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.ui.widget.component.review.HostCommentView) bindings[1]
            );
        // The tags of both views are cleared to null before setRootTag is called with the root.
        this.hostCommentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, but bit 0x2 alone is enough for i() to rebind.
                mDirtyFlags = 0x2L;
        }
        C();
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
        // Only id 38 is accepted; any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Comment Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards only the flag; mItem is assigned outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report returns false.
        return false;
    }

    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so a concurrent setItem marks a new pass
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Comment item = mItem;
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Manager itemManager = null;
        java.lang.Integer itemCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, category and manager stay null, and setManager still receives
                // both nulls.
                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.manager
                    itemManager = item.getManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit 0x1 nor bit 0x2 was set in the snapshot.
            kr.solvavik.abouthere.extension.building.HostCommentViewExKt.setManager(this.hostCommentView, itemCategory, itemManager);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
