/*
 * Binds a Review item to a LinearLayout that wraps the included cell_ticket_review layout. setItem
 * and change notices from the included binding set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock. It shows the include only when an
 * item is present and passes the item's review summary and review list into it. It then runs the
 * include's own pending bindings. invalidateAll and setLifecycleOwner are forwarded so both
 * bindings stay in step.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketProductModuleReviewBindingImpl extends CellTicketProductModuleReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at index 0 and, at index 1, the cell_ticket_review include inside
        // it, whose binding mapBindings places there.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cell_ticket_review"},
            new int[] {1},
            new int[] {R.layout.cell_ticket_review});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellTicketProductModuleReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellTicketProductModuleReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives observed field 0 to the included binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketReviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTicketProductReview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 passes the 0x6 mask in executeBindings, so the
                // include's visibility and data are all rewritten.
                mDirtyFlags = 0x4L;
        }
        viewTicketProductReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, since executeBindings runs it.
        if (viewTicketProductReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a non-null value of another
        // type fails the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Review Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings reads and clears with, so a concurrent set
            // lands either in this pass or the next.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTicketProductReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included review binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTicketProductReview((kr.solvavik.abouthere.ticket.databinding.CellTicketReviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewTicketProductReview(kr.solvavik.abouthere.ticket.databinding.CellTicketReviewBinding ViewTicketProductReview, int fieldId) {
        // Only a whole-binding notice sets 0x1; returning true lets ViewDataBinding schedule a
        // rebind, which for 0x1 alone ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Review item = mItem;
        kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary itemReview = null;
        int rootVisibility = 0;
        java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData> itemReviewUiData = null;
        boolean itemNotNull = false;

        // Runs for the item bit (0x2) or invalidateAll (0x4). Visibility depends only on whether
        // the item is non-null. An item whose review is null is still VISIBLE and passes that null
        // through. A null item gives GONE with a null review and a null list.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.review
                    itemReview = item.getReview();
                    // read item.reviewUiData
                    itemReviewUiData = item.getReviewUiData();
                }


                // read (item) != (null)
                itemNotNull = (item) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item) != (null) ? View.VISIBLE : View.GONE
                rootVisibility = ((itemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three writes share the mask, so visibility, review and list always change together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewTicketProductReview.getRoot().setVisibility(rootVisibility);
            this.viewTicketProductReview.setReview(itemReview);
            this.viewTicketProductReview.setReviewUiData(itemReviewUiData);
        }
        // Always runs, so changes pending only in the included binding are still applied.
        executeBindingsOn(viewTicketProductReview);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTicketProductReview
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item is null
        flag 4 (0x10L): item is not null
    flag mapping end*/
}
