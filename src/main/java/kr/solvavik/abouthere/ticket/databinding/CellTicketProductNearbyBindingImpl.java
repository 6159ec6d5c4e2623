/*
 * Binds a title string and a TicketProduct list to a LinearLayout holding a TextView and a
 * RecyclerView. Each setter sets its own dirty bit under the lock and requests a rebind.
 * executeBindings then rewrites only the views whose bits are set. A null title is replaced by a
 * string resource in the TextView. Nothing is observed, so the two setters and invalidateAll are
 * the only triggers.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class CellTicketProductNearbyBindingImpl extends CellTicketProductNearbyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CellTicketProductNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, title TextView at 1, RecyclerView at 2; no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTicketProductNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvNearbyProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies inside both the 0x5 title mask and the 0x6 list mask, so
                // both views rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.title and BR.nearbyProduct; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.nearbyProduct == variableId) {
            setNearbyProduct((java.util.List<kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearbyProduct(@Nullable java.util.List<kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct> NearbyProduct) {
        this.mNearbyProduct = NearbyProduct;
        synchronized(this) {
            // Bit 0x2 drives only the RecyclerView write in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nearbyProduct);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 drives only the TextView write in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.util.List<kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct> nearbyProduct = mNearbyProduct;
        boolean titleNull = false;

        // Title work runs for setTitle (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // read title == null
                titleNull = (title) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setTitle(null) leaves dirtyFlags at 0x1, and 0x1 & 0x5 is nonzero. Since titleNull
            // is true, the TextView gets the fallback string. Only the local changes, so getTitle
            // still returns null.
            if (titleNull) {
                    // fall back to the default title when none is set
                    title = mboundView1.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.extrm_detail_near_product_title);
            }
        }
        else {
            title = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // List work uses 0x6. After a title-only change, 0x1 & 0x6 is 0, so the RecyclerView is
        // not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The list goes through as stored, null included.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvNearbyProduct, nearbyProduct);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): nearbyProduct
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): title is not null
        flag 4 (0x10L): title is null
    flag mapping end*/
}
