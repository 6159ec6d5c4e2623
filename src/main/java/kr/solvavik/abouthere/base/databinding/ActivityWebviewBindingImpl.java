/*
 * Binds a web-view screen's toolbar to a view model. The toolbar's visibility follows the view
 * model's titleVisible LiveData, and its title follows webviewTitle. Setting the view model, or a
 * change in one of the observed LiveData objects, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears those bits and pushes only the affected values
 * into the toolbar. The two LiveData objects are observed as local fields 0 and 1, so their
 * changes come back through onFieldChange, and every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The webview has an id but no binding expression, so it is found by id and stored at
        // index 2; the coordinator and toolbar are tagged and take indexes 0 and 1.
        sViewsWithIds.put(R.id.cv_webview, 2);
    }

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 views, placed at the indexes given by
        // the tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 2 is the number of observable local fields (titleVisible and webviewTitle); each
        // cast must match the view class at that index or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (kr.solvavik.abouthere.base.widget.webview.GCWebview) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
            );
        // Clears the lookup tags on the two tagged views now that they have been mapped.
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both visibility and title even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both the 0xd and 0xe masks in
                // executeBindings, so both toolbar updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value also covers the initial all-ones value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognized; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.base.ui.base.BaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.base.BaseWebViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the indexes passed to updateLiveDataRegistration: 0 for titleVisible and 1
        // for webviewTitle; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onWebviewTitleChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.WebviewTitleUiData>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWebviewTitleChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.WebviewTitleUiData> ViewModelWebviewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Reads and resets the flags under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelTitleVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTitleVisible = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.WebviewTitleUiData> ViewModelWebviewTitle = null;
        kr.solvavik.abouthere.base.ui.base.BaseWebViewModel ViewModel = mViewModel;
        kr.solvavik.abouthere.base.model.WebviewTitleUiData ViewModelWebviewTitleGetValue = null;
        java.lang.Boolean ViewModelTitleVisibleViewModel = null;
        boolean ViewModelTitleVisibleGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = titleVisible (0x1) | viewModel (0x4) | full refresh (0x8). For example, a
            // change to webviewTitle alone gives 0x2, and 0x2 & 0xd = 0, so visibility is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleVisible
                        ViewModelTitleVisible = ViewModel.isTitleVisible();
                    }
                // Registers the observer on whatever LiveData the current model returns, so
                // swapping view models moves observation to the new object.
                updateLiveDataRegistration(0, ViewModelTitleVisible);


                if (ViewModelTitleVisible != null) {
                    // read ViewModel.titleVisible.getValue()
                    ViewModelTitleVisibleViewModel = ViewModelTitleVisible.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model, a missing
                // LiveData or an unset value hides the toolbar (GONE).
                ViewModelTitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTitleVisibleViewModel);
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelTitleVisibleGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.titleVisible.getValue())
                ViewModelTitleVisibleViewVISIBLEViewGONE = ((ViewModelTitleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = webviewTitle (0x2) | viewModel (0x4) | full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.webviewTitle
                        ViewModelWebviewTitle = ViewModel.getWebviewTitle();
                    }
                updateLiveDataRegistration(1, ViewModelWebviewTitle);


                if (ViewModelWebviewTitle != null) {
                    // read ViewModel.webviewTitle.getValue()
                    ViewModelWebviewTitleGetValue = ViewModelWebviewTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setVisibility(ViewModelTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            kr.solvavik.abouthere.base.webview.extenstion.BindingExKt.setWebTitle(this.toolbar, ViewModelWebviewTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleVisible
        flag 1 (0x2L): viewModel.webviewTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
