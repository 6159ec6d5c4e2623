/*
 * Shows one AreaUiData.Area in a sub-area row: the name goes into the title view, the font style
 * value is applied to that view, and the expand icon is hidden when the name is empty. setItem and
 * setVariable mark the item dirty. executeBindings reads the item once per pass and writes all
 * three view properties whenever either bit of 0x3 is set.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceSubAreaBindingImpl extends CellSpaceSubAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellSpaceSubAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: the root at 0, the title at 1 and the expand icon at 2. No id
        // map is needed, because each view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellSpaceSubAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon first, so slot 2 is passed before slot 1 here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivExpand.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAreaTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, and bit 0x1 is set by setItem.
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
        // Any variable id other than BR.item is ignored and reported as false.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.AreaUiData.Area) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.AreaUiData.Area Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFontStyle = 0;
        java.lang.String itemName = null;
        kr.solvavik.abouthere.space.model.ui.AreaUiData.Area item = mItem;
        int ivExpandIsEmptyItemNameIVISIBLEIVISIBLE = 0;
        boolean itemNameIsEmptyJavaLangBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves fontStyle at 0 and name at null. That hides the expand icon
                // and passes 0 to setTextStyleRes.
                if (item != null) {
                    // read item.fontStyle
                    itemFontStyle = item.getFontStyle();
                    // read item.name
                    itemName = item.getName();
                }


                // read TextUtils.isEmpty(item.name)
                itemNameIsEmptyJavaLangBooleanTrue = android.text.TextUtils.isEmpty(itemName);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameIsEmptyJavaLangBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.name) ? View.INVISIBLE : View.VISIBLE
                ivExpandIsEmptyItemNameIVISIBLEIVISIBLE = ((itemNameIsEmptyJavaLangBooleanTrue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout. For example, a name
            // of "" or null gives INVISIBLE, and any non-empty name gives VISIBLE.
            this.ivExpand.setVisibility(ivExpandIsEmptyItemNameIVISIBLEIVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaTitle, itemName);
            // The font style is passed as a raw int; with a null item it is 0.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextStyleRes(this.tvAreaTitle, itemFontStyle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
