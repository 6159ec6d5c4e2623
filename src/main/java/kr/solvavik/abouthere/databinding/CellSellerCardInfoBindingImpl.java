/*
 * Binds a list of SellerCardInfoView.UiData to the RecyclerView that forms the whole info cell.
 * setItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears the bits under
 * the lock and, if either is set, hands the list to RecyclerViewBaKt.setItems. No observables are
 * registered, so nothing else marks the binding dirty.
 */
package kr.solvavik.abouthere.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSellerCardInfoBindingImpl extends CellSellerCardInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellSellerCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] root) {
        // mapBindings gathers the layout's one tagged view into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSellerCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] root, Object[] bindings) {
        // 0 observable slots; bindings[0] is the RecyclerView that is also root[0].
        super(bindingComponent, root[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvInfoBadge.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which pushes the current list, possibly null, to the
        // RecyclerView.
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
        // 38 is the id setItem reports; other ids return false and leave the binding unchanged.
        if (38 == variableId) {
            setItem((java.util.List<kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the list as changed; assigning a new list is the only item change this
            // binding notices.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no registered observables there is no slot to report, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so a setItem during the pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData> Item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole list is passed again on every dirty pass, also after invalidateAll with an
            // unchanged list.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvInfoBadge, Item);
        }
    }
}
