/*
 * Feeds PlaceThemeViewModel.getThemeList() into the theme RecyclerView. The theme list LiveData is
 * observed in slot 0, and its value change (bit 0x1), setViewModel (bit 0x2) or invalidateAll (bit
 * 0x4) marks mDirtyFlags under the instance lock and requests a rebind. executeBindings snapshots
 * and clears the flags, reads the current list and hands it to RecyclerViewBaKt.setItems. The one
 * mask 0x7 covers all three bits, so every pass re-reads and resets the items.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityPlaceThemeBindingImpl extends ActivityPlaceThemeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only toolbar is located by id, in slot 2, after the tagged root in slot 0 and rvTheme in
        // slot 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityPlaceThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPlaceThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 matches the single theme list slot, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTheme.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first pass runs even with no view model, in which
        // case setItems gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false and changes nothing.
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The next pass reads getThemeList from the new model and re-points slot 0's
            // observation at it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeListChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.ThemeData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onThemeListChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.ThemeData>> ViewModelThemeList, int fieldId) {
        // Only a change of the whole value, fieldId 0, sets bit 0x1 and returns true to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a change made during the pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.model.external.response.ThemeData> viewModelThemeList = null;
        kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.external.response.ThemeData>> viewModelThemeList1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.themeList
                    viewModelThemeList1 = viewModel.getThemeList();
                }
                // Called even with null, so slot 0 always matches the current view model's theme
                // list.
                updateLiveDataRegistration(0, viewModelThemeList1);


                if (viewModelThemeList1 != null) {
                    // read viewModel.themeList.getValue()
                    viewModelThemeList = viewModelThemeList1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when the view model or its LiveData value is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvTheme, viewModelThemeList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
