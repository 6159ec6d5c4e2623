/*
 * Keeps a scheme building list screen in step with its view model. The screen is a root frame
 * holding a product RecyclerView, an EmptyView and an included progress layout. Four LiveData
 * values are each watched in their own slot (0 list, 1 empty, 2 isLoading, 3 isBackgroundPrimary),
 * and a change sets one dirty bit through onFieldChange; setViewModel sets 0x10 and invalidateAll
 * sets 0x20. executeBindings later reads and clears those bits under the object lock and updates
 * only the views whose bit group is set. The lifecycle owner given to setLifecycleOwner is also
 * forwarded to the included progress binding.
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
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.EmptyViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ui.building.SchemeBuildingListViewModel;

public class FragmentSchemeBuildingListBindingImpl extends FragmentSchemeBuildingListBinding {

    /**
     * Include table for a layout of four bound views: the root at index 0 hosts the
     * dialog_progress layout, which mapBindings places at index 3 as a DialogProgressBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone, so there is no id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    /**
     * Root FrameLayout; its background follows isBackgroundPrimary.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Binding of the included progress layout; only its root visibility is set here, and its own
     * pending work is flushed at the end of each executeBindings.
     */
    @NonNull
    public final DialogProgressBinding mboundView3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_progress"},
            new int[] {3},
            new int[] {R.layout.dialog_progress});
        sViewsWithIds = null;
    }

    /**
     * Maps the four views out of root and hands the resulting array to the second constructor.
     */
    public FragmentSchemeBuildingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSchemeBuildingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] become the inherited rvProduct and viewEmpty fields, and 4
        // reserves one observer slot per LiveData. Tags are cleared once mapping is done, and
        // invalidateAll schedules the first full pass, so every view is set once before any
        // LiveData fires.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[1]
            , (EmptyView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (DialogProgressBinding) bindings[3];
        // Registers the included binding as a child of this one so the two are tracked together.
        setContainedBinding(this.mboundView3);
        this.rvProduct.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while this binding has dirty bits or the included progress binding still has work; the
     * own flags are read under the lock and the child is asked afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Applies pending changes in one pass, and bit masks choose what to recompute: 0x31 (list,
     * view model or full refresh) for the list, 0x32 for the empty state, 0x34 for loading, 0x38
     * for the background, 0x3f for any of them. For example, after only the isLoading LiveData
     * changes, dirtyFlags is 0x4, so only the progress visibility is recomputed and set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchemeBuildingListViewModel viewModel = mViewModel;
        List viewModelListGetValue;
        boolean viewModelIsLastPage;
        int viewModelEmptyGetValueNonNullViewGONEViewVISIBLE;
        int viewModelEmptyGetValueNonNullViewVISIBLEViewGONE;
        String viewModelEmptyGetValueTitle;
        String viewModelEmptyGetValueContent;
        int viewModelBackgroundColor;
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<SellerCardUiData>> viewModelList;
                AtomicInteger viewModelPageCount;
                // A missing page counter, or one at 2 or below, marks the list as the last page: a
                // count of 2 gives true and 3 gives false. With no view model, both list and
                // counter are null, so the list passed on is null and isLastPage is true.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                } else {
                    viewModelList = null;
                    viewModelPageCount = null;
                }
                // Observes the list LiveData in slot 0, replacing any LiveData from an earlier
                // view model; a null drops the observer for that slot.
                updateLiveDataRegistration(0, viewModelList);

                // read viewModel.list.getValue()
                viewModelListGetValue = viewModelList != null ? viewModelList.getValue() : null;

                // read viewModel.pageCount.get()
                viewModelIsLastPage = viewModelPageCount == null || viewModelPageCount.get() <= 2;
            } else {
                // The list is only applied under the 0x31 group, which this branch excludes, so
                // these defaults never reach a view.
                viewModelIsLastPage = false;
                viewModelListGetValue = null;
            }
            // A non-null Empty value shows viewEmpty with its title and content and hides
            // rvProduct; a null value does the reverse and passes null texts.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Empty> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Slot 1 watches the empty LiveData, so its changes come back as bit 0x2.
                updateLiveDataRegistration(1, viewModelEmpty);

                Empty viewModelEmptyGetValue = null;
                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                if (viewModelEmptyGetValue != null) {
                    // read viewModel.empty.getValue().title
                    viewModelEmptyGetValueTitle = viewModelEmptyGetValue.getTitle();
                    // read viewModel.empty.getValue().content
                    viewModelEmptyGetValueContent = viewModelEmptyGetValue.getContent();
                } else {
                    viewModelEmptyGetValueTitle = null;
                    viewModelEmptyGetValueContent = null;
                }

                // read viewModel.empty.getValue() != null
                boolean viewModelEmptyGetValueNonNull = (viewModelEmptyGetValue) != (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEmptyGetValueNonNull) {
                            dirtyFlags |= 0x2200L;
                    }
                    else {
                            dirtyFlags |= 0x1100L;
                    }
                }

                    // read viewModel.empty.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelEmptyGetValueNonNullViewVISIBLEViewGONE = ((viewModelEmptyGetValueNonNull) ? (View.VISIBLE) : (View.GONE));

                    // read viewModel.empty.getValue() != null ? View.GONE : View.VISIBLE
                    viewModelEmptyGetValueNonNullViewGONEViewVISIBLE = ((viewModelEmptyGetValueNonNull) ? (View.GONE) : (View.VISIBLE));
            } else {
                viewModelEmptyGetValueNonNullViewGONEViewVISIBLE = 0;
                viewModelEmptyGetValueNonNullViewVISIBLEViewGONE = 0;
                viewModelEmptyGetValueTitle = null;
                viewModelEmptyGetValueContent = null;
            }
            // A null LiveData or a null value unboxes to false through safeUnbox, which leaves the
            // progress layout GONE; true makes it VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 2 watches isLoading, so its changes come back as bit 0x4.
                updateLiveDataRegistration(2, viewModelIsLoading);

                    // read viewModel.isLoading.getValue()
                    boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetValueViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
            }
            // True picks background_primary, while false or a missing value picks nds92; the color
            // is resolved against the root view's context.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelIsBackgroundPrimary = null;
                if (viewModel != null) {
                    // read viewModel.isBackgroundPrimary
                    viewModelIsBackgroundPrimary = viewModel.isBackgroundPrimary();
                }
                // Slot 3 watches isBackgroundPrimary, so its changes come back as bit 0x8.
                updateLiveDataRegistration(3, viewModelIsBackgroundPrimary);

                    // read viewModel.isBackgroundPrimary.getValue()
                    boolean viewModelIsBackgroundPrimaryGetValue = ViewDataBinding.safeUnbox(viewModelIsBackgroundPrimary != null ? viewModelIsBackgroundPrimary.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsBackgroundPrimaryGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isBackgroundPrimary.getValue() ? @color/background_primary : @color/nds92
                viewModelBackgroundColor = getColorFromResource(mboundView0, viewModelIsBackgroundPrimaryGetValue ? R.color.background_primary : R.color.nds92);
            } else {
                viewModelBackgroundColor = 0;
            }
        } else {
            // No group bit is set, so none of these values is applied below.
            viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
            viewModelListGetValue = null;
            viewModelEmptyGetValueNonNullViewVISIBLEViewGONE = 0;
            viewModelEmptyGetValueTitle = null;
            viewModelEmptyGetValueNonNullViewGONEViewVISIBLE = 0;
            viewModelIsLastPage = false;
            viewModelBackgroundColor = 0;
            viewModelEmptyGetValueContent = null;
        }
        // Results are applied in this order: background, progress, empty state, list. Each step
        // runs only when its group bit is in the copy taken above.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView3.getRoot().setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.rvProduct.setVisibility(viewModelEmptyGetValueNonNullViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(viewModelEmptyGetValueNonNullViewVISIBLEViewGONE);
            // Content comes before title in this call; both are null when the Empty value is null.
            EmptyViewBaKt.setEmptyText(this.viewEmpty, viewModelEmptyGetValueContent, viewModelEmptyGetValueTitle, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the current list, which may be null, and the last-page flag to the
            // RecyclerView extension.
            RecyclerViewBaKt.addItems(this.rvProduct, viewModelListGetValue, Boolean.valueOf(viewModelIsLastPage));
        }
        // Runs the included progress binding's own pending bindings after this one's.
        executeBindingsOn(mboundView3);
    }

    /**
     * Reached through onFieldChange for slot 0. Field id 0 marks the whole LiveData value as
     * changed and sets bit 0x1; any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelList(LiveData<List<SellerCardUiData>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same rule for the empty LiveData, setting bit 0x2.
     */
    private boolean onChangeViewModelEmpty(LiveData<Empty> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same rule for isLoading, setting bit 0x4.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same rule for isBackgroundPrimary, setting bit 0x8.
     */
    public final boolean onChangeViewModelIsBackgroundPrimary(LiveData<Boolean> ViewModelIsBackgroundPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. That bit is part of every mask in executeBindings, so
     * the next pass recomputes all four groups. The included binding is invalidated too before a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner so the included progress layout observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner l) {
        super.setLifecycleOwner(l);
        mboundView3.setLifecycleOwner(l);
    }

    /**
     * Variable id 87 is the only one accepted and goes to setViewModel; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((SchemeBuildingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four masks, so switching view models re-reads and re-registers every
     * LiveData on the next pass. notifyPropertyChanged(87) informs any listeners of that id.
     */
    @Override
    public void setViewModel(@Nullable SchemeBuildingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its handler by slot; any slot above 3 returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((LiveData<List<SellerCardUiData>>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((LiveData<Empty>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBackgroundPrimary((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
}
