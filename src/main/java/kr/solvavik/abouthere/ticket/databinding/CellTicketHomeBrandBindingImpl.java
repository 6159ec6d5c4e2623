/*
 * Hands the brand list to the RecyclerView whenever the list is set or a full refresh is pending.
 * The title and button are found by id and receive no bound values. setItem sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings acts when either bit is present.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

@SuppressWarnings("unchecked")
public class CellTicketHomeBrandBindingImpl extends CellTicketHomeBrandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and button are mapped by id to slots 2 and 3; the RecyclerView in slot 1 and
        // the root in slot 0 come from tagged views.
        sViewsWithIds.put(R.id.tv_brand, 2);
        sViewsWithIds.put(R.id.btn_brand_list, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellTicketHomeBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, RecyclerView, title and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellTicketHomeBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 1, 2 to match the superclass order of button, list and title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full refresh.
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
        // Only BR.item is recognised; the unchecked cast accepts any List without checking its
        // element type.
        if (BR.item == variableId) {
            setItem((java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand> Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full refresh.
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
            // Clearing under the lock lets a setItem that races with this pass schedule its own
            // rebind.
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand> item = mItem;

        // 0x3 covers list changed or full refresh. The list, even a null one, is passed as-is to
        // RecyclerViewBaKt.setItems.
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvBrand, item);
        }
    }
}
