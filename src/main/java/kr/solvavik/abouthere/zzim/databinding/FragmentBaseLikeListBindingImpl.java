/*
 * Keeps a list screen's views in step with a BaseLikeListViewModel: a RecyclerView of items, an
 * included filter toolbar, an EmptyView and an included progress overlay inside a
 * CoordinatorLayout. Each observed LiveData (empty state, date text, refresh chip, loading, person
 * text, data list, login) sets its own bit in mDirtyFlags when it changes, and setting the view
 * model or invalidating sets a bit that covers all of them. executeBindings takes and clears those
 * bits under the lock, reads only the values the set bits need, and works out visibilities from
 * login, loading, empty state and service type. It then writes only the affected views and lets
 * the two included bindings run their own pending bindings.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.core.base.model.ServiceType;
import kr.solvavik.abouthere.zzim.BR;
import kr.solvavik.abouthere.zzim.R;
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel;

public class FragmentBaseLikeListBindingImpl extends FragmentBaseLikeListBinding  {

    /**
     * Root index 0 holds two included layouts, the filter cell at binding slot 3 and the progress
     * dialog at slot 4, out of 5 slots in all.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cell_expand_like_building_filter", "dialog_progress"},
            new int[] {3, 4},
            new int[] {R.layout.cell_expand_like_building_filter,
                kr.solvavik.abouthere.common.ui.R.layout.dialog_progress});
        // No view is looked up by id, so every view reaches the constructor through its
        // binding-slot index.
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x80 match local field ids 0 to 7 in onFieldChange, 0x100 marks a new view model
     * and 0x200 a full invalidation; the constructor replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;
    @Nullable
    public final DialogProgressBinding mboundView4;

    public FragmentBaseLikeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 5 slots using sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBaseLikeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching cases 0 to 7 in onFieldChange; slot 1
        // is the list, slot 3 the filter cell binding used as toolbar, slot 2 the empty view.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[1]
            , (CellExpandLikeBuildingFilterBinding) bindings[3]
            , (EmptyView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (DialogProgressBinding) bindings[4];
        // Registers the included progress binding as contained by this one, as is done next for
        // the toolbar binding.
        setContainedBinding(this.mboundView4);
        this.rvProduct.setTag(null);
        setContainedBinding(this.toolbar);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 appears in every source-bit mask tested
                // in executeBindings, so the next pass recomputes every output.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their own views.
        toolbar.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, and a value of another
        // type would fail the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseLikeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseLikeListViewModel viewModel) {
        // The new model's LiveData are fetched and re-registered on the next executeBindings,
        // because 0x100 is in every source-bit mask.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the one passed to updateLiveDataRegistration in executeBindings; an unknown
        // id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDateText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshChip((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPersonText((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDataFlow((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeFilterBinding((CellExpandLikeBuildingFilterBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsLogin((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id is
     * ignored, and the handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelEmpty(LiveData ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the toolbar date.
     */
    public final boolean onChangeViewModelDateText(LiveData ViewModelDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the toolbar refresh chip.
     */
    public final boolean onChangeViewModelRefreshChip(LiveData ViewModelRefreshChip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the progress overlay and the empty view, list and toolbar visibilities.
     */
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the toolbar person count.
     */
    public final boolean onChangeViewModelPersonText(LiveData ViewModelPersonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the list items and the list background colour.
     */
    public final boolean onChangeViewModelDataFlow(MutableLiveData ViewModelDataFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 when the included filter binding reports a whole-object change.
     */
    public final boolean onChangeFilterBinding(CellExpandLikeBuildingFilterBinding FilterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the list and toolbar visibilities.
     */
    public final boolean onChangeViewModelIsLogin(LiveData ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseLikeListViewModel viewModel = mViewModel;
        // Stays 1 only for the building case; later steps lower it to the space-rental result or
        // to 0.
        int showFilter = 1;
        ServiceType serviceType = null;
        LiveData<BaseLikeListViewModel.Empty> viewModelEmpty;
        BaseLikeListViewModel.Empty viewModelEmptyValue;
        int hasEmptyState;
        String dateTextValue;
        Object refreshChipValue;
        LiveData<Boolean> viewModelIsLoading;
        Boolean isLoadingValue;
        int progressVisibility;
        String personTextValue;
        boolean isClear;
        List dataFlowValue;
        int rvProductBackgroundColor;
        int isLogin;
        // 0x3bf is every source bit except 0x40; when none is set, the else branch resets all
        // values and no view is written from them.
        if ((dirtyFlags & 0x3bfL) != 0L) {
            // The empty state is needed for the empty view (0x309), and it is also reread when
            // login changes.
            long emptyFlags = dirtyFlags & 0x309L;
            if (emptyFlags != 0L) {
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                } else {
                    viewModelEmpty = null;
                }
                // Observes this LiveData as local field 0, replacing any earlier one, so its
                // changes arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelEmpty);
                if (viewModelEmpty != null) {
                    viewModelEmptyValue = viewModelEmpty.getValue();
                } else {
                    viewModelEmptyValue = null;
                }
                // A non-null Empty value means an empty state is set; null means the list may
                // show.
                if (viewModelEmptyValue != null) {
                    hasEmptyState = 1;
                } else {
                    hasEmptyState = 0;
                }
                if (emptyFlags != 0L) {
                    // High bits record which branch was taken; 0x8000 (empty state present) later
                    // forces the loading value to be read for the empty-view decision.
                    dirtyFlags |= hasEmptyState != 0 ? 32768L : 16384L;
                }
            } else {
                hasEmptyState = 0;
                viewModelEmpty = null;
                viewModelEmptyValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData<String> viewModelDateText;
                if (viewModel != null) {
                    viewModelDateText = viewModel.getDateText();
                } else {
                    viewModelDateText = null;
                }
                updateLiveDataRegistration(1, viewModelDateText);
                if (viewModelDateText != null) {
                    dateTextValue = viewModelDateText.getValue();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData<Object> viewModelRefreshChip;
                if (viewModel != null) {
                    viewModelRefreshChip = viewModel.getRefreshChip();
                } else {
                    viewModelRefreshChip = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshChip);
                if (viewModelRefreshChip != null) {
                    refreshChipValue = viewModelRefreshChip.getValue();
                } else {
                    refreshChipValue = null;
                }
            } else {
                refreshChipValue = null;
            }
            long loadingFlags = dirtyFlags & 0x308L;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoadingValue = viewModelIsLoading.getValue();
                } else {
                    isLoadingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing loading value counts as
                // not loading.
                boolean loading = ViewDataBinding.safeUnbox(isLoadingValue);
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the overlay shows only while loading.
                progressVisibility = loading ? 0 : 8;
            } else {
                // This 0 is never applied, because the overlay is written only when 0x308 has a
                // bit.
                progressVisibility = 0;
                viewModelIsLoading = null;
                isLoadingValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<String> viewModelPersonText;
                if (viewModel != null) {
                    viewModelPersonText = viewModel.getPersonText();
                } else {
                    viewModelPersonText = null;
                }
                updateLiveDataRegistration(4, viewModelPersonText);
                if (viewModelPersonText != null) {
                    personTextValue = viewModelPersonText.getValue();
                } else {
                    personTextValue = null;
                }
            } else {
                personTextValue = null;
            }
            long dataFlowFlags = dirtyFlags & 0x320L;
            if (dataFlowFlags != 0L) {
                LiveData viewModelDataFlow;
                if (viewModel != null) {
                    viewModelDataFlow = viewModel.getDataFlow();
                    // isClear is read with the list and later passed to addItems next to the
                    // items.
                    isClear = viewModel.isClear();
                } else {
                    isClear = false;
                    viewModelDataFlow = null;
                }
                updateLiveDataRegistration(5, viewModelDataFlow);
                if (viewModelDataFlow != null) {
                    dataFlowValue = (List) viewModelDataFlow.getValue();
                } else {
                    dataFlowValue = null;
                }
                int hasItems;
                // A null list and an empty list both count as no items.
                if (dataFlowValue != null && dataFlowValue.size() > 0) {
                    hasItems = 1;
                } else {
                    hasItems = 0;
                }
                if (dataFlowFlags != 0L) {
                    dirtyFlags |= hasItems != 0 ? 131072L : 65536L;
                }
                RecyclerView colorView;
                int colorRes;
                // Example: a list of 3 items picks nds92, while null or 0 items pick nl100.
                if (hasItems != 0) {
                    colorView = this.rvProduct;
                    colorRes = kr.solvavik.abouthere.common.ui.R.color.nds92;
                } else {
                    colorView = this.rvProduct;
                    colorRes = kr.solvavik.abouthere.common.ui.R.color.nl100;
                }
                // Resolves the colour resource through the list view's own context.
                rvProductBackgroundColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                dataFlowValue = null;
                rvProductBackgroundColor = 0;
                isClear = false;
            }
            // Login is rechecked when empty state or loading change too (0x389), because list
            // visibility depends on all three.
            long loginFlags = dirtyFlags & 0x389L;
            if (loginFlags != 0L) {
                LiveData<Boolean> viewModelIsLogin;
                if (viewModel != null) {
                    viewModelIsLogin = viewModel.isLogin();
                } else {
                    viewModelIsLogin = null;
                }
                updateLiveDataRegistration(7, viewModelIsLogin);
                // A null login value counts as logged out.
                if (ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.getValue() : null)) {
                    isLogin = 1;
                } else {
                    isLogin = 0;
                }
                if (loginFlags != 0L) {
                    if (isLogin != 0) {
                        // 0x2000000 (logged in) makes the next phase reread the empty state for
                        // the list decision.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x388L) != 0L) {
                    // 0x80000000 (logged in, in the toolbar mask 0x388) makes the next phase read
                    // loading for the toolbar decision.
                    dirtyFlags |= isLogin != 0 ? 2147483648L : 1073741824L;
                }
            } else {
                isLogin = 0;
            }
        } else {
            dateTextValue = null;
            dataFlowValue = null;
            viewModelEmpty = null;
            personTextValue = null;
            refreshChipValue = null;
            viewModelIsLoading = null;
            isLoadingValue = null;
            viewModelEmptyValue = null;
            isLogin = 0;
            rvProductBackgroundColor = 0;
            progressVisibility = 0;
            hasEmptyState = 0;
            isClear = false;
        }
        int emptyViewVisibility;
        int noEmptyState;
        boolean isNotLoading;
        // 0x82008000 combines logged in (0x80000000, 0x2000000) and empty state present (0x8000);
        // only these cases need the extra values below.
        if ((dirtyFlags & 0x82008000L) != 0L) {
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                emptyViewVisibility = 0;
                updateLiveDataRegistration(0, viewModelEmpty);
                // If no LiveData is available, the earlier value (null here) is used, so
                // noEmptyState is 1 when no empty state is set.
                if ((viewModelEmpty != null ? viewModelEmpty.getValue() : viewModelEmptyValue) == null) {
                    noEmptyState = 1;
                } else {
                    noEmptyState = 0;
                }
            } else {
                emptyViewVisibility = 0;
                noEmptyState = 0;
            }
            // Loading is read when logged in or when an empty state is set, since the toolbar,
            // list and empty view all need isNotLoading.
            if ((dirtyFlags & 0x80008000L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoadingValue = viewModelIsLoading.getValue();
                }
                boolean loading = ViewDataBinding.safeUnbox(isLoadingValue);
                if ((dirtyFlags & 0x308L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                isNotLoading = !loading;
            } else {
                isNotLoading = false;
            }
        } else {
            emptyViewVisibility = 0;
            noEmptyState = 0;
            isNotLoading = false;
        }
        // The empty view is shown when an empty state is set and nothing is loading.
        long emptyViewFlags = dirtyFlags & 0x309L;
        if (emptyViewFlags != 0L) {
            boolean showEmptyView;
            // A nonzero hasEmptyState implies 0x8000 was set, so isNotLoading here reflects the
            // real loading value.
            if (hasEmptyState != 0) {
                showEmptyView = isNotLoading;
            } else {
                showEmptyView = false;
            }
            if (emptyViewFlags != 0L) {
                dirtyFlags |= showEmptyView ? 536870912L : 268435456L;
            }
            emptyViewVisibility = showEmptyView ? 0 : 8;
        }
        long listLoginFlags = dirtyFlags & 0x389L;
        if (listLoginFlags != 0L) {
            // Logged out forces noEmptyState to 0, so the list stays hidden whatever the empty
            // state.
            if (isLogin == 0) {
                noEmptyState = 0;
            }
            if (listLoginFlags != 0L) {
                if (noEmptyState != 0) {
                    // 0x800 (logged in with no empty state) makes a later step recompute
                    // isNotLoading for the list.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            noEmptyState = 0;
        }
        long toolbarLoginFlags = dirtyFlags & 0x388L;
        boolean loginAndNotLoading;
        if (toolbarLoginFlags != 0L) {
            // isLogin being nonzero implies 0x80000000 was set, so isNotLoading was computed
            // above.
            if (isLogin != 0) {
                loginAndNotLoading = isNotLoading;
            } else {
                loginAndNotLoading = false;
            }
            if (toolbarLoginFlags != 0L) {
                if (loginAndNotLoading) {
                    // 0x8000000 (logged in and not loading) is the only case in which the service
                    // type is read.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            loginAndNotLoading = false;
        }
        int isBuilding;
        if ((dirtyFlags & 0x8000800L) != 0L) {
            long serviceTypeFlags = dirtyFlags & 0x8000000L;
            if (serviceTypeFlags != 0L) {
                if (viewModel != null) {
                    serviceType = viewModel.getServiceType();
                }
                // Compared by identity with the enum constant; a null service type (no view model)
                // is not a building.
                if (serviceType == ServiceType.BUILDING) {
                    isBuilding = 1;
                } else {
                    isBuilding = 0;
                }
                if (serviceTypeFlags != 0L) {
                    if (isBuilding != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                isBuilding = 0;
            }
            // Recomputes isNotLoading from the current loading value whenever the list may show.
            if ((dirtyFlags & 0x800L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                boolean loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : isLoadingValue);
                if ((dirtyFlags & 0x308L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                showFilter = 1;
                isNotLoading = !loading;
            } else {
                showFilter = 1;
            }
        } else {
            serviceType = null;
            isBuilding = 0;
        }
        // The list is shown when logged in, no empty state is set and nothing is loading.
        long listFlags = dirtyFlags & 0x389L;
        int rvProductVisibility;
        if (listFlags != 0L) {
            // Example: logged in, empty value null, loading true gives noEmptyState 1 but
            // isNotLoading false, so rvProductVisibility is 8 and the list is hidden.
            if (noEmptyState == 0) {
                isNotLoading = false;
            }
            if (listFlags != 0L) {
                dirtyFlags |= isNotLoading ? 2097152L : 1048576L;
            }
            if (!isNotLoading) {
                rvProductVisibility = 8;
            } else {
                rvProductVisibility = 0;
            }
        } else {
            rvProductVisibility = 0;
        }
        // Space rental is checked only on the not-building branch (0x400000), so a building never
        // reaches this test.
        int isSpaceRental = (dirtyFlags & 0x400000L) != 0L && serviceType == ServiceType.SPACE_RENTAL ? 1 : 0;
        // Building keeps showFilter at 1, another service type takes isSpaceRental, and without
        // 0x8000000 the filter stays off.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (isBuilding == 0) {
                showFilter = isSpaceRental;
            }
        } else {
            showFilter = 0;
        }
        // The filter toolbar is shown only for building or space rental services while logged in and not loading.
        long filterFlags = dirtyFlags & 0x388L;
        int toolbarVisibility;
        if (filterFlags != 0L) {
            // Example: logged in, not loading, BUILDING gives showFilter 1 and a visible toolbar;
            // if loading is true, loginAndNotLoading is false and the toolbar is hidden.
            if (!loginAndNotLoading) {
                showFilter = 0;
            }
            if (filterFlags != 0L) {
                dirtyFlags |= showFilter != 0 ? 524288L : 262144L;
            }
            if (showFilter == 0) {
                toolbarVisibility = 8;
            } else {
                toolbarVisibility = 0;
            }
        } else {
            toolbarVisibility = 0;
        }
        // Each view is written only when one of its source bits is set, so unchanged views are
        // left alone.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.mboundView4.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // The background is set before the items are handed over with the isClear flag.
            ViewBindingAdapter.setBackground(this.rvProduct, Converters.convertColorToDrawable(rvProductBackgroundColor));
            RecyclerViewBaKt.addItems(this.rvProduct, dataFlowValue, Boolean.valueOf(isClear));
        }
        if ((dirtyFlags & 0x389L) != 0L) {
            this.rvProduct.setVisibility(rvProductVisibility);
        }
        if ((dirtyFlags & 0x388L) != 0L) {
            this.toolbar.getRoot().setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // The date, person count and refresh chip are passed to the included toolbar binding,
            // which applies them when it runs below.
            toolbar.setDate(dateTextValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            toolbar.setPersonCount(personTextValue);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            toolbar.setRefreshChip(refreshChipValue);
        }
        if ((dirtyFlags & 0x309L) != 0L) {
            this.viewEmpty.setVisibility(emptyViewVisibility);
        }
        // Runs the included bindings after this one has set their variables and root visibilities.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView4);
    }
}
