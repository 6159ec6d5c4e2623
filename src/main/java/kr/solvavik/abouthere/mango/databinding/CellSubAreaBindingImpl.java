/*
 * Concrete binding for cell_sub_area that projects the item variable onto three views. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the item
 * and updates the views. Bit 0x1 marks a changed item and bit 0x2 marks a full invalidation.
 * Either bit triggers the update. The expand icon is hidden when the name is empty, the title
 * shows the name, and the title's text style comes from the item's fontStyle.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.ui.AreaUiData;

public class CellSubAreaBindingImpl extends CellSubAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSubAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array: slot 0 is the root ConstraintLayout, slot 1
        // the title and slot 2 the expand icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellSubAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to ivExpand and slot 1 to tvAreaTitle, matching the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivExpand.setTag(null);
        this.tvAreaTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-invalidation bit, which falls inside the 0x3 mask that executeBindings
            // checks.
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
        // Only the item variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.item == variableId) {
            setItem((AreaUiData.Area) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AreaUiData.Area Item) {
        // The item is stored before the flag is set, so the pass that follows reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that item changed, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _oldVal, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A setItem that runs during the
        // pass sets a bit again and so causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemNameIsEmpty = false;
        int itemFontStyle = 0;
        int ivExpandVisibility = 0;
        int tvAreaTitleFontStyle = 0;
        // Reads the item once, so a single pass uses one consistent value.
        kr.solvavik.abouthere.mango.model.ui.AreaUiData.Area item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and the font style 0. The title is then cleared
                // and the style adapter receives 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.fontStyle
                    itemFontStyle = item.getFontStyle();
                }


                // read TextUtils.isEmpty(item.name)
                itemNameIsEmpty = android.text.TextUtils.isEmpty(itemName);
            // Bits 0x8 and 0x4 record which branch of the empty check was taken. Nothing later in
            // this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.name) ? View.INVISIBLE : View.VISIBLE
                ivExpandVisibility = ((itemNameIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read item.fontStyle
                tvAreaTitleFontStyle = itemFontStyle;
        }
        // Example: an item named "" gives an empty name, so the expand icon turns INVISIBLE while
        // the title is set to "".
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivExpand.setVisibility(ivExpandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaTitle, itemName);
            // Passes the item's fontStyle value to the title through the project's text style
            // adapter.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextStyleRes(this.tvAreaTitle, tvAreaTitleFontStyle);
        }
    }
}
