/*
 * Binds a FreeCouponViewModel to the free coupon screen: its title and subtitle LiveData go to the
 * toolbar, and the view model itself is passed on to the included cell binding. Three observable
 * slots are used, 0 for the included binding, 1 for subtitle and 2 for title. Each sets its own
 * bit in mDirtyFlags, which executeBindings tests with masks. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included binding, and every pass ends with
 * executeBindingsOn for it, so the cell updates after this parent.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel;

public class FragmentFreeCouponBindingImpl extends FragmentFreeCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots; the view in slot 2 (the NestedScrollView) holds one include of
        // cell_free_coupon whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"cell_free_coupon"},
            new int[] {3},
            new int[] {R.layout.cell_free_coupon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CoordinatorLayout mRoot;
    @NonNull
    public final NestedScrollView mboundView2;

    public FragmentFreeCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFreeCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 the included binding, 1 subtitle, 2 title.
        super(bindingComponent, root, 3
            , (CellFreeCouponBinding) bindings[3]
            , (BaseToolbar) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.icCellFreeCoupon);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so one pass re-reads both
                // strings and re-sends the view model to the cell.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views rebind in the executeBindingsOn
        // call at the end of the next pass.
        icCellFreeCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here even when this binding
        // has no bits set.
        if (icCellFreeCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers use the same owner as this one.
        icCellFreeCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (kr.solvavik.abouthere.BR.viewModel == variableId) {
            setViewModel((FreeCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreeCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1a, 0x1c and 0x18, so a new view model re-reads title and subtitle and
            // is handed to the cell.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 match the registrations in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcCellFreeCoupon((CellFreeCouponBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIcCellFreeCoupon(CellFreeCouponBinding IcCellFreeCoupon, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings, so a change from the included
        // binding only leads to the executeBindingsOn call at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        String viewModelSubtitleGetValue = null;
        LiveData<String> viewModelSubtitle = null;
        FreeCouponViewModel viewModel = mViewModel;
        LiveData<String> viewModelTitle = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x2 (subtitle changed), 0x8 (new view model) or 0x10 (invalidateAll).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // 0x1c is 0x4 (title changed), 0x8 or 0x10. Example: only the title LiveData fires,
            // setting 0x4. Then 0x4 & 0x1a is 0, so subtitle is neither re-read nor re-registered,
            // while 0x4 & 0x1c is 0x4 and setTitle runs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // 0x18 holds only 0x8 and 0x10, so the cell is handed the view model only when it was
        // replaced or everything was invalidated, not on string changes. A null view model is
        // passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {

                this.icCellFreeCoupon.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // A null view model or a title without a value passes null to setTitle.
                this.toolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.toolbar.setSubtitle(viewModelSubtitleGetValue);
        }
        // Runs after setViewModel on the cell, so the cell's pass sees the new view model.
        executeBindingsOn(icCellFreeCoupon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icCellFreeCoupon
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
