/*
 * Connects the image picker screen's views to an ImagePickerViewModel and a LifecycleOwner. Each
 * setter stores its variable, sets its own dirty bit and requests a rebind. The LiveData callback
 * for the image count sets the count bit. executeBindings then copies and clears the bits under
 * the instance lock and updates only the views whose masks match: the count text goes into the
 * complete TextView, and the owner goes to the image RecyclerView through an adapter. Every read
 * or write of mDirtyFlags is synchronized on the instance.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class ActivityImagePickerBindingImpl extends ActivityImagePickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the toolbar's view id in slot 3 of the bindings array. The other slots are found by
        // their binding tags, which the constructor then resets to null.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the complete
        // TextView and 3 the toolbar, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the image-count LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (kr.solvavik.abouthere.base.widget.recyclerview.ImagePickerRecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.complete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones start value. Every mask in executeBindings
                // includes 0x8, so the first pass after this updates every bound view.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (BR.owner == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageCount((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageCount(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelImageCount, int fieldId) {
        // Only BR._all, meaning a new LiveData value, marks the count dirty. Other field ids
        // return false, so no rebind is requested.
        if (fieldId == BR._all) {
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
            // Reading and clearing in one locked step means any bit set later during this pass
            // starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner owner = mOwner;
        kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageCount = null;
        java.lang.String rvImagesAndroidxDatabindingViewDataBindingSafeUnboxViewModelImageCount = null;

        // 0xd is the count bit, the view model bit or the invalidate bit. A null model or a null
        // value leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.imageCount
                    viewModelImageCount = viewModel != null ? viewModel.getImageCount() : null;
                    // Registering null drops the old observer on slot 0, so swapping the model
                    // moves observation to the new LiveData.
                    updateLiveDataRegistration(0, viewModelImageCount);


                    // read viewModel.imageCount.getValue()
                    rvImagesAndroidxDatabindingViewDataBindingSafeUnboxViewModelImageCount = (viewModelImageCount != null) ? viewModelImageCount.getValue() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, rvImagesAndroidxDatabindingViewDataBindingSafeUnboxViewModelImageCount);
        }
        // 0xa is the owner bit or the invalidate bit. A view model change alone does not pass the
        // owner again.
        if ((dirtyFlags & 0xaL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.lifecycleOwner(this.rvImages, owner);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageCount
        flag 1 (0x2L): owner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
