/*
 * Connects the VR viewer screen to a VrViewModel: previous and next arrows, a page counter and a
 * name row. Four LiveData values of the model (prev, position, name and next) sit in observable
 * slots 0 to 3, and each change callback sets its own dirty bit. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings copies and clears the bits, then recomputes only the
 * groups whose masks match. Each mask is that value's bit plus the model bit and the invalidate
 * bit. The results are written to the views last. A null model or value falls back to false, zero
 * or null.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class ActivityVrBindingImpl extends ActivityVrBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VR surface and the toolbar are found by id, in slots 6 and 7. Slots 1 to 5 are
        // found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.cv_vr, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots, 0 to 7, matching the casts in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    public ActivityVrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each LiveData that onFieldChange handles.
        super(bindingComponent, root, 4
            , (kr.solvavik.lib.md360player.VR360GLSurfaceView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views located by binding tag have their tag reset to null. cvVr and toolbar were found
        // by id and are left as they are.
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        this.llName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask includes 0x20, so the first pass computes and writes all bound
                // views.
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
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.base.ui.image.VrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.image.VrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model rereads all four LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration indices in executeBindings: 0 is
        // prev, 1 position, 2 name and 3 next.
        switch (localFieldId) {
            case 0 :
                return onChangePrev((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All four handlers follow the same rule. Only BR._all, meaning a new LiveData value, sets the
     * matching bit. Any other field id returns false, so no rebind is requested.
     */
    public final boolean onChangePrev(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNext(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means any bit set during this pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.ui.image.VrViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrev = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPosition = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNext = null;
        java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image> viewModelImages = null;
        boolean viewModelPrevGetValue = false;
        float ImageViewBaKtSetCustomAlphaIvPrevCastFloat05FalseCastFloat10Float = 0;
        java.lang.String tvCountText = null;
        java.lang.String viewModelNameGetValue = null;
        int TvNameAndroidViewViewGONEAndTextUtilsIsEmptyViewModelNameGetValueViewVISIBLE = 0;
        boolean viewModelNextGetValue = false;
        float ImageViewBaKtSetCustomAlphaIvNextCastFloat05FalseCastFloat10Float = 0;

        // 0x3f covers bits 0 to 5, which are the only bits set from outside. When none of them is
        // set, every group is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the prev bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prev
                        viewModelPrev = viewModel.isPrev();
                    }
                    // Registering null removes the old observer from slot 0, for example after the
                    // model is set to null.
                    updateLiveDataRegistration(0, viewModelPrev);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prev.getValue())
                    viewModelPrevGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelPrev != null) ? viewModelPrev.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPrevGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prev.getValue()) ? 1.0f : 0.5f
                    ImageViewBaKtSetCustomAlphaIvPrevCastFloat05FalseCastFloat10Float = viewModelPrevGetValue ? 1.0f : 0.5f;
            }
            // 0x32 is the position bit, the model bit or the invalidate bit. The images list is
            // read in this branch but is not observed. Its size is refreshed only when one of
            // these bits is set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.images
                        viewModelImages = viewModel.getImages();
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    updateLiveDataRegistration(1, viewModelPosition);


                    // read viewModel.images.size()
                    int viewModelImagesViewModelPositionGetValueViewModelImagesGetSize = viewModelImages != null ? viewModelImages.size() : 0;
                    // read viewModel.position.getValue()
                    java.lang.Integer viewModelPositionGetValue = (viewModelPosition != null) ? viewModelPosition.getValue() : null;


                    // the position is zero-based, the shown page number one-based
                    tvCountText = this.tvCount.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.page_count, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionGetValue) + 1, viewModelImagesViewModelPositionGetValueViewModelImagesGetSize);
            }
            // 0x34 is the name bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    // With a null LiveData the name stays null, and the emptiness check treats
                    // null as empty.
                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.name.getValue())
                    boolean textUtilsIsEmptyViewModelNameGetValue = android.text.TextUtils.isEmpty(viewModelNameGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(textUtilsIsEmptyViewModelNameGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.name.getValue()) ? View.GONE : View.VISIBLE
                    TvNameAndroidViewViewGONEAndTextUtilsIsEmptyViewModelNameGetValueViewVISIBLE = textUtilsIsEmptyViewModelNameGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x38 is the next bit, the model bit or the invalidate bit. It follows the same
            // pattern as prev.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.next
                        viewModelNext = viewModel.isNext();
                    }
                    updateLiveDataRegistration(3, viewModelNext);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.next.getValue())
                    viewModelNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelNext != null) ? viewModelNext.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelNextGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.next.getValue()) ? 1.0f : 0.5f
                    ImageViewBaKtSetCustomAlphaIvNextCastFloat05FalseCastFloat10Float = viewModelNextGetValue ? 1.0f : 0.5f;
            }
        }
        // The next arrow gets alpha 1.0 and is enabled when next is true. Otherwise, or when the
        // value is null, it gets 0.5 and is disabled.
        if ((dirtyFlags & 0x38L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.setCustomAlpha(this.ivNext, ImageViewBaKtSetCustomAlphaIvNextCastFloat05FalseCastFloat10Float);
            this.ivNext.setEnabled(viewModelNextGetValue);
        }
        // The previous arrow follows the same rule as the next one: 1.0 and enabled when prev is
        // true, 0.5 and disabled for false or null.
        if ((dirtyFlags & 0x31L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.setCustomAlpha(this.ivPrev, ImageViewBaKtSetCustomAlphaIvPrevCastFloat05FalseCastFloat10Float);
            this.ivPrev.setEnabled(viewModelPrevGetValue);
        }
        // TextUtils.isEmpty is true for both null and "", and either hides the whole name row.
        // tvName still receives the value, so its text is current when the row shows again.
        if ((dirtyFlags & 0x34L) != 0) {

            this.llName.setVisibility(TvNameAndroidViewViewGONEAndTextUtilsIsEmptyViewModelNameGetValueViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        // Runs on the same mask that built the counter text, so a name or arrow change leaves the
        // counter untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prev
        flag 1 (0x2L): viewModel.position
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.next
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.prev.getValue()) ? 1.0f : 0.5f
        flag 7 (0x80L): safeUnbox(viewModel.prev.getValue()) ? 1.0f : 0.5f
        flag 8 (0x100L): android.text.TextUtils.isEmpty(viewModel.name.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(viewModel.name.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(viewModel.next.getValue()) ? 1.0f : 0.5f
        flag 11 (0x800L): safeUnbox(viewModel.next.getValue()) ? 1.0f : 0.5f
    flag mapping end*/
}
