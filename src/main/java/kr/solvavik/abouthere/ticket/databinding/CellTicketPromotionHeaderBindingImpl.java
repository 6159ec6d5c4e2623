/*
 * Implements the promotion header by feeding the banner list to the pager and driving an included
 * page-number indicator from the list size and the current position. setItems sets bit 0x1,
 * setCurrentPosition sets 0x2 and invalidateAll sets 0x4. executeBindings takes the flags out
 * under the lock, applies what the set bits call for, then flushes the indicator's own binding.
 * The indicator is a contained binding, so pending checks, invalidation and the lifecycle owner
 * are all passed on to it.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.ticket.BR;

public class CellTicketPromotionHeaderBindingImpl extends CellTicketPromotionHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CellPageNumberingIndicatorBinding mboundView1;
    public long mDirtyFlags = -1;

    static {
        // The include sits in the root, index 0, and its binding takes slot 2 of three. Its layout
        // id comes from the common UI module's R.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"cell_page_numbering_indicator"}, new int[]{2}, new int[]{R.layout.cell_page_numbering_indicator});
        sViewsWithIds = null;
    }

    public CellTicketPromotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CellTicketPromotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ViewPager2) bindings[1]);
        this.cl.setTag(null);
        this.mboundView1 = (CellPageNumberingIndicatorBinding) bindings[2];
        // Links the indicator binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.vpTopBanner.setTag(null);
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
        // Work waiting in the indicator counts as pending here too, even when this binding's own
        // flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the indicator as well makes the next pass rewrite its views, not only this
        // layout's.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.items == variableId) {
            // The cast is unchecked, so a list of another element type is accepted here and fails
            // only later, when an element is used.
            setItems((java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketMainResponse.PromotionBanner>) variable);
        } else if (BR.currentPosition == variableId) {
            setCurrentPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketMainResponse.PromotionBanner> Items) {
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(@Nullable Integer CurrentPosition) {
        this.currentPosition = CurrentPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The indicator gets the same lifecycle owner as this header.
        mboundView1.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ticket.model.response.TicketMainResponse.PromotionBanner> items = this.items;
        int iItemsSize = 0;
        boolean bindingCommonHideByEmptySize = false;
        int iItemsSize1 = 0;
        java.lang.Integer currentPosition = this.currentPosition;
        int indicatorVisibility = 0;

        // Runs when the list changed or everything was invalidated (mask 0x5). Example: a list of
        // 3 banners gives size 3, and 3 > 1, so the indicator is VISIBLE with a total of 3. One
        // banner gives GONE with a total of 1. A null list gives size 0, GONE and a total of 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (items != null) {
                // read items.size()
                iItemsSize = items.size();
            }
            if (items != null) {
                // read items.size()
                iItemsSize1 = items.size();
            }


            // read items.size() > 1
            bindingCommonHideByEmptySize = (iItemsSize1) > (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (bindingCommonHideByEmptySize) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read items.size() > 1 ? View.VISIBLE : View.GONE
            indicatorVisibility = ((bindingCommonHideByEmptySize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.getRoot().setVisibility(indicatorVisibility);
            this.mboundView1.setTotal(iItemsSize);
            // No position is bound here, so the last argument is null.
            ViewPagerBaKt.setItems(this.vpTopBanner, items, null);
        }
        // A position change (0x2) or a full refresh pushes currentPosition, possibly null, into
        // the indicator without touching the list or the pager.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setCurrent(currentPosition);
        }
        // Runs the indicator's pending bindings now, so its views match this pass instead of
        // waiting for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}
