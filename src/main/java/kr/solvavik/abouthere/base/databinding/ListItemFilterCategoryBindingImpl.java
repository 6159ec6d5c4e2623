/*
 * Binds a FilterItem to a row that holds a RadioButtonLottieView, a title TextView and one more
 * view found by id. The check state follows the item's selected ObservableBoolean, and the text
 * follows the title of the item's data. Setting the item, or a change on the observed boolean,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits under the object lock, then pushes only the affected values to the views. Bit 0x1 marks the
 * selected flag, 0x2 the item and 0x4 a full refresh.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class ListItemFilterCategoryBindingImpl extends ListItemFilterCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.v_click_ to slot 3 of the bindings array so mapBindings can place that view by its
     * id; slots 0 to 2 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.v_click_, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array mapBindings fills, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ListItemFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for item.selected by
        // updateRegistration(0, ...) and by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.btnAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAll.setTag(null);
        setRootTag(root);
        // Without this first invalidation, a row whose item is never set would not get an initial
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the full-refresh bit
                // 0x4; since 0x4 lies inside both masks 0x7 and 0x6, this one bit refreshes both
                // the check state and the text.
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.item is accepted; any other id returns false and changes nothing, and a value of the
     * wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.base.model.internal.FilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside both 0x7 and 0x6, so a new item refreshes the check state and
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selected ObservableBoolean, is known; reports from other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onAllChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAllChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Returning true tells ViewDataBinding a rebind is needed; reports for any other field id
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only inside mask 0x7, so a selection change re-applies the
                    // check state but leaves the title alone.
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
            // Copying and zeroing in one locked step means a change that arrives while this pass
            // runs sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemDataTitle = null;
        kr.solvavik.abouthere.base.model.external.response.FilterResponse.Content itemData = null;
        androidx.databinding.ObservableBoolean item_Selected = null;
        boolean allGet = false;
        kr.solvavik.abouthere.base.model.internal.FilterItem item = this.mItem;

        // Example: after setItem the flags are 0x2, and 0x2 & 0x7 and 0x2 & 0x6 are both nonzero,
        // so both views update; after only a selection change they are 0x1, and 0x1 & 0x6 is 0, so
        // the title is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.selected
                    item_Selected = item.isSelected();
                }
                // Re-registering slot 0 moves observation to the current item's boolean; with a
                // null item it registers null and allGet stays false.
                updateRegistration(0, item_Selected);


                if (item_Selected != null) {
                    // read item.selected._all
                    allGet = item_Selected.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }


                    // A null item or null data leaves the title null, which is handed to setText
                    // as is.
                    if (itemData != null) {
                        // read item.data.title
                        androidXDatabindingViewDataBindingSafeUnboxItemDataTitle = itemData.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives false whenever the item or its selected flag is null.
            kr.solvavik.abouthere.common.ui.extension.RadioButtonLottieViewExKt.setCheck(this.btnAll, allGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, androidXDatabindingViewDataBindingSafeUnboxItemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected._all
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
