/*
 * Binds one SortFilterUiData item to a single TextView: the item's name becomes the text, and the
 * Integer values held in its textColor and textStyle LiveData are applied through setTextColorRes
 * and setTextStyleRes. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the parts they
 * cover. The two LiveData objects sit in local field slots 0 and 1, so a change to one of them
 * marks only the color or only the style.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;

public class ListItemSortTextBindingImpl extends ListItemSortTextBinding {

    /**
     * Both stay null because the layout has no included layouts and no views that are found by id
     * alone, so mapBindings locates the TextView through its binding tag only.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView mboundView0;

    public ListItemSortTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array, and slot 0 holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSortTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two observable slots that
        // updateLiveDataRegistration fills and onFieldChange switches on: 0 for textColor and 1
        // for textStyle.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags field initializer after the super constructor and before this
        // body, so this call replaces the all-ones start value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in each of the masks 0xc, 0xd and 0xe, so a full
                // invalidation re-reads and re-applies the name, the color and the style.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit that executeBindings has not yet consumed counts as a pending binding.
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
            setItem((kr.solvavik.abouthere.mango.model.ui.SortFilterUiData) variable);
        }
        else {
            // Returns false for any variable id other than BR.item, so the caller can tell that
            // this layout ignored the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.SortFilterUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is also included in the masks 0xc, 0xd and 0xe, so a new item refreshes all
            // three parts and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slots 0 and 1 having been registered with item.getTextColor()
                // and item.getTextStyle() in executeBindings.
                return onChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTextStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextColor, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks bit 0x1. Any other field id
        // returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them under the lock, so a change made while the views are
            // being updated sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.mango.model.ui.SortFilterUiData item = mItem;
        androidx.lifecycle.LiveData<java.lang.Integer> itemTextColor = null;
        java.lang.Integer itemTextColorGetValue = null;
        java.lang.String itemName = null;
        int itemTextColorGetValueJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemTextStyle = null;
        int itemTextStyleGetValueJavaLangObjectNull = 0;
        java.lang.Integer itemTextStyleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a textColor callback, dirtyFlags is 0x1, and 0x1 & 0xc is 0, so the
            // name is neither re-read nor set again.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                }
                // Moves the observer in slot 0 to the current LiveData. Passing null, when item is
                // null or has no textColor, leaves that slot unobserved.
                updateLiveDataRegistration(0, itemTextColor);

                // When either item or its textColor is null, the value stays null and safeUnbox
                // turns it into 0, which is what setTextColorRes then receives.
                if (itemTextColor != null) {
                    // read item.textColor.getValue()
                    itemTextColorGetValue = itemTextColor.getValue();
                }

                // read ViewDataBinding.safeUnbox(item.textColor.getValue())
                itemTextColorGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(itemTextColorGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.textStyle
                    itemTextStyle = item.getTextStyle();
                }
                // Same handling as for the color, in slot 1: a missing textStyle LiveData or value
                // reaches setTextStyleRes as 0.
                updateLiveDataRegistration(1, itemTextStyle);

                if (itemTextStyle != null) {
                    // read item.textStyle.getValue()
                    itemTextStyleGetValue = itemTextStyle.getValue();
                }

                // read ViewDataBinding.safeUnbox(item.textStyle.getValue())
                itemTextStyleGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(itemTextStyleGetValue);
            }
        }
        // Each view setter is guarded by the same mask as its read above, so a value is applied
        // only in the pass that read it.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextColorRes(this.mboundView0, itemTextColorGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextStyleRes(this.mboundView0, itemTextStyleGetValueJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.textColor
        flag 1 (0x2L): item.textStyle
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
