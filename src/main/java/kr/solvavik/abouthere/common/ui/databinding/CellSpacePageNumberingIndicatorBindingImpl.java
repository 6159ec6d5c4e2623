/*
 * Drives the page-numbering indicator: total and current are written as decimal text into two text
 * views, and show decides whether the root layout is visible or gone. Each setter stores its
 * value, raises one bit in mDirtyFlags, notifies observers of the property and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and only touches the views whose
 * input bit, or the invalidate-all bit 0x8, is set. setVariable is the generic entry that routes a
 * variable id to the matching setter.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.R;

public class CellSpacePageNumberingIndicatorBindingImpl extends CellSpacePageNumberingIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the slash view, found by its id, into slot 3 of the bindings array; it carries no
        // bound expression, and the constructor clears no tag on it.
        sViewsWithIds.put(R.id.tv_slash, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellSpacePageNumberingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellSpacePageNumberingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root layout has no field in the base class, so it is kept here for the visibility
        // binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvMax.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which every mask in executeBindings includes, so the first
                // pass refreshes all three views.
                mDirtyFlags = 0x8L;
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
            // Unknown ids return false so a caller can tell the variable does not belong to this
            // layout; a value of the wrong type fails its cast with ClassCastException.
            if (BR.total == variableId) {
                setTotal((Integer) variable);
            }
            else if (BR.current == variableId) {
                setCurrent((Integer) variable);
            }
            else if (BR.show == variableId) {
                setShow((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x1 marks total; the lock keeps the OR from being lost against an
            // executeBindings that reads and clears the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Integer Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.current);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the view updates
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer total = mTotal;
        java.lang.Integer current = mCurrent;
        java.lang.Boolean show = mShow;
        boolean androidDatabindingViewDataBindingSafeUnboxShow = false;
        int showViewVISIBLEViewGONE = 0;
        java.lang.String totalTvMaxAndroidStringMax = null;
        java.lang.String currentTvCountAndroidStringCount = null;

        // 0x9 joins total's bit with flag 3; for example after setCurrent alone the flags are 0x2,
        // so 0x2 & 0x9 is 0 and tvMax is left as is, while 0x2 & 0xa is 2 and tvCount is
        // refreshed.
        if ((dirtyFlags & 0x9L) != 0) {
            // String.format turns a null total into the text null rather than throwing.
            totalTvMaxAndroidStringMax = String.format("%d", total);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            currentTvCountAndroidStringCount = String.format("%d", current);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    // read safeUnbox(show)
                    androidDatabindingViewDataBindingSafeUnboxShow = ViewDataBinding.safeUnbox(show);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxShow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read safeUnbox(show) ? View.VISIBLE : View.GONE
                    showViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxShow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE, unlike INVISIBLE, also removes the indicator from layout so it takes no space.
            this.mboundView0.setVisibility(showViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, currentTvCountAndroidStringCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvMax, totalTvMaxAndroidStringMax);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): current
        flag 2 (0x4L): show
        flag 3 (0x8L): null
        flag 4 (0x10L): show ? View.VISIBLE : View.GONE
        flag 5 (0x20L): show ? View.VISIBLE : View.GONE
    flag mapping end*/
}
