/*
 * Feeds an EventList item and a HomeScreenViewModel into the event-list cell. The item drives the
 * title binding and the more button's visibility, landing value and label, while the view model's
 * LiveData event list drives the RecyclerView. Setters, invalidateAll and two change callbacks
 * each set a bit in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them,
 * recomputes only the groups whose masks match, and then runs the nested title binding. The title
 * binding is local field 0 and the LiveData is local field 1, which is how onFieldChange routes
 * callbacks.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.R;

public class CellHomeModuleEventListBindingImpl extends CellHomeModuleEventListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots: 0 is the root layout, 1 the RecyclerView, 2 the more button,
        // and 3 the included title layout, which setIncludes places under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_home_module_title"},
            new int[] {3},
            new int[] {R.layout.cell_home_module_title});
        sViewsWithIds = null;
    }
    /**
     * The bits mean 0x1 title binding changed, 0x2 event-list LiveData changed, 0x4 item, 0x8 view
     * model and 0x10 full invalidation. Starting at all ones keeps hasPendingBindings true until
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    public CellHomeModuleEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // 0 is the id reported when any property changed
    public final boolean onChangeEventList(androidx.lifecycle.LiveData EventList, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, marks the list
        // dirty; returning true tells the caller the change was taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBinding(kr.solvavik.abouthere.databinding.CellHomeModuleTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested title binding can have pending work even when this binding has none, so it is
        // checked as well.
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleCategory itemTitle = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Image>> screenViewModelEventList = null;
        int cvMoreVisibility = 0;
        java.lang.String itemMoreLabelText = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Button itemMore = null;
        java.lang.String itemMoreLandingValue = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Text itemMoreLabel = null;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Image> screenViewModelEventListGetValue = null;
        boolean itemMoreNotNull = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.EventList item = mItem;
        kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel screenViewModel = mScreenViewModel;

        // Mask 0x14 means item or full invalidation. For example, setItem sets 0x4, and 0x4 & 0x14
        // = 0x4, so the title and the more button are refreshed.
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.more
                itemMore = item.getMore();
            }
            // When there is no more button, the landing value and label stay null and the button
            // is set to GONE, so it takes no layout space.
            if (itemMore != null) {
                // read item.more.landingValue
                itemMoreLandingValue = itemMore.getLandingValue();
                // read item.more.label
                itemMoreLabel = itemMore.getLabel();
            }
            // read item.more != null
            itemMoreNotNull = (itemMore) != (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (itemMoreNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read item.more.label.text
            itemMoreLabelText = itemMoreLabel != null ? itemMoreLabel.getText() : null;
            // read item.more != null ? View.VISIBLE : View.GONE
            cvMoreVisibility = itemMoreNotNull ? View.VISIBLE : View.GONE;
        }
        // Mask 0x1a means LiveData change, view model or full invalidation. For example,
        // setScreenViewModel sets 0x8, which misses 0x14 but hits 0x1a, so only the list is read
        // again.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (screenViewModel != null) {
                    // read screenViewModel.eventList
                    screenViewModelEventList = screenViewModel.getEventList();
                }
                // This runs even when the LiveData is null, so a swapped view model stops being
                // observed through the old LiveData. A non-null value is watched as local field 1,
                // and its changes come back through onChangeEventList.
                updateLiveDataRegistration(1, screenViewModelEventList);


                // getValue returns the current value immediately, or null if nothing has been set
                // yet, and that null also reaches setItems.
                if (screenViewModelEventList != null) {
                    // read screenViewModel.eventList.getValue()
                    screenViewModelEventListGetValue = screenViewModelEventList.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cvMore.setVisibility(cvMoreVisibility);
            kr.solvavik.abouthere.extension.BindingExKt.setLandingValue(this.cvMore, itemMoreLandingValue);
            kr.solvavik.abouthere.extension.BindingExKt.htmlFormat(this.cvMore, itemMoreLabelText);
            this.tvName.setItem(itemTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvEventList, screenViewModelEventListGetValue);
        }
        // Runs the title binding's pending work, including the item set on it above, within this
        // same pass.
        executeBindingsOn(tvName);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone selects every update group; the
                // nested binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        tvName.invalidateAll();
        requestRebind();
    }

    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.EventList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding needs the same owner for any LiveData it observes.
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    public void setScreenViewModel(@Nullable kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel ScreenViewModel) {
        this.mScreenViewModel = ScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding id of "item", 71 the one of "screenViewModel"
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.EventList) variable);
        }
        else if (71 == variableId) {
            setScreenViewModel((kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((kr.solvavik.abouthere.databinding.CellHomeModuleTitleBinding) object, fieldId);
            case 1 :
                return onChangeEventList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    public CellHomeModuleEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the title binding and 1 for the event-list LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.databinding.CellHomeModuleTitleBinding) bindings[3]
            );
        this.cl.setTag(null);
        this.cvMore.setTag(null);
        this.rvEventList.setTag(null);
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.tvName);
        setRootTag(root);
        invalidateAll();
    }
}
