/*
 * Binds the nearby screen's layout to a NearbyViewModel: it watches the model's LiveData and
 * StateFlow sources, turns their values into text, visibility, margins, icons and tints, and
 * pushes them onto the views and the included bottom-sheet binding. Each source is registered
 * under a local slot id, and a change in slot n sets dirty bit 1 << n, while setViewModel sets
 * 0x8000 and invalidateAll sets 0x10000. executeBindings snapshots and clears those bits under the
 * object lock. It then derives only the values whose masks match, records which side of each
 * condition was taken as extra high bits, and applies only the views whose inputs changed. Clicks
 * on the search and option buttons, the refresh chip, the location icon and the floating button
 * are routed back through numbered callback objects to view-model handlers.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import io.hackle.sdk.common.Variation;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kr.solvavik.abouthere.BR;
import kr.solvavik.abouthere.BuildConfig;
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui.extension.ChipExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor;
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize;
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;
import kr.solvavik.abouthere.ui.nearby.NearbyViewModel;

/**
 * Implements both callback listener interfaces, so one instance receives every view click and the
 * floating button's no-argument callback, told apart by the source id each callback object was
 * built with.
 */
public class FragmentNearbyBindingImpl extends FragmentNearbyBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener, kr.solvavik.abouthere.generated.callback.Function0.Listener {

    /**
     * Binding slot 10 holds an included cell_nearby_bottom_sheet_dialog layout inside the root at
     * slot 0. The capacity 14 matches the number of binding slots passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at slots 11, 12 and 13 are found by their resource id. None of them is touched in
     * executeBindings, but they are still handed to the superclass constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"cell_nearby_bottom_sheet_dialog"},
            new int[] {10},
            new int[] {kr.solvavik.abouthere.R.layout.cell_nearby_bottom_sheet_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.map, 11);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cl_search_option, 12);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.toast, 13);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated view tree and fills a 14-slot array indexed by the slot
     * numbers in sIncludes and sViewsWithIds, which the second constructor then unpacks.
     */
    public FragmentNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] is cast to the type of the matching superclass field, in constructor
        // order, so a slot number here must agree with the layout; a view of the wrong type fails
        // with ClassCastException during construction.
        super(bindingComponent, root, 14
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (kr.solvavik.abouthere.common.ui.CustomChip) bindings[4]
            , (kr.solvavik.abouthere.common.yds.components.button.GCFloatingButton) bindings[9]
            , (kr.solvavik.abouthere.databinding.CellNearbyBottomSheetDialogBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (kr.solvavik.abouthere.common.ui.ToastView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried so mapBindings could find it; the root below
        // instead keeps a tag read from the tag_fragment_nearby string resource.
        this.btOption.setTag(null);
        this.btSearch.setTag(null);
        this.clPlace.setTag(null);
        this.cvRefresh.setTag(null);
        this.fbShowMap.setTag(null);
        // Links the included bottom-sheet binding to this one as a child; its own bindings run at
        // the end of executeBindings through executeBindingsOn.
        setContainedBinding(this.icBottomSheet);
        this.ivMyLocation.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.tag_fragment_nearby));
        this.rvServiceChips.setTag(null);
        this.vpPlace.setTag(null);
        this.zoomLevel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick or
        // _internalCallbackInvoke switches on, and it differs from the digit in the field name:
        // mCallback5 is id 2 for btOption, mCallback1 id 1 for btSearch, mCallback3 id 3 for
        // cvRefresh, mCallback6 id 4 for ivMyLocation, and mCallback4 id 5 for fbShowMap.
        mCallback6 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 4);
        mCallback3 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 3);
        mCallback4 = new kr.solvavik.abouthere.generated.callback.Function0(this, 5);
        mCallback1 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings pass also attaches the
        // listeners and fixed button styles guarded by 0x10000; the callbacks above must exist
        // before that pass reads them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10000, replacing any pending bits; that single bit suffices
     * because every top-level mask in executeBindings includes it. The included sheet is
     * invalidated as well, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        icBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included bottom sheet still
     * has unbound changes; the flag is read under the same lock the change handlers write it with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter, 5 to setBuildConfig and 87 to setViewModel; any other id
     * leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setBuildConfig((kr.solvavik.abouthere.BuildConfig) variable);
            }
            else if (87 == variableId) {
                setViewModel((kr.solvavik.abouthere.ui.nearby.NearbyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x8000 so that every viewModel-derived branch recomputes. Each branch mask in executeBindings()
     * includes 0x8000 for this reason.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.nearby.NearbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged informs observers of this binding, while requestRebind schedules
        // executeBindings, which re-registers each slot against the new model's sources.
        notifyPropertyChanged(kr.solvavik.abouthere.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested and executeBindings never
     * reads mBuildConfig, so a new value changes no view.
     */
    @Override
    public void setBuildConfig(@Nullable BuildConfig buildConfig) {
        this.mBuildConfig = buildConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included bottom sheet so its LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        icBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from observed source n, where n is the local field id given to
     * updateLiveDataRegistration or updateStateFlowRegistration in executeBindings(). Each id sets its own dirty
     * bit, 1 << n: for example, id 8 sets 0x100.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHackle143Group((kotlinx.coroutines.flow.StateFlow<io.hackle.sdk.common.Variation>) object, fieldId);
            case 1 :
                return onChangeViewMode((androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyViewModel.ViewMode>) object, fieldId);
            case 2 :
                return onChangeSmallScreen((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRefresh((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowPersonCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMapMode((androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyViewModel.ViewMode>) object, fieldId);
            case 6 :
                return onChangeDateNoDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCurrentZoomLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeMapSellerCards((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData>>) object, fieldId);
            case 9 :
                return onChangeServiceChips((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData>>) object, fieldId);
            case 10 :
                return onChangeBottomSheet((kr.solvavik.abouthere.databinding.CellNearbyBottomSheetDialogBinding) object, fieldId);
            case 11 :
                return onChangeBottomSheetState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeSearch((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMyLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the slot dirty; that is the id a LiveData or
     * StateFlow registration reports a new value with. Returning true asks the base class to
     * schedule a rebind, and any other field id is ignored. The handlers below follow the same
     * pattern.
     */
    public final boolean onChangeHackle143Group(kotlinx.coroutines.flow.StateFlow<io.hackle.sdk.common.Variation> HackleGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewMode(androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyViewModel.ViewMode> ViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the floating button's map-mode margin: executeBindings reads
     * isSmallScreen only when the list branch was not taken and getHackle143Group's value is not
     * Variation.A.
     */
    public final boolean onChangeSmallScreen(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SmallScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefresh(androidx.lifecycle.LiveData<java.lang.Boolean> Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPersonCount(androidx.lifecycle.MutableLiveData<java.lang.String> ShowPersonCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes the LiveData returned by getViewMode, the same getter slot 1 uses; bit 0x20
     * drives only the bottom margin of ivMyLocation.
     */
    public final boolean onChangeMapMode(androidx.lifecycle.LiveData<kr.solvavik.abouthere.ui.nearby.NearbyViewModel.ViewMode> MapMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateNoDay(androidx.lifecycle.LiveData<java.lang.String> DateNoDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentZoomLevel(androidx.lifecycle.LiveData<java.lang.Integer> CurrentZoomLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMapSellerCards(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData>> MapSellerCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeServiceChips(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData>> ServiceChips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400. No binding expression in executeBindings() tests 0x400 on its own, so this flag only
     * requests a rebind pass.
     */
    public final boolean onChangeBottomSheet(kr.solvavik.abouthere.databinding.CellNearbyBottomSheetDialogBinding BottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of the masks for the sheet elevation and for the floating button's
     * visibility, icon, text and margin, since each of them depends on the sheet state.
     */
    private boolean onChangeBottomSheetState(androidx.lifecycle.LiveData<java.lang.Integer> BottomSheetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearch(androidx.lifecycle.LiveData<java.lang.String> Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLocation(androidx.lifecycle.LiveData<java.lang.Boolean> MyLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a change arriving while this pass
        // runs sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses one instance even if setViewModel
        // runs meanwhile; every getter below is guarded against null, leaving the defaults
        // declared here.
        NearbyViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelBottomSheetState = null;
        Integer viewModelBottomSheetStateValue = null;
        int bottomSheetStateValue = 0;
        boolean bottomSheetExpanded = false;
        float bottomSheetElevation = 0;
        NearbyViewModel.ViewMode viewModelViewModeValue = null;
        boolean viewModeIsMap = false;
        boolean viewModeIsList = false;
        int placeVisibility = 0;
        int bottomSheetVisibility = 0;
        int refreshVisibility = 0;
        String optionText = null;
        float myLocationMarginBottom = 0;
        String zoomLevelText = null;
        List mapSellerCardsValue = null;
        List serviceChipsValue = null;
        String viewModelSearchValue = null;
        int myLocationTint = 0;

        if ((dirtyFlags & 0x10000L) != 0) {
            dirtyFlags |= 0x20000000L;
        }

        // Mask 0x1bbff covers every slot bit except 0x400 and 0x4000, plus 0x8000 and 0x10000;
        // when none is set, no view-model source is read in this block.
        if ((dirtyFlags & 0x1bbffL) != 0) {
            // Mask 0x18807 groups the inputs of everything that depends on the view mode: slots 0,
            // 1 and 2, the sheet state, a new model and a full invalidate.
            if ((dirtyFlags & 0x18807L) != 0) {
                LiveData<NearbyViewModel.ViewMode> viewModelViewMode = null;
                if (viewModel != null) {
                    viewModelViewMode = viewModel.getViewMode();
                }
                // Registering on every pass keeps slot 1 pointed at the current model's source;
                // passing null, as happens when the model is null, drops any earlier registration
                // for that slot.
                updateLiveDataRegistration(1, viewModelViewMode);
                if (viewModelViewMode != null) {
                    viewModelViewModeValue = viewModelViewMode.getValue();
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    // The bits set below record which side of the test was taken, 0x40000000000
                    // for MAP and 0x20000000000 otherwise, so later steps know which map-dependent
                    // values this pass computed.
                    viewModeIsMap = viewModelViewModeValue == NearbyViewModel.ViewMode.MAP;
                    if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModeIsMap) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    placeVisibility = viewModeIsMap ? View.VISIBLE : View.GONE;
                }
                // With a null mode value both viewModeIsMap and viewModeIsList are false, so the
                // place views become GONE and the list-only branches below are skipped.
                viewModeIsList = viewModelViewModeValue == NearbyViewModel.ViewMode.LIST;
                if ((dirtyFlags & 0x18802L) != 0) {
                    // In list mode 0x1110000000 enables the later steps that need the sheet state:
                    // button text, listModeButtonShown and the collapsed-sheet icon. Otherwise
                    // 0x888000000 enables, among others, the list icon at 0x8000000.
                    if (viewModeIsList) {
                            dirtyFlags |= 0x1110000000L;
                    }
                    else {
                            dirtyFlags |= 0x888000000L;
                    }
                }
                if ((dirtyFlags & 0x18807L) != 0) {
                    // 0x400000000 (list) gates the expanded-sheet margin; 0x200000000 (not list)
                    // gates the read of getHackle143Group for the map-mode margin.
                    if (viewModeIsList) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModeIsList) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // The bottom sheet is hidden only when the view-mode bit took part and the mode is
                // not LIST; for example MAP or a null mode gives GONE, while LIST gives VISIBLE.
                bottomSheetVisibility = ((dirtyFlags & 0x18002L) != 0 && !viewModeIsList) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<Boolean> viewModelRefresh = null;
                if (viewModel != null) {
                    viewModelRefresh = viewModel.getRefresh();
                }
                updateLiveDataRegistration(3, viewModelRefresh);
                // safeUnbox turns a null source or value into false, so the refresh chip starts
                // out GONE.
                boolean refreshValue = safeUnbox(viewModelRefresh != null ? viewModelRefresh.getValue() : null);
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (refreshValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                refreshVisibility = refreshValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18050L) != 0) {
                LiveData<String> viewModelShowPersonCount = null;
                LiveData<String> viewModelDateNoDay = null;
                if (viewModel != null) {
                    viewModelShowPersonCount = viewModel.getShowPersonCount();
                    viewModelDateNoDay = viewModel.getDateNoDay();
                }
                updateLiveDataRegistration(4, viewModelShowPersonCount);
                updateLiveDataRegistration(6, viewModelDateNoDay);
                String showPersonCountValue = viewModelShowPersonCount != null ? viewModelShowPersonCount.getValue() : null;
                String dateNoDayValue = viewModelDateNoDay != null ? viewModelDateNoDay.getValue() : null;
                // The option text joins the date value and the view model's person text through
                // the date_format_middle_dot_person pattern; with no model the person text is null
                // and is passed to String.format as such.
                String personText = viewModel != null ? viewModel.getPersonText(showPersonCountValue) : null;
                optionText = String.format(btOption.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.date_format_middle_dot_person), dateNoDayValue, personText);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<NearbyViewModel.ViewMode> viewModelMapMode = null;
                if (viewModel != null) {
                    viewModelMapMode = viewModel.getViewMode();
                }
                updateLiveDataRegistration(5, viewModelMapMode);
                // A null LiveData or value compares unequal to MAP and selects the padding_100
                // margin; only MAP selects padding_20.
                boolean mapModeIsMap = (viewModelMapMode != null ? viewModelMapMode.getValue() : null) == NearbyViewModel.ViewMode.MAP;
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (mapModeIsMap) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                myLocationMarginBottom = ivMyLocation.getResources().getDimension(mapModeIsMap
                    ? kr.solvavik.abouthere.common.ui.R.dimen.padding_20
                    : kr.solvavik.abouthere.common.ui.R.dimen.padding_100);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<Integer> viewModelCurrentZoomLevel = null;
                if (viewModel != null) {
                    viewModelCurrentZoomLevel = viewModel.getCurrentZoomLevel();
                }
                updateLiveDataRegistration(7, viewModelCurrentZoomLevel);
                Integer currentZoomLevelValue = null;
                if (viewModelCurrentZoomLevel != null) {
                    currentZoomLevelValue = viewModelCurrentZoomLevel.getValue();
                }
                // A null zoom level leaves zoomLevelText null, and it is passed on to the
                // zoomLevel view as null.
                if (currentZoomLevelValue != null) {
                    zoomLevelText = currentZoomLevelValue.toString();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<List<PlaceMapUiData>> viewModelMapSellerCards = null;
                if (viewModel != null) {
                    viewModelMapSellerCards = viewModel.getMapSellerCards();
                }
                updateLiveDataRegistration(8, viewModelMapSellerCards);
                if (viewModelMapSellerCards != null) {
                    mapSellerCardsValue = viewModelMapSellerCards.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<List<NearbyFilterUiData>> viewModelServiceChips = null;
                if (viewModel != null) {
                    viewModelServiceChips = viewModel.getServiceChips();
                }
                updateLiveDataRegistration(9, viewModelServiceChips);
                if (viewModelServiceChips != null) {
                    serviceChipsValue = viewModelServiceChips.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    viewModelBottomSheetState = viewModel.getBottomSheetState();
                }
                updateLiveDataRegistration(11, viewModelBottomSheetState);
                if (viewModelBottomSheetState != null) {
                    viewModelBottomSheetStateValue = viewModelBottomSheetState.getValue();
                }
                // A null state unboxes to 0, which is neither the expanded value 3 nor the
                // collapsed value 4.
                bottomSheetStateValue = safeUnbox(viewModelBottomSheetStateValue);
                // state 3 is the expanded bottom sheet
                bottomSheetExpanded = bottomSheetStateValue == 3;
                // 0x400000000 and 0x100000000 were set above only in list mode, so the expanded
                // and not-expanded markers below are recorded only then.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (bottomSheetExpanded) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    if (bottomSheetExpanded) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (bottomSheetExpanded) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Example: state 3 gives the sheet root an elevation of padding_0; 4, any other
                // value or null gives padding_20.
                bottomSheetElevation = getRoot().getResources().getDimension(bottomSheetExpanded
                    ? kr.solvavik.abouthere.common.ui.R.dimen.padding_0
                    : kr.solvavik.abouthere.common.ui.R.dimen.padding_20);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<String> viewModelSearch = null;
                if (viewModel != null) {
                    viewModelSearch = viewModel.getSearch();
                }
                updateLiveDataRegistration(12, viewModelSearch);
                if (viewModelSearch != null) {
                    viewModelSearchValue = viewModelSearch.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<Boolean> viewModelMyLocation = null;
                if (viewModel != null) {
                    viewModelMyLocation = viewModel.isMyLocation();
                }
                updateLiveDataRegistration(13, viewModelMyLocation);
                boolean myLocationValue = safeUnbox(viewModelMyLocation != null ? viewModelMyLocation.getValue() : null);
                if ((dirtyFlags & 0x1a000L) != 0) {
                    if (myLocationValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // True selects content_interactive and false or null selects content_secondary as
                // the ivMyLocation tint.
                myLocationTint = getColorFromResource(ivMyLocation, myLocationValue
                    ? kr.solvavik.abouthere.common.ui.R.color.content_interactive
                    : kr.solvavik.abouthere.common.ui.R.color.content_secondary);
            }
        }

        // listIconRes is filled only when the non-list marker 0x8000000 was set above, or later
        // for a collapsed sheet in list mode; otherwise it stays 0.
        int listIconRes = 0;
        if ((dirtyFlags & 0x8000000L) != 0) {
            listIconRes = kr.solvavik.abouthere.common.ui.R.drawable.icn_list;
        }
        boolean hackleGroupIsA = false;
        float listModeMarginBottom = 0;
        // state 4 is the collapsed bottom sheet
        boolean bottomSheetCollapsed = false;
        String showMapText = null;
        // Mask 0x1710000000 holds only markers set in the view-mode block, so this block runs only
        // after the view mode was evaluated in this pass.
        if ((dirtyFlags & 0x1710000000L) != 0) {
            // Only in non-list mode: Variation.A marks 0x10000000000000, and any other value or
            // null marks 0x8000000000000, which enables the small-screen read further down.
            if ((dirtyFlags & 0x200000000L) != 0) {
                StateFlow<Variation> viewModelHackle143Group = null;
                if (viewModel != null) {
                    viewModelHackle143Group = viewModel.getHackle143Group();
                }
                // StateFlow sources go through ViewDataBindingKtx. Slot 0 must match case 0 in
                // onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHackle143Group);
                hackleGroupIsA = (viewModelHackle143Group != null ? viewModelHackle143Group.getValue() : null) == Variation.A;
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (hackleGroupIsA) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // In list mode the sheet state is read again, falling back to the value read above
            // when there is no model; slot 11 is registered with the same getter as before.
            if ((dirtyFlags & 0x1510000000L) != 0) {
                LiveData<Integer> bottomSheetStateData = null;
                if (viewModel != null) {
                    bottomSheetStateData = viewModel.getBottomSheetState();
                }
                else {
                    bottomSheetStateData = viewModelBottomSheetState;
                }
                updateLiveDataRegistration(11, bottomSheetStateData);
                bottomSheetStateValue = safeUnbox(bottomSheetStateData != null ? bottomSheetStateData.getValue() : viewModelBottomSheetStateValue);
                if ((dirtyFlags & 0x500000000L) != 0) {
                    bottomSheetExpanded = bottomSheetStateValue == 3;
                    if ((dirtyFlags & 0x400000000L) != 0) {
                        if (bottomSheetExpanded) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x18800L) != 0) {
                        if (bottomSheetExpanded) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x100000000L) != 0) {
                        if (bottomSheetExpanded) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Example: in list mode an expanded sheet (3) gives the floating button a
                    // bottom margin of padding_8, while any other state gives padding_92.
                    if ((dirtyFlags & 0x400000000L) != 0) {
                        if (bottomSheetExpanded) {
                            listModeMarginBottom = fbShowMap.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_8);
                        }
                        else {
                            listModeMarginBottom = fbShowMap.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_92);
                        }
                    }
                }
                if ((dirtyFlags & 0x1010000000L) != 0) {
                    bottomSheetCollapsed = bottomSheetStateValue == 4;
                    if ((dirtyFlags & 0x10000000L) != 0) {
                        if (bottomSheetCollapsed) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        if (bottomSheetCollapsed) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    // Example in list mode: a collapsed sheet (4) labels the floating button
                    // list_show, and any other state map_show.
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        showMapText = fbShowMap.getResources().getString(bottomSheetCollapsed
                            ? kr.solvavik.abouthere.common.ui.R.string.list_show
                            : kr.solvavik.abouthere.common.ui.R.string.map_show);
                    }
                }
            }
        }
        // Outside list mode the label is always list_show. When the view-mode bits are not dirty
        // the text is reset to null, but it is not applied either, since fbShowMap's text is set
        // under the same mask.
        if ((dirtyFlags & 0x18802L) != 0) {
            if (!viewModeIsList) {
                showMapText = fbShowMap.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.list_show);
            }
        }
        else {
            showMapText = null;
        }
        float mapModeMarginBottom = 0;
        // Reached only in non-list mode with a group other than Variation.A; a small screen gives
        // padding_229 and otherwise padding_212.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            StateFlow<Boolean> viewModelSmallScreen = null;
            if (viewModel != null) {
                viewModelSmallScreen = viewModel.isSmallScreen();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSmallScreen);
            boolean smallScreenValue = safeUnbox(viewModelSmallScreen != null ? viewModelSmallScreen.getValue() : null);
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (smallScreenValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            mapModeMarginBottom = fbShowMap.getResources().getDimension(smallScreenValue
                ? kr.solvavik.abouthere.common.ui.R.dimen.padding_229
                : kr.solvavik.abouthere.common.ui.R.dimen.padding_212);
        }
        // 0x80000000000 marks a list-mode sheet that is not expanded, so the collapsed test is run
        // again here for the button-visibility step that follows.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            bottomSheetCollapsed = bottomSheetStateValue == 4;
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (bottomSheetCollapsed) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (bottomSheetCollapsed) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        boolean listModeButtonShown = false;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // In list mode the floating button counts as shown when the sheet is expanded or
            // collapsed: state 3 or 4 gives true, any other value false.
            listModeButtonShown = bottomSheetExpanded || bottomSheetCollapsed;
        }
        // Variation.A overrides the small-screen margin with padding_190; when the non-list marker
        // is absent the map-mode margin is 0.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (hackleGroupIsA) {
                mapModeMarginBottom = fbShowMap.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_190);
            }
        }
        else {
            mapModeMarginBottom = 0;
        }
        if ((dirtyFlags & 0x18802L) != 0) {
            if (!viewModeIsList) {
                listModeButtonShown = false;
            }
            if ((dirtyFlags & 0x18802L) != 0) {
                if (listModeButtonShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            listModeButtonShown = false;
        }
        // Picks the list or map margin for fbShowMap. For example, LIST with an expanded sheet
        // gives padding_8, MAP with group A gives padding_190, and MAP with another group on a
        // small screen gives padding_229.
        float showMapMarginBottom = (dirtyFlags & 0x18807L) != 0 ? (viewModeIsList ? listModeMarginBottom : mapModeMarginBottom) : 0.0F;
        if ((dirtyFlags & 0x2000000L) != 0) {
            viewModeIsMap = viewModelViewModeValue == NearbyViewModel.ViewMode.MAP;
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModeIsMap) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // icn_map is chosen in list mode when the sheet is not collapsed, because 0x2000000000000
        // is set only on that branch.
        int showMapIconRes = (dirtyFlags & 0x2000000000000L) != 0 ? kr.solvavik.abouthere.common.ui.R.drawable.icn_map : 0;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            listIconRes = kr.solvavik.abouthere.common.ui.R.drawable.icn_list;
        }
        int showMapVisibility = 0;
        // Forcing viewModeIsMap true when the list-mode button is shown makes fbShowMap VISIBLE in
        // MAP mode and in LIST mode with an expanded or collapsed sheet; every other case gives
        // GONE.
        if ((dirtyFlags & 0x18802L) != 0) {
            if (listModeButtonShown) {
                viewModeIsMap = true;
            }
            if ((dirtyFlags & 0x18802L) != 0) {
                if (viewModeIsMap) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            showMapVisibility = viewModeIsMap ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (bottomSheetCollapsed) {
                showMapIconRes = listIconRes;
            }
        }
        else {
            showMapIconRes = 0;
        }
        // The icon ends up icn_list outside list mode or for a collapsed list-mode sheet, and
        // icn_map for any other list-mode state. It is 0 when the view-mode bits are not dirty,
        // and then it is not applied.
        if ((dirtyFlags & 0x18802L) != 0) {
            if (!viewModeIsList) {
                showMapIconRes = listIconRes;
            }
        }
        else {
            showMapIconRes = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x18050L) != 0) {
            TextViewBindingAdapter.setText(this.btOption, optionText);
        }
        // 0x10000 is set only by invalidateAll, so this block runs once per full invalidation. It
        // attaches the listeners, the REFRESH chip style and the floating button's color and size,
        // and hides zoomLevel even though its text keeps being bound.
        if ((dirtyFlags & 0x10000L) != 0) {
            ViewBaKt.setOnIntervalClick(this.btOption, mCallback5);
            this.btSearch.setOnClickListener(mCallback1);
            this.cvRefresh.setOnClickListener(mCallback3);
            ChipExKt.setChipStyle(this.cvRefresh, CustomChip.ChipStyleEnum.REFRESH, null, null, null, null, null, null, null);
            this.fbShowMap.setBtnClick(mCallback4);
            this.fbShowMap.setBtnColor(ButtonColor.Floating.Dark.INSTANCE);
            this.fbShowMap.setBtnSize(ButtonSize.Floating.IconText.INSTANCE);
            this.ivMyLocation.setOnClickListener(mCallback6);
            this.zoomLevel.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.btSearch, viewModelSearchValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.clPlace.setVisibility(placeVisibility);
            // The place card and pager share one visibility, shown only in MAP mode, while the
            // included sheet's root is visible only in LIST mode.
            this.icBottomSheet.getRoot().setVisibility(bottomSheetVisibility);
            this.vpPlace.setVisibility(placeVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.cvRefresh.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x18802L) != 0) {
            this.fbShowMap.setVisibility(showMapVisibility);
            this.fbShowMap.setBtnIconRes(showMapIconRes);
            this.fbShowMap.setBtnText(showMapText);
        }
        if ((dirtyFlags & 0x18807L) != 0) {
            ViewBaKt.setMarginBottom(this.fbShowMap, showMapMarginBottom);
        }
        // View.setElevation and ImageView.setImageTintList exist from API 21, so both calls are
        // skipped on older devices.
        if ((dirtyFlags & 0x18800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icBottomSheet.getRoot().setElevation(bottomSheetElevation);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The included sheet receives the same view model whenever the model changes or all
            // bindings are invalidated.
            this.icBottomSheet.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            ViewBaKt.setMarginBottom(this.ivMyLocation, myLocationMarginBottom);
        }
        if ((dirtyFlags & 0x1a000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivMyLocation.setImageTintList(Converters.convertColorToColorStateList(myLocationTint));
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            RecyclerViewBaKt.setItems(this.rvServiceChips, serviceChipsValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // No position is bound, so the trailing null keeps the current page.
            ViewPagerBaKt.setItems(this.vpPlace, mapSellerCardsValue, null);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.zoomLevel, zoomLevelText);
        }
        // The included binding's own pending bindings run after this binding's, in the same pass.
        executeBindingsOn(icBottomSheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id fixed at construction to a view-model handler: 1 onClickSearch, 2
        // onClickCalendarPersonDialog, 3 onClickRefresh, 4 onClickMyLocation. Each case reads
        // mViewModel into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.solvavik.abouthere.ui.nearby.NearbyViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSearch(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.solvavik.abouthere.ui.nearby.NearbyViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRefresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.solvavik.abouthere.ui.nearby.NearbyViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickMyLocation(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.solvavik.abouthere.ui.nearby.NearbyViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCalendarPersonDialog(callbackArg_0, "");
                }
                break;
            }
        }
    }
    /**
     * Only the floating button's Function0, with id 5, reaches this path, so sourceId is not
     * tested; with no view model set the click is ignored, and null is returned either way.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.solvavik.abouthere.ui.nearby.NearbyViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickShowMap();
        }
        return null;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
