/*
 * Keeps the list-map views in step with a ListMapViewModel. Each LiveData the view model exposes
 * is registered under a numbered local field, and a change sets that field's bit in mDirtyFlags.
 * executeBindings later reads the dirty bits, re-fetches only the affected values and writes them
 * into the matching views. Setting the view model sets bit 0x800, and invalidateAll sets 0x1000;
 * every per-value mask contains both, so either one forces every value to be re-read. The included
 * option-cell binding receives the view model and the date, shares the lifecycle owner and is
 * executed at the end of each pass, while a click on the location image is routed back to the view
 * model.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kr.solvavik.abouthere.BuildConfig;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.extension.BindingExKt;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui.extension.ChipExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;
import kr.solvavik.abouthere.ui.map.list.ListMapViewModel;

/**
 * Implements the callback listener interface so the click wrapper held in mCallback can call back
 * into _internalCallbackOnClick.
 */
public class FragmentListMapBindingImpl extends FragmentListMapBinding implements OnClickListener.Listener {

    /**
     * Describes one include: the option cell layout nested inside view slot 1, whose binding lands
     * in slot 7 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by tag: map goes to slot 8 and toast to slot 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 10 is the size of the bindings array that mapBindings fills and the constructor reads.
        // The slots are 0 root frame, 1 container, 2 toolbar, 3 zoom text, 4 refresh chip, 5
        // location image, 6 pager, 7 option binding, 8 map and 9 toast.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"cell_list_map_option"},
                new int[] {7},
                new int[] {R.layout.cell_list_map_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.toast, 9);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Slot 1, the container that holds the included option cell.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Built once in the constructor with source id 1, which comes back as sourceId in
     * _internalCallbackOnClick. It is attached to the location image only in the full-rebind block
     * of executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback;

    public FragmentListMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 10-slot array that the second
        // constructor casts into typed fields. A slot holding another view type would throw
        // ClassCastException at that cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentListMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (CustomChip) bindings[4]
            , (CellListMapOptionBinding) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (FragmentContainerView) bindings[8]
            , (ToastView) bindings[9]
            , (BaseToolbar) bindings[2]
            , (ViewPager2) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings read to locate these views. Map and toast were found by id,
        // so they are not cleared here.
        this.cvRefresh.setTag(null);
        // Registers the included option binding as a child of this one.
        setContainedBinding(this.icOption);
        this.ivLocationB.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.vpSellerCard.setTag(null);
        this.zoomLevel.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone already selects every section in
                // executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // The child is invalidated separately because its own flags are not touched by this
        // binding.
        icOption.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included one has dirty bits, so the
        // child's state is not skipped.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its own LiveData observers follow this screen's
        // lifecycle.
        icOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5 and 87, so the caller can tell the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 5: buildConfig, 87: viewModel
        if (5 == variableId) {
            setBuildConfig((BuildConfig) variable);
        }
        else if (87 == variableId) {
            setViewModel((ListMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable BuildConfig BuildConfig) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable ListMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every per-value mask, so the next pass re-reads each LiveData from
            // the new view model, re-registers observers against it and hands it to the option
            // cell.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the number passed to updateLiveDataRegistration in
        // executeBindings. Ids 1 and 9 both come from isShowSellerCard(), so one change to that
        // LiveData sets both bits 0x2 and 0x200.
        switch (localFieldId) {
            case 0 :
                return onShowTitleChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onShowSellerCardChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onDateChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onZoomLevelChanged((LiveData<Integer>) object, fieldId);
            case 5 :
                return onItemsChanged((LiveData<List<PlaceMapUiData>>) object, fieldId);
            case 6 :
                return onOptionBindingChanged((CellListMapOptionBinding) object, fieldId);
            case 7 :
                return onRefreshChanged((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onMyLocationChanged((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onSellerCardVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    public final boolean onShowTitleChanged(LiveData<Boolean> ViewModelShowTitle, int fieldId) {
        // Field id 0 means the observed object as a whole changed, which is how a LiveData update
        // arrives. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the pager's bottom margin. The pager's visibility, taken from the same
     * LiveData, goes through bit 0x200.
     */
    public final boolean onShowSellerCardChanged(LiveData<Boolean> ViewModelShowSellerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(LiveData<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onZoomLevelChanged(LiveData<Integer> ViewModelCurrentZoomLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(LiveData<List<PlaceMapUiData>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOptionBindingChanged(CellListMapOptionBinding OptionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshChanged(LiveData<Boolean> ViewModelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMyLocationChanged(LiveData<Boolean> ViewModelMyLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the pager's visibility.
     */
    public final boolean onSellerCardVisibleChanged(LiveData<Boolean> ViewModelIsShowSellerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three steps: snapshot the flags, compute the values for each section whose mask
     * matches, then write only the views whose mask matches. For example, if only the title
     * LiveData changes, dirtyFlags is 0x8. Only the 0x1808 section reads the title, and only the
     * toolbar title is written.
     */
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model reference.
        ListMapViewModel viewModel = mViewModel;
        // 0x1000 marks a full rebind
        long fullRebindFlag = dirtyFlags & 0x1000L;
        if (fullRebindFlag != 0 && fullRebindFlag != 0) {
            dirtyFlags |= 0x200000L;
        }
        // These defaults stand when the view model or a LiveData value is null: false, 0, 0f or
        // null.
        LiveData<Boolean> viewModelShowTitle = null;
        boolean viewModelShowTitleGetValue = false;
        int viewModelShowTitleVisibility = 0;
        LiveData<Boolean> viewModelShowSellerCard = null;
        boolean viewModelShowSellerCardGetValue = false;
        float vpSellerCardMarginBottom = 0f;
        LiveData<String> viewModelDate1 = null;
        String viewModelDate = null;
        LiveData<String> viewModelTitle1 = null;
        String viewModelTitle = null;
        LiveData<Integer> viewModelCurrentZoomLevel = null;
        Integer viewModelCurrentZoomLevelGetValue = null;
        String viewModelCurrentZoomLevelToString = null;
        LiveData<List<PlaceMapUiData>> viewModelItems = null;
        List<PlaceMapUiData> viewModelItemsGetValue = null;
        LiveData<Boolean> viewModelRefresh = null;
        boolean viewModelGetRefreshGetValue = false;
        int viewModelRefreshVisibility = 0;
        LiveData<Boolean> viewModelMyLocation = null;
        boolean viewModelMyLocationGetValue = false;
        int viewModelMyLocationTint = 0;
        LiveData<Boolean> viewModelIsShowSellerCard = null;
        boolean viewModelIsShowSellerCardGetValue = false;
        int viewModelIsShowSellerCardVisibility = 0;

        // 0x1bbf is the union of every section mask below, so a pass with none of those bits skips
        // all reads.
        if ((dirtyFlags & 0x1bbfL) != 0) {


            // Each section runs when its own bit, the view-model bit 0x800 or the full-rebind bit
            // 0x1000 is set.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowTitle()
                        viewModelShowTitle = viewModel.isShowTitle();
                    }
                    // Registering under local field 0 makes later changes come back through
                    // onFieldChange. With no view model, null is passed here, and safeUnbox turns
                    // the missing value into false, so the toolbar gets GONE.
                    updateLiveDataRegistration(0, viewModelShowTitle);


                    // read safeUnbox(viewModel.isShowTitle().getValue())
                    viewModelShowTitleGetValue = ViewDataBinding.safeUnbox(viewModelShowTitle != null ? viewModelShowTitle.getValue() : null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelShowTitleGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowTitle().getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowTitleVisibility = (viewModelShowTitleGetValue) ? View.VISIBLE : View.GONE;
            }
            // Reads the same LiveData as the 0x1a00 section but under local field 1, and turns it
            // into a bottom margin instead of a visibility.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSellerCard()
                        viewModelShowSellerCard = viewModel.isShowSellerCard();
                    }
                    updateLiveDataRegistration(1, viewModelShowSellerCard);


                    // read safeUnbox(viewModel.isShowSellerCard().getValue())
                    viewModelShowSellerCardGetValue = ViewDataBinding.safeUnbox(viewModelShowSellerCard != null ? viewModelShowSellerCard.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelShowSellerCardGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowSellerCard().getValue()) ? @dimen/padding_24 : @dimen/padding_0
                    vpSellerCardMarginBottom = vpSellerCard.getResources().getDimension((viewModelShowSellerCardGetValue) ? kr.solvavik.abouthere.common.ui.R.dimen.padding_24 : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
            }
            // The date string is passed to the option cell as is, including null.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDate()
                        viewModelDate1 = viewModel.getDate();
                    }
                    updateLiveDataRegistration(2, viewModelDate1);


                    if (viewModelDate1 != null) {
                        // read viewModel.getDate().getValue()
                        viewModelDate = viewModelDate1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitle = viewModelTitle1.getValue();
                    }
            }
            // Registered under local field 4. The Integer is turned into text for the zoom view.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCurrentZoomLevel()
                        viewModelCurrentZoomLevel = viewModel.getCurrentZoomLevel();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentZoomLevel);


                    if (viewModelCurrentZoomLevel != null) {
                        // read viewModel.getCurrentZoomLevel().getValue()
                        viewModelCurrentZoomLevelGetValue = viewModelCurrentZoomLevel.getValue();
                    }


                    // A null zoom value leaves the text null rather than turning it into a string.
                    if (viewModelCurrentZoomLevelGetValue != null) {
                        // read viewModel.getCurrentZoomLevel().getValue().toString()
                        viewModelCurrentZoomLevelToString = viewModelCurrentZoomLevelGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItems()
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(5, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.getItems().getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            // The refresh chip is VISIBLE only when getRefresh() holds true. Null or false both
            // give GONE.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRefresh()
                        viewModelRefresh = viewModel.getRefresh();
                    }
                    updateLiveDataRegistration(7, viewModelRefresh);


                    // read safeUnbox(viewModel.getRefresh().getValue())
                    viewModelGetRefreshGetValue = ViewDataBinding.safeUnbox(viewModelRefresh != null ? viewModelRefresh.getValue() : null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelGetRefreshGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.getRefresh().getValue()) ? View.VISIBLE : View.GONE
                    viewModelRefreshVisibility = ((viewModelGetRefreshGetValue) ? View.VISIBLE : View.GONE);
            }
            // Picks the location image tint: true uses color c850, false or null uses nd56,
            // resolved to a color int through the image view.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMyLocation()
                        viewModelMyLocation = viewModel.isMyLocation();
                    }
                    updateLiveDataRegistration(8, viewModelMyLocation);


                    // read safeUnbox(viewModel.isMyLocation().getValue())
                    viewModelMyLocationGetValue = ViewDataBinding.safeUnbox(viewModelMyLocation != null ? viewModelMyLocation.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelMyLocationGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read safeUnbox(viewModel.isMyLocation().getValue()) ? @color/c850 : @color/nd56
                    viewModelMyLocationTint = ViewDataBinding.getColorFromResource(this.ivLocationB, ((viewModelMyLocationGetValue) ? kr.solvavik.abouthere.common.ui.R.color.c850 : kr.solvavik.abouthere.common.ui.R.color.nd56));
            }
            // Registered under local field 9 and turned into the pager's visibility: true gives
            // VISIBLE, false or null gives GONE.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSellerCard()
                        viewModelIsShowSellerCard = viewModel.isShowSellerCard();
                    }
                    updateLiveDataRegistration(9, viewModelIsShowSellerCard);


                    // read safeUnbox(viewModel.isShowSellerCard().getValue())
                    viewModelIsShowSellerCardGetValue = ViewDataBinding.safeUnbox(viewModelIsShowSellerCard != null ? viewModelIsShowSellerCard.getValue() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelIsShowSellerCardGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowSellerCard().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowSellerCardVisibility = ((viewModelIsShowSellerCardGetValue) ? View.VISIBLE : View.GONE);
            }
        }
        // From here each view is written only when its section's mask matches, so views unrelated
        // to the changed values are not touched.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.cvRefresh.setVisibility(viewModelRefreshVisibility);
        }
        // These values do not depend on the view model, so they are set only on a full rebind. No
        // other line in this class changes the zoom text's visibility.
        if ((dirtyFlags & 0x1000L) != 0) {
            ChipExKt.setChipStyle(this.cvRefresh, CustomChip.ChipStyleEnum.REFRESH, null, null, null, null, null, null, null);
            this.ivLocationB.setOnClickListener(mCallback);
            this.zoomLevel.setVisibility(View.GONE);
        }
        // The option cell receives the view model on a full rebind or when the view model changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.icOption.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.icOption.setDate(viewModelDate);
        }
        // ImageView.setImageTintList exists only from API 21, so the tint is skipped on older
        // devices.
        if ((dirtyFlags & 0x1900L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivLocationB.setImageTintList(Converters.convertColorToColorStateList(viewModelMyLocationTint));
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.toolbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Receives View.VISIBLE or View.GONE from the show-title value.
            BindingExKt.setToolbarVisible(this.toolbar, viewModelShowTitleVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.vpSellerCard.setVisibility(viewModelIsShowSellerCardVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The margin is the pixel size returned by getDimension, passed as a float.
            ViewBaKt.setMarginBottom(this.vpSellerCard, vpSellerCardMarginBottom);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The list may be null when the view model or its value is absent. The third argument
            // is always null here.
            ViewPagerBaKt.setItems(this.vpSellerCard, viewModelItemsGetValue, null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.zoomLevel, viewModelCurrentZoomLevelToString);
        }
        // Runs the child's pending bindings now, so the view model and date just passed to it
        // reach its views in this same pass.
        executeBindingsOn(icOption);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ListMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and the clicked view are not read, since only callback id 1 exists. With no
        // view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickMyLocation();
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
