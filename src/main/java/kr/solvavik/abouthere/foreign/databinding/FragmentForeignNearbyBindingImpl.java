/*
 * Keeps the nearby screen's views in step with its view model. Setters and LiveData change
 * callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those bits and
 * refreshes only the views whose masks they hit. Bit 0x20 marks a full refresh, 0x10 a new view
 * model, and 0x1, 0x2 and 0x4 changes to the zoom level, search text and my-location LiveData.
 * Clicks on the search button and location icon come back through _internalCallbackOnClick, which
 * forwards them to whichever view model is set at click time.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class FragmentForeignNearbyBindingImpl extends FragmentForeignNearbyBinding implements kr.solvavik.abouthere.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a binding tag, each mapped to its slot in the bindings
        // array: map to 5, the search option container to 6, the toast to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.cl_search_option, 6);
        sViewsWithIds.put(R.id.toast, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public FragmentForeignNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 8 slots. Slot 0 is the root, 1 to 4 are the views whose
        // tags the next constructor clears, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentForeignNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings under ids 0, 1
        // and 2. Every cast below must match the slot order that mapBindings filled.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (kr.solvavik.abouthere.common.ui.ToastView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located these views during mapping.
        this.btOption.setTag(null);
        this.btSearch.setTag(null);
        this.ivMyLocation.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root keeps a tag, but the mapping marker is replaced with the
        // tag_foreign_fragment_nearby string.
        this.mboundView0.setTag(mboundView0.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.tag_foreign_fragment_nearby));
        this.zoomLevel.setTag(null);
        // Stores this binding on the root so the static bind and DataBindingUtil.getBinding can
        // return it for that view.
        setRootTag(root);
        // listeners
        mCallback2 = new kr.solvavik.abouthere.foreign.generated.callback.OnClickListener(this, 2);
        mCallback1 = new kr.solvavik.abouthere.foreign.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 is part of every mask that
                // executeBindings tests, so a full refresh already covers each view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true when the id is buildConfig or viewModel, after passing the value to that
        // setter; any other id is ignored and gives false.
        if (BR.buildConfig == variableId) {
            setBuildConfig((kr.solvavik.abouthere.foreign.BuildConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in the 0x31, 0x32, 0x30 and 0x34 masks, so a new view model refreshes
            // every view-model-driven view and re-registers all three LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 0 is the zoom level,
        // 1 the search text, 2 my location. Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentZoomLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearch((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMyLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentZoomLevel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentZoomLevel, int fieldId) {
        // Only whole-object changes count, and that is how the library reports each new LiveData
        // value. Bit 0x1 alone later refreshes just the zoom text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearch, int fieldId) {
        // Bit 0x2 on its own limits the next pass to the search button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMyLocation, int fieldId) {
        // Bit 0x4 on its own limits the next pass to the location icon tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchGetValue = null;
        java.lang.Boolean viewModelIsMyLocationGetValue = null;
        boolean viewModelIsMyLocationGetValueInt0 = false;
        int viewModelIsMyLocationGetValueInt0Viewc850AndroidColorNd56 = 0;
        kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearch = null;
        java.lang.String viewModelPersonText = null;
        java.lang.String viewModelGetScheduleText = null;
        java.lang.String viewModelGetScheduleTextPersonViewAndroidStringDateFormatMiddleDotPerson = null;
        java.lang.String viewModelGetScheduleTextPersonViewAndroidStringDateFormatMiddleDotPersonViewModelGetScheduleTextViewModelPersonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMyLocation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentZoomLevel = null;
        java.lang.Integer viewModelCurrentZoomLevelGetValue = null;
        java.lang.String viewModelCurrentZoomLevelGetValueToString = null;

        if ((dirtyFlags & 0x20L) != 0) {
            dirtyFlags |= 0x40L;
        }

        // Skips every view model read when none of 0x1, 0x2, 0x4, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // Zoom text is rebuilt on a full refresh, a new view model or a zoom LiveData change;
            // a null view model or a null current value leaves the string null.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentZoomLevel
                        viewModelCurrentZoomLevel = viewModel.getCurrentZoomLevel();
                    }
                    // Registered even when null, so switching view models moves the observation to
                    // the new LiveData, or drops it when there is none.
                    updateLiveDataRegistration(0, viewModelCurrentZoomLevel);


                    if (viewModelCurrentZoomLevel != null) {
                        // read viewModel.currentZoomLevel.getValue()
                        viewModelCurrentZoomLevelGetValue = viewModelCurrentZoomLevel.getValue();
                    }
                    if (viewModelCurrentZoomLevelGetValue != null) {
                        // read viewModel.currentZoomLevel.getValue().toString()
                        viewModelCurrentZoomLevelGetValueToString = viewModelCurrentZoomLevelGetValue.toString();
                    }
            }
            // Search button text is the search LiveData's current value, and it stays null when
            // either the view model or the LiveData is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.search
                        viewModelSearch = viewModel.getSearch();
                    }
                    updateLiveDataRegistration(1, viewModelSearch);


                    if (viewModelSearch != null) {
                        // read viewModel.search.getValue()
                        viewModelSearchGetValue = viewModelSearch.getValue();
                    }
            }
            // The option button label reads no LiveData. It therefore changes only on a full
            // refresh or a new view model, not when schedule or person text changes inside the
            // same model.
            if ((dirtyFlags & 0x30L) != 0) {



                    // With a null view model both format arguments stay null and are still passed
                    // to String.format along with the date_format_middle_dot_person resource, read
                    // through btOption's resources.
                    if (viewModel != null) {
                        // read viewModel.getScheduleText()
                        viewModelGetScheduleText = viewModel.getScheduleText();
                        // read viewModel.personText
                        viewModelPersonText = viewModel.getPersonText();
                    }
                    // read @string/date_format_middle_dot_person
                    viewModelGetScheduleTextPersonViewAndroidStringDateFormatMiddleDotPerson = btOption.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.date_format_middle_dot_person);
                    // read String.format(@string/date_format_middle_dot_person, viewModel.getScheduleText(), viewModel.personText)
                    viewModelGetScheduleTextPersonViewAndroidStringDateFormatMiddleDotPersonViewModelGetScheduleTextViewModelPersonText = java.lang.String.format(viewModelGetScheduleTextPersonViewAndroidStringDateFormatMiddleDotPerson, viewModelGetScheduleText, viewModelPersonText);
            }
            // safeUnbox turns a null value into false, so the icon takes color nd56 unless
            // isMyLocation currently holds true, which picks c850.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyLocation
                        viewModelMyLocation = viewModel.isMyLocation();
                    }
                    updateLiveDataRegistration(2, viewModelMyLocation);


                    if (viewModelMyLocation != null) {
                        // read viewModel.isMyLocation.getValue()
                        viewModelIsMyLocationGetValue = viewModelMyLocation.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyLocation.getValue())
                    viewModelIsMyLocationGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyLocationGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsMyLocationGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyLocation.getValue()) ? @color/c850 : @color/nd56
                    viewModelIsMyLocationGetValueInt0Viewc850AndroidColorNd56 = ((viewModelIsMyLocationGetValueInt0) ? (getColorFromResource(ivMyLocation, kr.solvavik.abouthere.common.ui.R.color.c850)) : (getColorFromResource(ivMyLocation, kr.solvavik.abouthere.common.ui.R.color.nd56)));
            }
        }
        // Fixed settings applied on each full refresh but not on view-model or LiveData changes:
        // the option button gets false through ViewBaKt.setEnable, both click listeners are
        // attached and the zoom text is hidden.
        if ((dirtyFlags & 0x20L) != 0) {

                ViewBaKt.setEnable(this.btOption, false);
                this.btSearch.setOnClickListener(mCallback1);
                this.ivMyLocation.setOnClickListener(mCallback2);
                this.zoomLevel.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btOption, viewModelGetScheduleTextPersonViewAndroidStringDateFormatMiddleDotPersonViewModelGetScheduleTextViewModelPersonText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSearch, viewModelSearchGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setImageTintList exists from API 21, so on older builds the tint color is computed
            // but never applied.
            if(getBuildSdkInt() >= 21) {
                this.ivMyLocation.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsMyLocationGetValueInt0Viewc850AndroidColorNd56));
            }
        }
        // The zoom text is still kept current even though a full refresh sets that view to GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomLevel, viewModelCurrentZoomLevelGetValueToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback1 (1, search button) and mCallback2 (2, location
        // icon) were created.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSearch();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Unlike the search callback, this one passes the clicked view on.
                    viewModel.onClickMyLocation(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setBuildConfig(@Nullable kr.solvavik.abouthere.foreign.BuildConfig BuildConfig) {
        // Only stores the value: it sets no dirty bit, sends no notification and schedules no
        // rebind, and executeBindings never reads it.
        this.mBuildConfig = BuildConfig;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
