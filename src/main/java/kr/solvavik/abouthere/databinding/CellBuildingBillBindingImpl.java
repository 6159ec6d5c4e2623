/*
 * Binds a bill row to an InfoBill. setItem stores the item and marks bit 0x1 dirty, and
 * invalidateAll marks bit 0x2. executeBindings later snapshots and clears those bits under the
 * lock before touching views. The fee name is shown or hidden by item.isSpecial, and the fee
 * layout gets one click listener that reads the current item when tapped and forwards the tap to
 * item.response.onBill.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CellBuildingBillBindingImpl extends CellBuildingBillBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback35;

    public CellBuildingBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, fee layout at 1, fee name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellBuildingBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.feeLayout.setTag(null);
        this.feeName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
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
        // 38 is the variable id of item
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.InfoBill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.InfoBill Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the item changed; it is ORed in so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // 38 is the item variable id, the same one setVariable checks, so observers of this
        // binding learn that the item changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem arriving while views update
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.InfoBill item = mItem;
        boolean itemIsSpecial = false;
        int itemIsSpecialViewVISIBLEAndroidViewViewINVISIBLE = 0;

        // Either bit (0x1 item change, 0x2 full invalidate) recomputes visibility. For example, a
        // null item leaves itemIsSpecial false, so the fee name becomes INVISIBLE and still keeps
        // its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isSpecial
                    itemIsSpecial = item.isSpecial();
                }
            // Bits 0x4 and 0x8 only mark the chosen branch in the local copy; mDirtyFlags is not
            // changed by them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSpecial) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isSpecial ? View.VISIBLE : View.INVISIBLE
                itemIsSpecialViewVISIBLEAndroidViewViewINVISIBLE = ((itemIsSpecial) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listener is attached only on a full invalidate (0x2), not on item changes, because
        // it reads mItem at click time rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.feeLayout.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.feeName.setVisibility(itemIsSpecialViewVISIBLEAndroidViewViewINVISIBLE);
        }
    }

    /**
     * Ignores sourceId because this binding registers a single callback. Each link of
     * item.response.onBill is null-checked in turn, and if any link is null the tap does nothing;
     * otherwise the clicked view is passed to onBill.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.InfoBill item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.response
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.OnClick itemResponse = null;
        // item.response != null
        boolean itemResponseJavaLangObjectNull = false;
        // item.response.onBill
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> itemResponseOnBill = null;
        // item.response.onBill != null
        boolean itemResponseOnBillJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemResponse = item.getResponse();

            itemResponseJavaLangObjectNull = (itemResponse) != (null);
            if (itemResponseJavaLangObjectNull) {


                itemResponseOnBill = itemResponse.getOnBill();

                itemResponseOnBillJavaLangObjectNull = (itemResponseOnBill) != (null);
                if (itemResponseOnBillJavaLangObjectNull) {




                    itemResponseOnBill.invoke(callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
