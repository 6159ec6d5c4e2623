/*
 * Binds a MANAGER_MENU item to a list row: the title text, a count formatted through the
 * unit_count string resource, and a description that is hidden when the item's sub-text is null.
 * setItem stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears the flags under the lock, reads the item once and writes all four view
 * values together. The constructor calls invalidateAll, which sets the full-rebind bit 0x2, so the
 * first pass fills every view even before an item is set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemNewHistoryManagerBindingImpl extends ListItemNewHistoryManagerBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand inside this row.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete_ view has no binding expression, so it is registered by id at slot 4;
        // mapBindings fills the other slots from view tags.
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.delete_, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ListItemNewHistoryManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, indexes 0 to 4, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemNewHistoryManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags once the views are mapped keeps them from being read as
        // binding markers again.
        this.count.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setItem or invalidateAll, counts as work still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because the 0x3 mask in
                // executeBindings treats 0x2 like a changed item.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 is the one this row maps to setItem; any other id returns false so the
        // caller knows it was not accepted.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.MANAGER_MENU) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.MANAGER_MENU Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 44 are told of the change before the rebind is requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem during this pass raises
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        java.lang.String menuHasSubText = null;
        int textViewDescriptionVISIBLEGONE = 0;
        java.lang.String textViewCountAndroidStringUnitCountMenuCount = null;
        int menuCount = 0;
        kr.solvavik.abouthere.model.internal.MANAGER_MENU menu = this.mItem;

        // Mask 0x3 covers both a new item and a full rebind; for example, after the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title and sub-text stay null and the count stays 0, so the
                // description is hidden and the count text is still built from 0.
                if (menu != null) {
                    // read menu.title
                    menuTitle = menu.getTitle();
                    // read menu.hasSubText
                    menuHasSubText = menu.getHasSubText();
                    // read menu.count
                    menuCount = menu.getCount();
                }


                // read (menu.hasSubText) == (null)
                boolean menuHasSubTextNull = (menuHasSubText) == (null);
            // Records the visibility branch taken in the local copy of the flags: 0x8 when the
            // sub-text is null, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(menuHasSubTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (menu.hasSubText) == (null) ? View.GONE : View.VISIBLE
                textViewDescriptionVISIBLEGONE = ((menuHasSubTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read count.getResources().getString(R.string.unit_count, menu.count)
                textViewCountAndroidStringUnitCountMenuCount = this.count.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.unit_count, menuCount);
        }
        // All four views are written in the same pass, so the title, count and description never
        // show values from different items.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, textViewCountAndroidStringUnitCountMenuCount);
            // The description text is set even when null; the GONE visibility set next is what
            // hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, menuHasSubText);
            this.description.setVisibility(textViewDescriptionVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuTitle);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind, 0x4L/0x8L description visibility branch
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
