/*
 * Binds a NearbyProduct item to the nearby product widget, passing it the item's list of nearby
 * products. setItem stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 for a full bind. executeBindings then decides visibility and hands the list to the
 * widget under the 0x3 mask. The widget is shown only for a non-empty list.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketNearbyProductView;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketNearbyProductViewKt;

public class CellTicketProductModuleNearbyBindingImpl extends CellTicketProductModuleNearbyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both views are found from their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public CellTicketProductModuleNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root and slot 1 the nearby view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellTicketProductModuleNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TicketNearbyProductView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewNearbyProduct.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets visibility even if no item is ever set, which
        // hides the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so a full bind recomputes
            // visibility and data.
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
            setItem((TicketProductUiData.NearbyProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketProductUiData.NearbyProduct Item) {
        // ORing bit 0x1 keeps a pending full bind; the view updates only in the scheduled
        // executeBindings.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TicketProductUiData.NearbyProduct item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        // 0 equals View.VISIBLE, so the view stays visible unless the check below finds no
        // products.
        int nearbyProductVisibility = 0;
        List<TicketProduct> productNearProduct = null;

        if (itemDirty != 0L) {
            if (item != null) {
                productNearProduct = item.getNearProduct();
            }
            // shown only when the list exists and is not empty
            boolean hasNearProduct = (productNearProduct != null)
                    & ((productNearProduct != null ? productNearProduct.size() : 0) > 0);
            if (itemDirty != 0L) {
                dirtyFlags |= hasNearProduct ? 0x8L : 0x4L;
            }
            // Example: a null item, a null list or an empty list all give GONE; a list of two
            // products leaves the view VISIBLE.
            if (!hasNearProduct) {
                nearbyProductVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.viewNearbyProduct.setVisibility(nearbyProductVisibility);
            // The list is handed to the widget even when the view is hidden, so an empty or null
            // list also resets its data.
            TicketNearbyProductViewKt.setData(this.viewNearbyProduct, productNearProduct);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
