/*
 * Keeps the additional-options RecyclerView in step with the LiveData list of a
 * SpaceAdditionalOptionViewModel. executeBindings reads viewModel.list, registers it as watched
 * field 0 and passes its current value to setItems. When that LiveData emits, onFieldChange sets
 * bit 0x1 and another pass is scheduled. Setting a new view model sets bit 0x2, and the next pass
 * re-registers, so the watch follows whichever LiveData the current view model exposes.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.response.AdditionalOption;
import kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel;

/**
 * Binds the additional options of a SpaceAdditionalOptionViewModel into
 * dialog_space_additional_options. Dirty bits: 0x1 is viewModel.list, 0x2 is viewModel and 0x4 is
 * the full rebind.
 */
public class DialogSpaceAdditionalOptionsBindingImpl extends DialogSpaceAdditionalOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogSpaceAdditionalOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: the root LinearLayout at 0 and the RecyclerView at 1; no
        // extra id'd views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogSpaceAdditionalOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched LiveData field: 0 is viewModel.list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        // The root has no field in the base binding, so it is held here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAdditionalOption.setTag(null);
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((SpaceAdditionalOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpaceAdditionalOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered observable; any other id falls through to false.
                return onChangeViewModelList((LiveData<List<AdditionalOption>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelList(LiveData<List<AdditionalOption>> ViewModelList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Returning true asks for a
        // rebind, and false ignores the notification.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceAdditionalOptionViewModel viewModel = mViewModel;
        LiveData<List<AdditionalOption>> viewModelList = null;
        List<AdditionalOption> viewModelListGetValue = null;

        // 0x7 covers the list, viewModel and full-rebind bits, so any one of them reruns this
        // block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Registering null when there is no view model drops any earlier observation, so a
                // previous view model's list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelList);

                // A LiveData that has not emitted yet returns null from getValue, and setItems
                // then receives null.
                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
                RecyclerViewBaKt.setItems(this.rvAdditionalOption, (List) viewModelListGetValue);
        }
    }
}
