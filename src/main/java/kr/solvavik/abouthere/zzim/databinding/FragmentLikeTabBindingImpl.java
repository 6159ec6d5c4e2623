/*
 * Binds the like-tab layout, passing the view model's like list to the ViewPager2 through
 * ViewPagerBaKt.setItems. Only two dirty bits exist, 0x1 for a new view model and 0x2 for a full
 * invalidation. With no observed fields, the list is read again only when either bit is set, so
 * later changes inside the model reach the pager only after setViewModel or invalidateAll.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.zzim.BR;
import kr.solvavik.abouthere.zzim.R;
import kr.solvavik.abouthere.zzim.presentation.LikeTabViewModel;

public class FragmentLikeTabBindingImpl extends FragmentLikeTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; the toolbar, tab frame, tabs and divider are found by id in slots 2
        // to 5, while slot 1 (the pager) and slot 0 (the root) are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_tabs, 3);
        sViewsWithIds.put(R.id.tabs_, 4);
        sViewsWithIds.put(R.id.divider_category, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentLikeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentLikeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (FrameLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (BaseToolbar) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Replaces the root's binding tag with the string from tag_fragment_like.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.tag_fragment_like));
        this.vpLike.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the initial -1 with 0x2.
                mDirtyFlags = 0x2L;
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
            setViewModel((LikeTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LikeTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeTabViewModel viewModel = mViewModel;
        // 0x3 covers both bits, so either a new view model or a full invalidation refreshes the
        // pager.
        long viewModelFlags = dirtyFlags & 0x3L;
        // A null view model gives a null list.
        List viewModelLikeList = viewModelFlags != 0L && viewModel != null ? viewModel.getLikeList() : null;
        if (viewModelFlags != 0L) {
            // No position is bound, so the last argument is null and the page stays.
            ViewPagerBaKt.setItems(this.vpLike, viewModelLikeList, null);
        }
    }
}
