/*
 * Binds a LikeViewModel's likeList LiveData to the vpLike pager through ViewPagerBaKt.setItems.
 * The view model setter and the LiveData callback in slot 0 set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-reads the list and registers its LiveData
 * again. The variable id checked by setVariable and raised by setViewModel is the literal 87.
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
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.core.base.model.ServiceType;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.ui.like.LikeViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.MyLikeToolbar;

public class FragmentLikeBindingImpl extends FragmentLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 2 of the three-slot array; slot 0 is the root
        // and slot 1 the pager.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final CoordinatorLayout mRoot;

    public FragmentLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for likeList.
        super(bindingComponent, root, 1
            , (MyLikeToolbar) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vpLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside 0x7, so the next pass reloads the pager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted; any other id returns false and leaves the view model as
        // it was.
        if (87 == variableId) {
            setViewModel((LikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raised with the same id 87 that setVariable accepts.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeList((LiveData<List<ServiceType>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLikeList(LiveData<List<ServiceType>> ViewModelLikeList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; the true result asks for a rebind.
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
        List<ServiceType> viewModelLikeListGetValue = null;
        LiveData<List<ServiceType>> viewModelLikeList = null;
        LikeViewModel viewModel = mViewModel;

        // Every bit (0x1 list changed, 0x2 new view model, 0x4 invalidateAll) lies in 0x7. Any
        // pending change therefore re-reads the list and re-registers slot 0, dropping the old
        // observer when the view model or its list is null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.likeList
                    viewModelLikeList = viewModel.getLikeList();
                }
                updateLiveDataRegistration(0, viewModelLikeList);


                if (viewModelLikeList != null) {
                    // read viewModel.likeList.getValue()
                    viewModelLikeListGetValue = viewModelLikeList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a null view model gives a null LiveData, so null is passed as the
                // items; the third argument is always null here.
                ViewPagerBaKt.setItems(this.vpLike, viewModelLikeListGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
