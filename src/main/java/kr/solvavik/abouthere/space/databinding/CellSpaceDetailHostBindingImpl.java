/*
 * Routes a tap on feeLayout to the host callback carried in the item. The constructor maps the
 * root and feeLayout, creates one click listener that forwards to _internalCallbackOnClick, and
 * queues a full rebind. executeBindings attaches that listener only on a full rebind. setItem just
 * stores the item and flags the change, because each click looks up the callback afresh through
 * mItem, then getOnClick, then getOnHost, and stops quietly at the first null.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public class CellSpaceDetailHostBindingImpl extends CellSpaceDetailHostBinding implements kr.solvavik.abouthere.space.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending rebind flags: bit 0 item changed, bit 1 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public CellSpaceDetailHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.feeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not use it because
        // this is the only callback.
        mCallback5 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind and is the only bit executeBindings checks. So only
                // this path sets the click listener, not setItem.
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
            setItem((SpacePDPUiData.HostInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpacePDPUiData.HostInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in bit 0 keeps a pending full rebind: right after construction the flags are
            // 0x2, and setItem makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem arriving during the pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 from a later setItem leave the listener as it is, while 0x2 or 0x3
        // attach it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.feeLayout.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.HostInfo item = mItem;
        // item.getOnClick()
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OnClick itemGetOnClick = null;
        // item.getOnClick().getOnHost()
        kotlin.jvm.functions.Function1 itemGetOnClickOnHost = null;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemGetOnClick = item.getOnClick();

            if ((itemGetOnClick) != (null)) {

                // read item.getOnClick().getOnHost()
                itemGetOnClickOnHost = itemGetOnClick.getOnHost();



                if ((itemGetOnClickOnHost) != (null)) {

                    // The tapped view is the only argument to the Kotlin Function1, and its return
                    // value is ignored.
                    itemGetOnClickOnHost.invoke(callbackArg_0);
                }
            }
        }
    }
}
