/*
 * Binds activity_image_picker: the completion text shows the view model's image count, and the
 * image list receives the LifecycleOwner. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. Changes of the observed image-count
 * LiveData arrive through onFieldChange and set bit 0x1. executeBindings snapshots and clears the
 * bits, then recomputes only the parts whose masks they hit. It also re-registers the LiveData on
 * local field slot 0, so later changes are observed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class ActivityImagePickerBindingImpl extends ActivityImagePickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id. The list and text use binding tags at slots 1 and 2,
        // and slot 0 is the root, which gives the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the image-count LiveData, which executeBindings
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.ImagePickerRecyclerView) bindings[1]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[3]
            );
        this.complete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is included in both masks in executeBindings, so every bound value is recomputed
            // on the next pass.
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
        // The id matched here is the same one setOwner passes to notifyPropertyChanged, and 87
        // pairs with setViewModel in the same way.
        if (52 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.image.ImagePickerViewModel) variable);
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
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.image.ImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onImageCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onImageCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelImageCount, int fieldId) {
        // Only a notification with field id 0 marks the text dirty and returns true to ask for a
        // rebind. Other ids leave the flags untouched.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner owner = mOwner;
        java.lang.String viewModelImageCountGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelImageCount = null;
        kr.solvavik.abouthere.ui.image.ImagePickerViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8, so a new count value, a new view model or a full invalidation
        // each recompute the text.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.getImageCount();
                }
                // Runs even when the count is null, so a replaced or cleared view model stops the
                // old LiveData from driving this binding.
                updateLiveDataRegistration(0, viewModelImageCount);


                if (viewModelImageCount != null) {
                    // read viewModel.imageCount.getValue()
                    viewModelImageCountGetValue = viewModelImageCount.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, viewModelImageCountGetValue);
        }
        // 0xa is 0x2 | 0x8, so only an owner change or a full invalidation reapplies the owner.
        // For example, setViewModel alone gives 0x4 & 0xa = 0 and leaves rvImages alone.
        if ((dirtyFlags & 0xaL) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.lifecycleOwner(this.rvImages, owner);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageCount
        flag 1 (0x2L): owner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
