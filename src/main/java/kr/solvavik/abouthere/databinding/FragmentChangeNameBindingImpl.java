/*
 * Binds the change-name screen's layout to a MyInfoViewModel so that the cvName edit layout shows
 * the view model's user name. The constructor finds the four views through mapBindings, then
 * invalidateAll schedules a first pass. After that, setViewModel and changes to the observed
 * user-name LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, re-registers the LiveData observer at local slot 0, and
 * copies the LiveData's current value into cvName.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentChangeNameBindingImpl extends FragmentChangeNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 2 (toolbar) and slot 3 (save button) are looked up by id; slots 0 and 1 are
        // not listed here, and the constructor reads them from the same bindings array and clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bt_change_save, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;


    public FragmentChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each view index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the user-name LiveData at index 0.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[3]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
            );
        this.cvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills cvName even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone already meets the 0x7 mask in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with all bits set, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87 is accepted; any other id returns false so the caller can tell it was
        // ignored, and a value of the wrong type for 87 throws ClassCastException.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced, so the next pass must call getUserName() again
            // because the new model may hold a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(androidx.lifecycle.LiveData ViewModelUserName, int fieldId) {
        // Only fieldId 0 marks cvName dirty; any other id returns false and leaves the flags
        // untouched.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means that a change arriving during the rest
            // of this pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // viewModel
        kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel viewModel = mViewModel;
        // viewModel.getUserName()
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        // viewModel.userName
        java.lang.String viewModelUserNameInt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUserName()
                    viewModelUserName = viewModel.getUserName();
                }

                // Moves the observer to the current LiveData, or drops it when that is null, so a
                // replaced view model's old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName
                    viewModelUserNameInt = viewModelUserName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, or a LiveData holding null, cvName receives null; for
            // example, flags 0x2 after setViewModel(null) take this path.
            this.cvName.setText(viewModelUserNameInt);
        }
    }
    // 0x1L: viewModel.userName changed, 0x2L: viewModel changed, 0x4L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
