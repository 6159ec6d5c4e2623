/*
 * Binds one typing-mistake module item to its card view. setItem stores the item, raises a dirty
 * bit and asks for a rebind. The executeBindings pass that follows copies the item's input and
 * modify keywords onto cvTypingMistakeModule. The dirty bits are shared state, guarded by
 * synchronized(this) and cleared at the start of each pass. The constructor ends with
 * invalidateAll, so a first pass runs even before any item arrives, and with a null item it pushes
 * null keywords.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;

public class ListItemSellerCardTypingMistakeModuleBindingImpl extends ListItemSellerCardTypingMistakeModuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardTypingMistakeModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up one bound view under root, with no included layouts and no id-only
        // views, and the resulting array feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardTypingMistakeModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.base.widget.sellercard.SellerCardTypingMistakeModule) bindings[0]
            );
        // Clears the view's tag once the view has been taken from the array.
        this.cvTypingMistakeModule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x2 alone satisfies the 0x3 test in
                // executeBindings, so an earlier 0x1 bit does not need to be kept.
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
        // Only BR.item is accepted. Any other id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.ui.SellerCardUiData.TypingMistakeModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.SellerCardUiData.TypingMistakeModule Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the new item before the rebind is
        // queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked. A change inside the item
        // never triggers a rebind on its own; pass it again through setItem.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setItem that lands during
            // the pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInputKeyword = null;
        kr.solvavik.abouthere.base.model.ui.SellerCardUiData.TypingMistakeModule item = mItem;
        java.lang.String itemModifyKeyword = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.inputKeyword
                    itemInputKeyword = item.getInputKeyword();
                    // read item.modifyKeyword
                    itemModifyKeyword = item.getModifyKeyword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both keywords are set together on every pass, even if only one changed.
            this.cvTypingMistakeModule.setInputKeyword(itemInputKeyword);
            this.cvTypingMistakeModule.setModifyKeyword(itemModifyKeyword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
