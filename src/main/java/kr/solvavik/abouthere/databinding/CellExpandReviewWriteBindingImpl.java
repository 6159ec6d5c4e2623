/*
 * Binds the review-write data of a ReviewWriteViewModel to an image view and two text views, and
 * hides the second text view when the room name is empty. setViewModel, onChangeData and
 * invalidateAll set bits in mDirtyFlags under a lock. executeBindings then takes a snapshot,
 * clears the mask and redraws. The view model's ObservableField is watched in local field slot 0,
 * so its changes come back through onFieldChange and onChangeData as bit 0x1.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.model.internal.ReviewWriteData;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ui.review.write.ReviewWriteViewModel;

public class CellExpandReviewWriteBindingImpl extends CellExpandReviewWriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout rootLayout;

    public CellExpandReviewWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed as the second constructor reads it: 0
        // is the root FrameLayout, 1 the image, 2 the name text and 3 the sub name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellExpandReviewWriteBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.cvImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvSubName.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so this replaces the all-ones start value of
        // mDirtyFlags with the single full-refresh bit 0x4 and asks for a first bind.
        invalidateAll();
    }

    public final boolean onChangeData(ObservableField<ReviewWriteData> data, int fieldId) {
        // field id 0 means that any property of the observed field changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other field id is
            // ignored.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a bit set by another thread while views are
        // being written stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDataName = null;
        int viewModelDataSubNameIntGone = 0;
        String viewModelDataSubName = null;
        String viewModelDataUrl = null;
        ObservableField<ReviewWriteData> viewModelData = null;
        ReviewWriteData viewModelDataGet = null;
        ReviewWriteViewModel viewModel = mViewModel;

        // Bits 0x1, 0x2 and 0x4 all lead to the same full re-read, because every bound value comes
        // from viewModel.data.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // This runs even when viewModelData is null, so switching to a null view model
                // also stops watching the field of the previous one.
                updateRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }

                // Without a view model or data, name, url and room name stay null and are passed
                // on as null below.
                if (viewModelDataGet != null) {
                    // read viewModel.data.get().name
                    viewModelDataName = viewModelDataGet.getName();
                    // read viewModel.data.get().url
                    viewModelDataUrl = viewModelDataGet.getUrl();
                    // read viewModel.data.get().roomName
                    viewModelDataSubName = viewModelDataGet.getRoomName();
                }

                // read TextUtils.isEmpty(viewModel.data.get().roomName)
                viewModelDataSubNameIntGone = ((TextUtils.isEmpty(viewModelDataSubName)) ? (8) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBaKt.loadImage(this.cvImage, viewModelDataUrl, false, false);
            TextViewBindingAdapter.setText(this.tvName, viewModelDataName);
            TextViewBindingAdapter.setText(this.tvSubName, viewModelDataSubName);
            // Example: a room name of null or "" gives 8 (View.GONE) and hides tvSubName, while
            // "A" gives 0 (View.VISIBLE).
            this.tvSubName.setVisibility(viewModelDataSubNameIntGone);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            // 87 is the variable id of viewModel
            if (87 == variableId) {
                setViewModel((ReviewWriteViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewWriteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; the field is written before the bit
            // so the next executeBindings reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ObservableField<ReviewWriteData>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
