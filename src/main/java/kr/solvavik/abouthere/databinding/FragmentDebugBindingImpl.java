/*
 * Binds the debug screen layout (a coordinator root, a RecyclerView and a toolbar) to a
 * DebugViewModel whose menu LiveData supplies the list. Setting the view model or a change in the
 * observed menu LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads viewModel.getMenu(), moves the LiveData
 * observer in slot 0 onto that instance and hands its current list to RecyclerViewBaKt.setItems.
 * Bit 0x1 marks a menu change, 0x2 a new view model and 0x4 a full invalidation; all three fall
 * inside the 0x7 mask.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;

public class FragmentDebugBindingImpl extends FragmentDebugBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has no binding expression, so it is found by id alone; index 2 must match
        // the cast in the three-argument constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, so valid indices are 0 to 2; the root is index 0
        // and the RecyclerView is index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, slot 0, which executeBindings
        // uses for viewModel.menu.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags let mapBindings find these views; clearing them once the views are captured
        // keeps them out of any later view lookup.
        this.mboundView0.setTag(null);
        this.rvMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not a named flag, but it lies within the 0x7 mask in executeBindings, so
                // a full invalidation re-runs the whole menu binding.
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
        // 87 is the id this class uses for the viewModel variable; it also goes to
        // notifyPropertyChanged, and any other id returns false so the caller knows it was not
        // handled.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.debug.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.debug.DebugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 under the lock before requestRebind ensures the next executeBindings
            // re-reads the menu from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenu((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMenu(LiveData ViewModelMenu, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.debug.DebugViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ui.debug.DebugMenu>> viewModelMenu = null;
        java.util.List<kr.solvavik.abouthere.ui.debug.DebugMenu> androidxDatabindingViewDataBindingSafeUnboxViewModelMenuGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.menu
                    viewModelMenu = viewModel.getMenu();
                }
                // Registration runs even when viewModelMenu is null, which detaches the observer
                // left over from a previous view model.
                updateLiveDataRegistration(0, viewModelMenu);


                if (viewModelMenu != null) {
                    // read viewModel.menu.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMenuGetValue = viewModelMenu.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or an unset LiveData value, null reaches setItems; for example,
            // setViewModel(null) marks 0x2 and the next pass hands rvMenu a null list.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvMenu, androidxDatabindingViewDataBindingSafeUnboxViewModelMenuGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menu
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
