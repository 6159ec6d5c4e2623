/*
 * Binds a Paragraph item to the paragraph cell by passing the item's detail to
 * RoomDetailParagraphView.setData. Setting the item sets dirty bit 0x1 and invalidation sets 0x2.
 * executeBindings forwards the detail whenever either bit is set. There are no observable fields,
 * so the view updates only after setItem or invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellRoomDetailModuleParagraphBindingImpl extends CellRoomDetailModuleParagraphBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither id-only views nor included layouts, so the two slots hold just the root and the
        // paragraph view.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailParagraphView paragraphView;

    public CellRoomDetailModuleParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 is the paragraph view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellRoomDetailModuleParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; onFieldChange accordingly never reports a change.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paragraphView = (kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailParagraphView) bindings[1];
        this.paragraphView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so setData is called once even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh and passes the 0x3 mask just as a new item (0x1)
                // does.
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
        // Only variable id 44 is accepted; other ids return false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.RoomDetailUiData.Paragraph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.RoomDetailUiData.Paragraph Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setItem pending for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.RoomDetailUiData.Paragraph item = mItem;
        kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Detail itemDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves detail null, and setData is then called with null.
                if (item != null) {
                    // read item.detail
                    itemDetail = item.getDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs once per pass in which the item was set or the binding invalidated, even if the
            // detail is unchanged.
            this.paragraphView.setData(itemDetail);
        }
    }
}
