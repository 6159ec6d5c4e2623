/*
 * Binds a list of BlackPlaceInfoView.UiData to the info-badge RecyclerView. setItem sets bit 0x1
 * and invalidateAll sets 0x2, and each requests a rebind. executeBindings then takes the bits
 * under the lock and passes the current list, which may be null, to RecyclerViewBaKt.setItems. No
 * observables are watched, so only these two calls cause updates.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;

public class CellBlackPlaceInfoBindingImpl extends CellBlackPlaceInfoBinding  {



    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIntArray = null;



    /**
     * Every bit stays set until the constructor's invalidateAll leaves just 0x2.
     */
    public long dirtyFlags = -1;


    public CellBlackPlaceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One tagged view, the RecyclerView in slot 0.
        this(bindingComponent,
                roots,
                ViewDataBinding.mapBindings(bindingComponent, roots, 1, includedLayouts, sparseIntArray));
    }

    public CellBlackPlaceInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent,
                roots[0],
                0,
                bindings[0] != null ? (RecyclerView) bindings[0] : null);

        this.rvInfoBadge.setTag(null);

        setRootTag(roots);

        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView.UiData> item = mItem;

        // Either bit means the list must be sent again.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBaKt.setItems(rvInfoBadge, item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.util.List<kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView.UiData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView.UiData> Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notice applies.
        return false;
    }

}
