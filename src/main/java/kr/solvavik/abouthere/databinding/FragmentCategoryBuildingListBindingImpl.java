/*
 * Connects the category building list layout to CategoryBuildingListViewModel through four
 * LiveData sources: a list, an empty-state payload, a loading flag and an isHackle124B flag,
 * watched as local fields 0 to 3. A change in any of them sets one dirty bit through
 * onFieldChange, while setViewModel or invalidateAll set a bit that forces all four to be reread.
 * executeBindings then updates only the views whose mask matches: the root background, the
 * progress include's visibility, the list versus the empty view, and the list items. The included
 * progress binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.yds.components.emptystate.GCEmptyState;
import kr.solvavik.abouthere.ui.category.CategoryBuildingListViewModel;

public class FragmentCategoryBuildingListBindingImpl extends FragmentCategoryBuildingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root at slot 0 includes dialog_progress, whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_progress"},
            new int[] {3},
            new int[] {R.layout.dialog_progress});
        // No id-only views here, so mapBindings fills slots 1 and 2 from the bound views.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final DialogProgressBinding mboundView0;

    public FragmentCategoryBuildingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryBuildingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData registered in executeBindings (ids 0 to 3).
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[1]
            , (GCEmptyState) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (DialogProgressBinding) bindings[3];
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed here.
        setContainedBinding(this.mboundView0);
        this.rvProduct.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here, and it makes every mask in executeBindings match.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((CategoryBuildingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryBuildingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model rereads all four LiveData and moves the
            // registrations to its instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((LiveData<List<SellerCardUiData>>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((LiveData<Empty>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHackle124B((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(LiveData<List<SellerCardUiData>> ViewModelList, int fieldId) {
        // Only fieldId 0 marks bit 0x1; the other three handlers follow the same pattern with 0x2,
        // 0x4 and 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEmpty(LiveData<Empty> ViewModelEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeViewModelHackle124B(LiveData<Boolean> ViewModelHackle124B, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryBuildingListViewModel viewModel = mViewModel;
        List<SellerCardUiData> viewModelListGetValue;
        int viewEmptyVisibility;
        int rvProductVisibility;
        boolean viewModelPageCountAtMost2;
        int rootLayoutBackgroundColor;
        int progressVisibility;
        String viewModelEmptyGetValueTitle = null;
        String viewModelEmptyGetValueContent = null;

        // 0x3f covers every bit that any view depends on; if none is set, every value stays at its
        // default and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            boolean viewModelEmptyGetValueIsNotNull = true;
            // Mask 0x31 matches when the list changed, a new view model was set, or a full refresh
            // is pending.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<SellerCardUiData>> viewModelList;
                AtomicInteger viewModelPageCount;
                if (viewModel != null) {
                    viewModelList = viewModel.getList();
                    viewModelPageCount = viewModel.getPageCount();
                } else {
                    viewModelList = null;
                    viewModelPageCount = null;
                }
                // Moves the observation of local field 0 to this LiveData, or clears it when the
                // LiveData is null.
                updateLiveDataRegistration(0, viewModelList);
                viewModelListGetValue = viewModelList != null ? viewModelList.getValue() : null;
                // A null page count counts as at most 2; for example, a count of 3 gives false and
                // a count of 2 gives true.
                viewModelPageCountAtMost2 = viewModelPageCount == null || viewModelPageCount.get() <= 2;
            } else {
                viewModelListGetValue = null;
                viewModelPageCountAtMost2 = false;
            }
            // Starts at 8 (View.GONE); a true loading value below switches it to 0 (View.VISIBLE).
            progressVisibility = 8;
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Empty> viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                } else {
                    viewModelEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelEmpty);
                Empty viewModelEmptyGetValue = viewModelEmpty != null ? viewModelEmpty.getValue() : null;
                // A null LiveData and a null value both count as no empty state.
                if (viewModelEmptyGetValue == null) {
                    viewModelEmptyGetValueIsNotNull = false;
                } else {
                    // read viewModel.empty.getValue().title and .content
                    viewModelEmptyGetValueTitle = viewModelEmptyGetValue.getTitle();
                    viewModelEmptyGetValueContent = viewModelEmptyGetValue.getContent();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelEmptyGetValueIsNotNull) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
                // an empty state shows the empty view instead of the list
                viewEmptyVisibility = viewModelEmptyGetValueIsNotNull ? 0 : 8;
                // A null Empty yields list 0 and empty view 8, so the list is shown.
                rvProductVisibility = viewModelEmptyGetValueIsNotNull ? 8 : 0;
            } else {
                viewEmptyVisibility = 0;
                rvProductVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the progress view
                // stays hidden.
                boolean viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if (viewModelLoadingGetValue) {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelHackle124B;
                if (viewModel != null) {
                    viewModelHackle124B = viewModel.isHackle124B();
                } else {
                    viewModelHackle124B = null;
                }
                updateLiveDataRegistration(3, viewModelHackle124B);
                boolean viewModelHackle124BGetValue = safeUnbox(viewModelHackle124B != null ? viewModelHackle124B.getValue() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelHackle124BGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // True picks background_primary; false or null picks nds92. Both come from the
                // common.ui R class.
                rootLayoutBackgroundColor = ((viewModelHackle124BGetValue) ? (getColorFromResource(rootLayout, R.color.background_primary)) : (getColorFromResource(rootLayout, R.color.nds92)));
            } else {
                rootLayoutBackgroundColor = 0;
            }
        } else {
            progressVisibility = 0;
            viewModelListGetValue = null;
            viewEmptyVisibility = 0;
            rvProductVisibility = 0;
            rootLayoutBackgroundColor = 0;
            viewModelPageCountAtMost2 = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Applied only when isHackle124B, the view model or a full refresh is dirty; the color
            // int is wrapped in a ColorDrawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only the include's root visibility is set here; its contents are bound by
            // executeBindingsOn below.
            this.mboundView0.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.rvProduct.setVisibility(rvProductVisibility);
            this.viewEmpty.setVisibility(viewEmptyVisibility);
            // A null title or content becomes an empty string, so a null Empty clears the text.
            this.viewEmpty.setTitle(viewModelEmptyGetValueTitle != null ? viewModelEmptyGetValueTitle : "");
            this.viewEmpty.setDescription(viewModelEmptyGetValueContent != null ? viewModelEmptyGetValueContent : "");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the current list (null if there is no view model or no value) and the
            // page-count flag from the 0x31 branch.
            RecyclerViewBaKt.addItemsAppear(this.rvProduct, viewModelListGetValue, viewModelPageCountAtMost2);
        }
        // Runs the include's pending bindings after this binding's own, on every pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Bits: 0x1 list, 0x2 empty, 0x4 loading, 0x8 isHackle124B, 0x10 view model set, 0x20
     * invalidateAll. The constructor's invalidateAll replaces the all-ones default.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
