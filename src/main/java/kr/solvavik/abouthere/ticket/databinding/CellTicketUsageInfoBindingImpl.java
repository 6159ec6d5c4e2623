/*
 * Sets the usage-info title from the isAir flag: true gives ticket_usage_info_air, while false or
 * null gives ticket_usage_info. setIsAir ORs bit 0x1 and invalidateAll assigns 0x2.
 * executeBindings rewrites the title whenever either bit is set, mask 0x3. The other views are
 * only captured for callers and are never written here.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.ticket.R;

public class CellTicketUsageInfoBindingImpl extends CellTicketUsageInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding tag, so they are found by id into slots 2 to 5; slots 0
        // and 1 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.ll_inner, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
    }

    public CellTicketUsageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, one for each view the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellTicketUsageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is: 4 arrow, 0 outer row, 3 inner row, 5 result, 1 title, 2 line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only the two tagged views need their tags cleared; the views found by id carry none.
        this.ll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the title to be written on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isAir is the only variable accepted; any other id returns false.
        if (kr.solvavik.abouthere.ticket.BR.isAir == variableId) {
            setIsAir((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAir(@Nullable Boolean IsAir) {
        this.mIsAir = IsAir;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed, and mask 0x3 picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.ticket.BR.isAir);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the setter's lock, so an update made during the
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAir = mIsAir;
        java.lang.String tvTitleResourcesGetSt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isAir)
                boolean isAirValue = androidx.databinding.ViewDataBinding.safeUnbox(isAir);
            // Example: null or false unboxes to false and selects ticket_usage_info; only true
            // selects ticket_usage_info_air.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAirValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            tvTitleResourcesGetSt = ((isAirValue) ? (tvTitle.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_usage_info_air)) : (tvTitle.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_usage_info)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title depends on the variable, so it is the only view written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetSt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
