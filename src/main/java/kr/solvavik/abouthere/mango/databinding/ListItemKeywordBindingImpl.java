/*
 * Binds a keyword chip. The text comes from the item's name, and the background resource comes
 * from the item's textBackground LiveData. That LiveData is observed in slot 0, so a new value
 * sets bit 0x1 and reapplies only the background. A new item sets bit 0x2 and refreshes both the
 * text and the background. executeBindings copies and clears the bits under the lock before
 * reading the item.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.mango.BR;

public class ListItemKeywordBindingImpl extends ListItemKeywordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ListItemKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is tvFilter. There are no includes or id-only views, so
        // both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives slot 0 to the textBackground LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation
                // refreshes the name and the background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.mango.model.ui.KeywordUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.KeywordUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new item refreshes the text and also re-reads and
            // re-registers its background LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so the object is cast back
                // to that type.
                return onChangeTextBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks bit 0x1; any other field id returns false without marking.
     */
    public final boolean onChangeTextBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.mango.model.ui.KeywordUiData item = mItem;
        int integerUnboxTextBackgroundValue = 0;
        java.lang.String itemName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemTextBackground = null;
        java.lang.Integer integerValue = null;

        // Mask 0x7 is used because the background depends on the item and on the LiveData value.
        // For example, a LiveData change alone gives dirtyFlags 0x1: 0x1 & 0x7 is non-zero but 0x1
        // & 0x6 is zero, so only the background is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.textBackground
                    itemTextBackground = item.getTextBackground();
                }
                // Registration runs even when itemTextBackground is null, which clears slot 0, so
                // a replaced or null item stops delivering the old LiveData's changes.
                updateLiveDataRegistration(0, itemTextBackground);


                if (itemTextBackground != null) {
                    // read item.textBackground.getValue()
                    integerValue = itemTextBackground.getValue();
                }


                // read safeUnbox(item.textBackground.getValue())
                integerUnboxTextBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(integerValue);
        }
        // The name depends only on the item, so a LiveData-only change (0x1) skips this read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the unboxed value, which is 0 when no background value is available.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextBackgroundRes(this.tvFilter, integerUnboxTextBackgroundValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textBackground
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
