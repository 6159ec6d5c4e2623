/*
 * Fills the rent module title cell from a RentHomeUi.Title: three texts and the visibility of the
 * map detail view. No fields are observed, so the only triggers are setItem (bit 0x1) and
 * invalidateAll (bit 0x2). Both feed the single mask 0x3 in executeBindings, which reads every
 * item property and writes all four views together.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellRentModuleTitleBindingImpl extends CellRentModuleTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here, so mapBindings places every view by its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("Guava")
    public CellRentModuleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root is in 0 and the four text views are in 1 to 4, cast by index in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public CellRentModuleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false; slots 1, 4, 3 and 2 become tvFirstTitle, tvMapDetail, tvSubTitle
        // and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstTitle.setTag(null);
        this.tvMapDetail.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the views even before an item is given.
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
        // Id 44 is the id setItem reports through notifyPropertyChanged; any other id returns
        // false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.RentHomeUi.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.RentHomeUi.Title Item) {
        // Null is allowed: the next pass passes null to all three texts and hides the map detail.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during the pass sets a fresh bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubText = null;
        java.lang.String itemText = null;
        int itemMapVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.model.internal.RentHomeUi.Title item = mItem;
        java.lang.String itemFirstText = null;
        boolean itemIsMap = false;

        // 0x3 is the item bit or the invalidate-all bit; either one re-reads every property.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.subText
                    itemSubText = item.getSubText();
                    // read item.map
                    itemIsMap = item.isMap();
                    // read item.firstText
                    itemFirstText = item.getFirstText();
                    // read item.text
                    itemText = item.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: an item whose isMap is true shows tvMapDetail; false, or a null item,
                // hides it with GONE.
                if(itemIsMap) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.map ? View.VISIBLE : View.GONE
                itemMapVISIBLEViewGONE = ((itemIsMap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null texts from a null item or property are passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTitle, itemFirstText);
            this.tvMapDetail.setVisibility(itemMapVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.map ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.map ? View.VISIBLE : View.GONE
    flag mapping end*/
}
