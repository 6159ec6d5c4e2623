/*
 * Keeps the ticket review writing screen's views in step with its view model in both directions.
 * Two LiveData fields, content and imageList, are observed through local field slots 0 and 1. A
 * change in either one, or a new view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits to decide which views to refresh. Text typed
 * into tvContent flows back into the content LiveData through contentChangeListener, which is
 * installed as a text watcher only on a full bind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentTicketWriteReviewBindingImpl extends FragmentTicketWriteReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed by id to their slot in the
        // bindings array. Slots 0 to 3 are not listed here; they hold the root, contentFrame,
        // tvContent and rvMedia, which the constructor reads and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_hint_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_rating_desc, 6);
        sViewsWithIds.put(R.id.view_rating, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    // Inverse Binding Event Handlers
    public InverseBindingListener contentChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // viewModel
            kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent1 = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent1) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // setValue updates the LiveData at once and must run on the main thread, where
                    // text watcher callbacks are delivered.
                    viewModelContent1.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public FragmentTicketWriteReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of view slots, 0 through 9, that mapBindings fills from the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTicketWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 holds content and slot 1 holds
        // imageList, which is the same pairing onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (kr.solvavik.abouthere.base.widget.gnb.ProductToolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.FullAnimRatingBar) bindings[7]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.rvMedia.setTag(null);
        this.tvContent.setTag(null);

        setRootTag(root);
        // Schedules the first full bind. This overwrites the all-ones initial value of mDirtyFlags
        // with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes every view because it is part of both masks 0xd and 0xe.
                // It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet bound, including the full-invalidation
            // bit set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted, and it is taken as the view model. Any other id leaves
        // state untouched and returns false, so the caller knows the variable was not handled.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x4 makes the next bind re-read both LiveData fields from the new view model
                // and re-register their observers.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids are the slots passed to updateLiveDataRegistration in
                // executeBindings, where 0 is content and 1 is imageList; the casts depend on that
                // pairing.
                return onChangeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeImageList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Other field ids are ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData>> ViewModelImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets new bits and triggers a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field listImageUi
        java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData> listImageUi = null;
        // field viewModel
        kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel viewModel = mViewModel;
        // field currentViewModelValueJavaLangStringIsEmptyViewGoneViewVisible
        int currentViewModelValueJavaLangStringIsEmptyViewGoneViewVisible = 0;
        // field currentViewModelValueJavaLangStringIsEmpty
        boolean currentViewModelValueJavaLangStringIsEmpty = false;
        // field viewModelContentGetValue
        java.lang.String viewModelContentGetValue = null;
        // field viewModelImageListGetValue
        java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData> viewModelImageListGetValue = null;
        // field viewModelImageList
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData>> viewModelImageList = null;
        // field viewModelContent
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines content (0x1), view model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Slot 0 is re-registered on every such pass, so the observed LiveData follows
                    // whichever view model is current.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }


                    // A null value leaves the flag false, so null content is treated the same as
                    // non-empty text.
                    if (viewModelContentGetValue != null) {
                        // read viewModel.content.getValue().isEmpty()
                        currentViewModelValueJavaLangStringIsEmpty = viewModelContentGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(currentViewModelValueJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !viewModel.content.getValue().isEmpty()
                    currentViewModelValueJavaLangStringIsEmpty = !currentViewModelValueJavaLangStringIsEmpty;
                    // read !viewModel.content.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    currentViewModelValueJavaLangStringIsEmptyViewGoneViewVisible = ((currentViewModelValueJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Mask 0xe combines imageList (0x2), view model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageList
                        viewModelImageList = viewModel.getImageList();
                    }
                    updateLiveDataRegistration(1, viewModelImageList);


                    if (viewModelImageList != null) {
                        // read viewModel.imageList.getValue()
                        viewModelImageListGetValue = viewModelImageList.getValue();
                    }


                    // read listImageUi = (viewModel.imageList.getValue())
                    listImageUi = viewModelImageListGetValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.contentHintLayout.setVisibility(currentViewModelValueJavaLangStringIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null list, from a missing view model or an unset LiveData, is passed to setItems
            // unchanged.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvMedia, listImageUi);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, that is after invalidateAll, and not on ordinary
            // content or image updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, null, null, null, contentChangeListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): imageList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.content.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !viewModel.content.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
