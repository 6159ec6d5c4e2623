/*
 * Binds NoticeBoxViewModel to the notice list screen. The model's noticeList and isEmptyList
 * LiveData are registered as local fields 0 and 1. A change to either, a new model, or
 * invalidateAll sets a bit in mDirtyFlags and leads to a pass of executeBindings. That pass copies
 * and clears the flags under the lock, then recomputes only the groups whose bits are set: the
 * list contents with the page-1 flag, and the visibility of the list and of the empty view.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.model.external.response.NoticeResponse;
import kr.solvavik.abouthere.ui.notice.NoticeBoxViewModel;

public class ActivityMyNoticeBindingImpl extends ActivityMyNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 3; slots 0 to 2 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ActivityMyNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for noticeList and slot 1 for isEmptyList, matching the ids
        // used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (EmptyView) bindings[1]
            , (RecyclerView) bindings[2]
            , (BaseToolbar) bindings[3]
            );
        this.cl.setTag(null);
        this.cvEmpty.setTag(null);
        this.rvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L lies inside both masks 0xdL and 0xeL, so the next pass recomputes every
                // group.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the same variable id that setViewModel announces through notifyPropertyChanged.
        if (87 == variableId) {
            setViewModel((NoticeBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NoticeBoxViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4L is in both masks, so a new model redoes the list group and the visibility
            // group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeList((LiveData<List<NoticeResponse.Notice>>) object, fieldId);
            case 1 :
                return onChangeIsEmptyList((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoticeList(LiveData<List<NoticeResponse.Notice>> NoticeList, int fieldId) {
        // Bit 0x1L is only in mask 0xdL, so a new list refreshes the adapter without touching
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEmptyList(LiveData<Boolean> IsEmptyList, int fieldId) {
        // Bit 0x2L is only in mask 0xeL, so a change here updates visibility alone.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyListGetValue = false;
        NoticeBoxViewModel viewModel = this.viewModel;
        Boolean isEmptyListGetValue = null;
        LiveData<List<NoticeResponse.Notice>> noticeList = null;
        int page = 0;
        LiveData<Boolean> isEmptyList = null;
        int rvNoticeVisibility = 0;
        List<NoticeResponse.Notice> noticeListGetValue = null;
        int cvEmptyVisibility = 0;
        boolean isPage1 = false;

        // 0xdL combines noticeList (0x1), viewModel (0x4) and full refresh (0x8); for example,
        // flags 0x1 give 0x1 & 0xd = 0x1, so this block runs, while 0x1 & 0xe = 0 skips the next
        // one.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noticeList
                    noticeList = viewModel.getNoticeList();
                    // read viewModel.page
                    page = viewModel.getPage();
                }
                // Registering slot 0 moves the observer to the current model's LiveData; with a
                // null model, null is passed and slot 0 is left unobserved.
                updateLiveDataRegistration(0, noticeList);

                if (noticeList != null) {
                    // read viewModel.noticeList.getValue()
                    noticeListGetValue = noticeList.getValue();
                }

                // page stays 0 when the model is null, so isPage1 is false then; page 1 gives true
                // and page 2 gives false.
                isPage1 = (page) == (1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyList
                    isEmptyList = viewModel.isEmptyList();
                }
                updateLiveDataRegistration(1, isEmptyList);

                if (isEmptyList != null) {
                    // read viewModel.isEmptyList.getValue()
                    isEmptyListGetValue = isEmptyList.getValue();
                }

                // safeUnbox turns a null value into false, so a LiveData with no value yet shows
                // the list and hides the empty view.
                androidxDatabindingViewDataBindingSafeUnboxIsEmptyListGetValue = ViewDataBinding.safeUnbox(isEmptyListGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyListGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // the list is hidden and the empty view shown while the list is empty
                rvNoticeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyListGetValue) ? (View.GONE) : (View.VISIBLE));
                cvEmptyVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyListGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are computed, and a pass triggered by 0x1L alone
        // skips this step.
        if ((dirtyFlags & 0xeL) != 0) {
            this.cvEmpty.setVisibility(cvEmptyVisibility);
            this.rvNotice.setVisibility(rvNoticeVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Receives the current list, which may be null, and whether the model is on page
                // 1.
                RecyclerViewBaKt.addItems(this.rvNotice, noticeListGetValue, Boolean.valueOf(isPage1));
        }
    }
    /**
     * All-ones until the constructor's invalidateAll replaces it with 0x8L.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noticeList
        flag 1 (0x2L): viewModel.isEmptyList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of the isEmptyList visibility expressions
    flag mapping end*/
}
