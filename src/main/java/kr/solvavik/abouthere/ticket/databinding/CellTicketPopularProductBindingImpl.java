/*
 * Pushes a title and a product list into a popular-product cell using a three-bit dirty mask: 0x1
 * for the list, 0x2 for the title and 0x4 for a full pass. Each setter stores its value, sets its
 * bit, notifies listeners and requests a rebind. executeBindings takes and clears the mask under
 * the lock and updates only the views whose bits are set, so a title change alone never resets the
 * pager.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class CellTicketPopularProductBindingImpl extends CellTicketPopularProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellTicketPopularProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root constraint layout, 1 the title and 2 the pager,
        // matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTicketPopularProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.clPopularProduct.setTag(null);
        this.tvTitle.setTag(null);
        this.vpPopular.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit 0x4 passes both the 0x6 title test and the 0x5 list test, so both
                // views refresh.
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
        // Ids other than item and title return false. The list cast is unchecked, so a list of
        // another element type is not caught here.
        if (BR.item == variableId) {
            setItem((java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse.Product>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse.Product> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse.Product> item = mItem;
        java.lang.String title = mTitle;

        // Example: after only setTitle the mask is 0x2, so 0x2 & 0x6 sets the title while 0x2 &
        // 0x5 is zero and the pager keeps its items.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // 0x5 is the item bit or the full rebind. The list is pushed into the pager only when it
        // changed or on a full pass. The last argument is null, as no position is bound.
        if ((dirtyFlags & 0x5L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpPopular, item, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
