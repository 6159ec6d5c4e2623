/*
 * Binds a SpacePDPUiData.Date onto a ConstraintLayout root holding llDate and its TextView date.
 * executeBindings writes item.date into the text view on any dirty bit, and it attaches one shared
 * click listener to llDate only on a full refresh. That listener, an OnClickListener created with
 * id 1, calls back into _internalCallbackOnClick, which reads the current item at click time and
 * forwards the clicked view to item.onClick.onChangeDate.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailDateBindingImpl extends CellSpaceDetailDateBinding implements kr.solvavik.abouthere.space.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public CellSpaceDetailDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 holds the root ConstraintLayout, 1 holds llDate and 2 holds the
        // date TextView; the super call takes them in the order date, llDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.date.setTag(null);
        this.llDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the pass it schedules attaches that
        // listener; the 1 is the source id handed back to _internalCallbackOnClick.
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
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.Date Item) {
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
        long dirtyFlags = 0;
        // Bits are read and reset together under the lock, so a setItem during this pass raises a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.Date item = mItem;
        // item.date
        java.lang.String itemDate = null;


        // A null item leaves itemDate null, so the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.date
                itemDate = item.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
        }
        // Bit 0x2 is set only by invalidateAll, so a pass after setItem alone (flags 0x1) passes
        // the 0x3 test above and updates the text, but skips this block and keeps the listener
        // attached earlier.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llDate.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.Date item = mItem;


        // The item is read when the click happens, not when the listener was attached, so a click
        // after setItem uses the newest item; sourceId is not consulted, and a null item, onClick
        // or onChangeDate makes the click do nothing.
        if (item != null) {
            kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OnClick itemOnClick = item.getOnClick();
            if (itemOnClick != null) {
                kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> itemOnClickOnChangeDate = itemOnClick.getOnChangeDate();
                if (itemOnClickOnChangeDate != null) {
                    itemOnClickOnChangeDate.invoke(callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
