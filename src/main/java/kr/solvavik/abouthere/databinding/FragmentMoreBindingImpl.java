/*
 * Binds the "more" screen to a MoreViewModel and a LifecycleOwner using Android data binding's
 * dirty-flag scheme. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then pushes only the
 * affected values into cvMore. The view model's moreModule LiveData is watched through local field
 * 0, so a change to its list reapplies setHome. The constructor ends with invalidateAll, so the
 * first pass applies every binding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenLayout;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the toolbar in slot 2 of the bindings array; it has no binding expressions of its
        // own.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root LinearLayout at 0, cvMore at 1 and the
        // toolbar at 2, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the only one is the moreModule LiveData at id
        // 0.
        super(bindingComponent, root, 1
            , (MoreScreenLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (BaseToolbar) bindings[2]
            );
        this.cvMore.setTag(null);
        // cvMore's tag is cleared to null, while ll is given a tag read from a string resource of
        // the common UI module.
        this.ll.setTag(this.ll.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.tag_fragment_more));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings (0xd and 0xa), so a full
                // invalidation runs setHome and lifecycleOwner.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 and 87 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // ignored and reported with false.
        if (57 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new owner reapplies lifecycleOwner and skips
            // setHome.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.more.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so a new view model makes the next pass re-read moreModule
            // and re-register the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreModule((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.MoreUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMoreModule(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.MoreUiData>> ViewModelMoreModule, int fieldId) {
        // Only the _all field id marks the list dirty; other ids return false and cause no rebind.
        if (fieldId == kr.solvavik.abouthere.BR._all) {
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
            // Copying and clearing under the lock means flags set while this pass runs stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner viewModelLifecycleOwner = mOwner;
        kr.solvavik.abouthere.ui.more.MoreViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.MoreUiData> viewModelMoreModuleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.MoreUiData>> viewModelMoreModule = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.moreModule
                    viewModelMoreModule = viewModel.getMoreModule();
                }
                // Runs even when viewModel is null, passing null, so slot 0 stops observing the
                // old LiveData.
                updateLiveDataRegistration(0, viewModelMoreModule);


                if (viewModelMoreModule != null) {
                    // read viewModel.moreModule.getValue()
                    viewModelMoreModuleGetValue = viewModelMoreModule.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setHome gets null when the view model, the LiveData or its current value is null.
            kr.solvavik.abouthere.extension.BindingExKt.setHome(this.cvMore, viewModelMoreModuleGetValue);
        }
        // For example, after only setOwner the flags are 0x2: 0x2 & 0xd is 0, so setHome is
        // skipped, and 0x2 & 0xa is 2, so this runs.
        if ((dirtyFlags & 0xaL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.lifecycleOwner(this.cvMore, viewModelLifecycleOwner);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreModule
        flag 1 (0x2L): owner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
