/*
 * Concrete binding for the sort row: setItem stores the label text, marks bit 0 and requests a
 * rebind, and executeBindings copies the text into tvSort when bit 0 or the initial-bind bit 1 is
 * set. The row observes no LiveData or observable fields, so only setItem and invalidateAll start
 * a new pass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class ListItemSpaceSortBindingImpl extends ListItemSpaceSortBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_sort has no bound expression, so its slot 2 is recorded here for mapBindings to
        // collect it.
        sViewsWithIds.put(R.id.btn_sort, 2);
    }
    // bit 0: item, bit 1: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemSpaceSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label, 2 the sort button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RadioButtonLottieView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces the first pass to write the label even if setItem was never
                // called, in which case the text comes from a null item.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = this.item;

        // Example: setItem("x") sets 0x1, and 0x1 & 0x3 is non-zero, so tvSort receives "x";
        // btnSort is never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSort, item);
        }
    }
}
