/*
 * Connects the review writing layout to a ReviewWriteViewModel and to three included rate cell
 * bindings. Changes to the view model or to its reward, content and text count observables set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * lock and re-reads only what they select. It then updates the send bar label and three text
 * views, and lets each rate cell run its own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the three cells, so the cells stay in step with this binding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentReviewWriteBindingImpl extends FragmentReviewWriteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 binding slots. Index 2, the rate container, holds three
        // cell_review_main_rate includes, stored at indexes 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"cell_review_main_rate","cell_review_main_rate","cell_review_main_rate"},
            new int[] {6,7,8},
            new int[] {R.layout.cell_review_main_rate,R.layout.cell_review_main_rate,R.layout.cell_review_main_rate});
        // Views found by resource id fill indexes 9 to 22. Indexes 0 to 5 are the tagged views
        // whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_, 9);
        sViewsWithIds.put(R.id.nsv_, 10);
        sViewsWithIds.put(R.id.llc_, 11);
        sViewsWithIds.put(R.id.ll_eward, 12);
        sViewsWithIds.put(R.id.iv_reward, 13);
        sViewsWithIds.put(R.id.v_rate1, 14);
        sViewsWithIds.put(R.id.v_rate2, 15);
        sViewsWithIds.put(R.id.tv_guide, 16);
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.tv_write, 18);
        sViewsWithIds.put(R.id.cl_write, 19);
        sViewsWithIds.put(R.id.v_content, 20);
        sViewsWithIds.put(R.id.rv_image, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }

    public FragmentReviewWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentReviewWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sets six observer slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (kr.solvavik.abouthere.databinding.CellReviewMainRateBinding) bindings[6]
            , (kr.solvavik.abouthere.databinding.CellReviewMainRateBinding) bindings[7]
            , (kr.solvavik.abouthere.databinding.CellReviewMainRateBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.cvOk.setTag(null);
        this.fl.setTag(null);
        // Each included cell is registered as a child binding of this one.
        setContainedBinding(this.icRate1);
        setContainedBinding(this.icRate2);
        setContainedBinding(this.icRate3);
        this.llcRate.setTag(null);
        this.tvContent.setTag(null);
        this.tvCount.setTag(null);
        this.tvReward.setTag(null);
        setRootTag(root);
        // Run last, so the first pass sets every value and the cell titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set. Every mask in executeBindings includes bit 7, so the next
                // pass reads all values and sets the cell titles.
                mDirtyFlags = 0x80L;
        }
        // The cells keep their own flags apart from mDirtyFlags, so each one is invalidated as
        // well.
        icRate1.invalidateAll();
        icRate2.invalidateAll();
        icRate3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has pending work if this binding or any of the three cells does.
        if (icRate1.hasPendingBindings()) {
            return true;
        }
        if (icRate2.hasPendingBindings()) {
            return true;
        }
        if (icRate3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each cell gets the same lifecycle owner as this binding for its LiveData observation.
        super.setLifecycleOwner(lifecycleOwner);
        icRate1.setLifecycleOwner(lifecycleOwner);
        icRate2.setLifecycleOwner(lifecycleOwner);
        icRate3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the viewModel variable, as in the user review binding. Any other id returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.review.write.ReviewWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.review.write.ReviewWriteViewModel ViewModel) {
        // Bit 6 marks the view model itself. Every value read in executeBindings depends on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3 and 4 come from the registration calls in executeBindings. Slots 1, 2 and 5
        // map to the second, first and third rate cells.
        switch (localFieldId) {
            case 0 :
                return onRewardChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRate2Changed((kr.solvavik.abouthere.databinding.CellReviewMainRateBinding) object, fieldId);
            case 2 :
                return onRate1Changed((kr.solvavik.abouthere.databinding.CellReviewMainRateBinding) object, fieldId);
            case 3 :
                return onTextCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRate3Changed((kr.solvavik.abouthere.databinding.CellReviewMainRateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onRewardChanged(androidx.databinding.ObservableField<java.lang.String> Reward, int fieldId) {
        // Only fieldId 0 sets the bit. Each handler below follows the same rule with its own bit,
        // from 0x1 for reward up to 0x20 for the third cell.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRate2Changed(kr.solvavik.abouthere.databinding.CellReviewMainRateBinding Rate2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRate1Changed(kr.solvavik.abouthere.databinding.CellReviewMainRateBinding Rate1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextCountChanged(androidx.lifecycle.LiveData<java.lang.String> TextCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRate3Changed(kr.solvavik.abouthere.databinding.CellReviewMainRateBinding Rate3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.review.write.ReviewWriteViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelRewardGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelModeInt0Int1 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTextCountValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        kr.solvavik.abouthere.base.model.internal.ReviewMode viewModelMode = null;
        boolean viewModelModeMODIFYViewModelMode = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReward = null;
        java.lang.String AndroidxDatabindingViewDataBindingSafeUnboxViewModelModeMODIFYReviewModifyReviewWriteReviewLeave = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCount = null;

        // 0xd9 is bits 0, 3, 4, 6 and 7, the union of the masks below that read a value. The cell
        // bits 1, 2 and 5 lead to no reads here.
        if ((dirtyFlags & 0xd9L) != 0) {


            // 0xc1 means the reward changed, the view model changed, or a full rebind is due.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reward
                        viewModelReward = viewModel.getReward();
                    }
                // Re-registering keeps slot 0 attached to the current reward field, so later
                // changes to it reach onRewardChanged.
                updateRegistration(0, viewModelReward);


                if (viewModelReward != null) {
                    // read viewModel.reward.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRewardGet = viewModelReward.get();
                }
            }
            // 0xc0 has no observed-field bit. The mode is re-read only when the view model changes
            // or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // Example: a null view model leaves mode null, which is not MODIFY, so the
                    // send bar shows review_write_review_leave. Only MODIFY gives review_modify.
                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }


                    // read viewModel.mode == ReviewMode.MODIFY
                    viewModelModeMODIFYViewModelMode = (viewModelMode) == (kr.solvavik.abouthere.base.model.internal.ReviewMode.MODIFY);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelModeMODIFYViewModelMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.mode == ReviewMode.MODIFY ? @string/review_modify : @string/review_write_review_leave
                    androidxDatabindingViewDataBindingSafeUnboxViewModelModeInt0Int1 = ((viewModelModeMODIFYViewModelMode) ? (R.string.review_modify) : (R.string.review_write_review_leave));


                    // resolve the chosen string resource
                    AndroidxDatabindingViewDataBindingSafeUnboxViewModelModeMODIFYReviewModifyReviewWriteReviewLeave = this.cvOk.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelModeInt0Int1);
            }
            // 0xc8 applies the same rule to the text count (bit 3), and 0xd0 below applies it to
            // the content (bit 4).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCount
                        viewModelTextCount = viewModel.getTextCount();
                    }
                // The text count is LiveData and uses the LiveData registration, while reward and
                // content are ObservableFields registered with updateRegistration.
                updateLiveDataRegistration(3, viewModelTextCount);


                if (viewModelTextCount != null) {
                    // read viewModel.textCount.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextCountValue = viewModelTextCount.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                updateRegistration(4, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet = viewModelContent.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cvOk.setText(AndroidxDatabindingViewDataBindingSafeUnboxViewModelModeMODIFYReviewModifyReviewWriteReviewLeave);
        }
        // The titles are fixed strings, so they are set only on a full rebind (bit 7), never on a
        // view model change alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.icRate1.setTitle(getRoot().getResources().getString(R.string.review_question_1));
            this.icRate2.setTitle(getRoot().getResources().getString(R.string.review_question_2));
            this.icRate3.setTitle(getRoot().getResources().getString(R.string.review_question_3));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null content, as happens with no view model, is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, androidxDatabindingViewDataBindingSafeUnboxViewModelTextCountValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, androidxDatabindingViewDataBindingSafeUnboxViewModelRewardGet);
        }
        // After this binding's own views are updated, each cell runs its pending bindings,
        // including any titles set above.
        executeBindingsOn(icRate1);
        executeBindingsOn(icRate2);
        executeBindingsOn(icRate3);
    }
    // bits 0-5: observed fields (see onFieldChange), bit 6: viewModel, bit 7: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
