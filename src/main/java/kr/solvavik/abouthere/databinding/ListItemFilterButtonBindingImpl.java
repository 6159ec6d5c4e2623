/*
 * Binds a ButtonSectionUiData to a LinearLayout row holding a title TextView and a FlexboxLayout
 * of buttons. It registers no observable fields, so only setItem (bit 0x1) and invalidateAll (bit
 * 0x2) make it dirty. Either bit causes executeBindings to rebind every view from the item's title
 * and button list. The title is hidden when it is null, and the whole row is hidden when the
 * button list is empty.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFilterButtonBindingImpl extends ListItemFilterButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public ListItemFilterButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Captures 3 views: 0 is the root, 1 the title, 2 the flexbox. The flexbox is handed to
        // the parent constructor, which owns that field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemFilterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        );
        this.flexbox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings are 0x3, so this bit alone triggers a full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _bindee, int mLastInvalidatedLocalId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setItem that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.util.List<android.view.View> itemButtons = null;
        boolean itemTitleNull = false;
        int titleViewAndroidVisibilityItemTitleNullInt80Int00 = 0;
        boolean itemButtonsEmpty = false;
        kr.solvavik.abouthere.model.internal.FilterUiData.Button.ButtonSectionUiData item = this.mItem;
        int flexboxAddViewsItemButtonsTitleItemButtonsNullInt1000Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both title and buttons null. The title is then hidden, but
                // the row stays visible because a null list is not treated as empty.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.buttons
                    itemButtons = item.getButtons();
                }


                // read item.title == null
                itemTitleNull = (itemTitle) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // isEmpty is only consulted for a non-null list. A null list leaves
                // itemButtonsEmpty false, which gives VISIBLE.
                if (itemButtons != null) {
                    // read item.buttons.isEmpty()
                    itemButtonsEmpty = itemButtons.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemButtonsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.title == null) ? View.GONE : View.VISIBLE
                titleViewAndroidVisibilityItemTitleNullInt80Int00 = ((itemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.buttons.isEmpty()) ? View.GONE : View.VISIBLE
                flexboxAddViewsItemButtonsTitleItemButtonsNullInt1000Int0 = ((itemButtonsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a title of "Size" with an empty list gives a VISIBLE title but a GONE row. A
        // null title with two buttons hides only the title. addViews receives the list on every
        // pass, null included.
        if ((dirtyFlags & 0x3L) != 0) {
                    kr.solvavik.abouthere.base.extension.FlexboxExKt.addViews(this.flexbox, itemButtons);
                this.rootLayout.setVisibility(flexboxAddViewsItemButtonsTitleItemButtonsNullInt1000Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setVisibility(titleViewAndroidVisibilityItemTitleNullInt80Int00);
        }
    }
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterUiData.Button.ButtonSectionUiData Item) {
        // Sets bit 0x1, notifies listeners of property 38 and schedules a rebind. The views change
        // on the next executeBindings.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 38 returns false. A value for 38 of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 38 is the binding variable id of item
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.FilterUiData.Button.ButtonSectionUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.buttons.isEmpty()
        flag 3 (0x8L): item.buttons.isEmpty()
        flag 4 (0x10L): item.title == null
        flag 5 (0x20L): item.title == null
    flag mapping end*/
}
