/*
 * Keeps the four permission switches in step with the PermissionViewModel's Boolean LiveData
 * values. Dirty bit 0x1 marks image, 0x2 locate, 0x4 call and 0x8 camera as changed; 0x10 marks a
 * new view model and 0x20 a full invalidation. setViewModel and the change callbacks only set
 * bits, and rebinds are scheduled separately. executeBindings then takes and clears the flags,
 * re-registers each affected LiveData under local field ids 0 to 3, and updates only the switches
 * whose bits were set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.ui.setting.permission.PermissionViewModel;

public class CellPermissionBindingImpl extends CellPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold the four rows. The switches in slots 1 to 4 are not listed here; they
        // are found by the tags the constructor later clears.
        sViewsWithIds.put(R.id.cl_locate_permission, 5);
        sViewsWithIds.put(R.id.cl_camera_permission, 6);
        sViewsWithIds.put(R.id.cl_image_permission, 7);
        sViewsWithIds.put(R.id.cl_call_permission, 8);
    }
    /**
     * -1L sets every bit, so the binding counts as pending until invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CellPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four switches and four rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CellPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one observed LiveData per permission, numbered 0 image, 1 locate, 2
        // call and 3 camera, matching onFieldChange and the registrations below.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (SwitchLottieView) bindings[4]
            , (SwitchLottieView) bindings[2]
            , (SwitchLottieView) bindings[3]
            , (SwitchLottieView) bindings[1]
            );
        // The switch and root tags are cleared once mapping is done; setRootTag then stores this
        // binding on the root.
        this.cvCallSwitch.setTag(null);
        this.cvCameraSwitch.setTag(null);
        this.cvImageSwitch.setTag(null);
        this.cvLocateSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes
                // all four switches.
                mDirtyFlags = 0x20L;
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
        // BR.viewModel is the variable id of viewModel
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((PermissionViewModel) variable);
        }
        else {
            // Any other id returns false, signalling that the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every per-switch mask, so a new model, including null, re-reads all four
            // LiveData values.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that viewModel changed, then a rebind is scheduled to
        // run executeBindings.
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. An unknown index returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onImagePermissionChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onLocatePermissionChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onCallPermissionChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onCameraPermissionChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onImagePermissionChanged(LiveData<Boolean> viewModelImagePermission, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Returning true after setting the
        // bit tells ViewDataBinding a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onLocatePermissionChanged(LiveData<Boolean> viewModelLocatePermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onCallPermissionChanged(LiveData<Boolean> viewModelCallPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onCameraPermissionChanged(LiveData<Boolean> viewModelCameraPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Changes that arrive during the
            // update set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionViewModel viewModel = mViewModel;
        boolean imageChecked;
        boolean locateChecked;
        boolean cameraChecked;
        boolean callChecked;
        // 0x3f is the union of all six bits; if none is set, nothing is read or updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only the image LiveData fired, dirtyFlags is 0x1. 0x1 & 0x31 is
            // non-zero, while masking with 0x32, 0x34 and 0x38 gives zero, so only the image value
            // is read and only cvImageSwitch changes.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelImagePermission = null;
                if (viewModel != null) {
                    viewModelImagePermission = viewModel.isImagePermission();
                }
                // Re-registering moves observation for slot 0 to the current model's LiveData, or
                // stops observing when the model or LiveData is null.
                updateLiveDataRegistration(0, viewModelImagePermission);
                // safeUnbox turns a missing LiveData or a null value into false, so the switch
                // shows unchecked.
                imageChecked = safeUnbox(viewModelImagePermission != null ? viewModelImagePermission.getValue() : null);
            } else {
                // These false defaults never reach a switch, because the same mask guards the
                // matching setChecked below.
                imageChecked = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelLocatePermission = null;
                if (viewModel != null) {
                    viewModelLocatePermission = viewModel.isLocatePermission();
                }
                updateLiveDataRegistration(1, viewModelLocatePermission);
                locateChecked = safeUnbox(viewModelLocatePermission != null ? viewModelLocatePermission.getValue() : null);
            } else {
                locateChecked = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelCallPermission = null;
                if (viewModel != null) {
                    viewModelCallPermission = viewModel.isCallPermission();
                }
                updateLiveDataRegistration(2, viewModelCallPermission);
                callChecked = safeUnbox(viewModelCallPermission != null ? viewModelCallPermission.getValue() : null);
            } else {
                callChecked = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelCameraPermission = null;
                if (viewModel != null) {
                    viewModelCameraPermission = viewModel.isCameraPermission();
                }
                updateLiveDataRegistration(3, viewModelCameraPermission);
                cameraChecked = safeUnbox(viewModelCameraPermission != null ? viewModelCameraPermission.getValue() : null);
            } else {
                cameraChecked = false;
            }
        } else {
            cameraChecked = false;
            imageChecked = false;
            locateChecked = false;
            callChecked = false;
        }

        // Each setChecked uses the same mask as its read, so a switch whose bits are clear keeps
        // its current state.
        if ((dirtyFlags & 0x34L) != 0) {
            this.cvCallSwitch.setChecked(callChecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.cvCameraSwitch.setChecked(cameraChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.cvImageSwitch.setChecked(imageChecked);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cvLocateSwitch.setChecked(locateChecked);
        }
    }
}
