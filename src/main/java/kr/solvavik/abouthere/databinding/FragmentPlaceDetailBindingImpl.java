/*
 * Binds a place-detail screen to a PlaceDetailViewModel by reading three LiveData values (empty,
 * placeDetailModule, meta). The results set the call view's visibility, the bottom layout's
 * visibility, the RecyclerView's items, and the room-select button's enabled state, background and
 * text. Changes are tracked in the bit mask mDirtyFlags: setViewModel and the LiveData callbacks
 * OR bits in, and invalidateAll sets the full-refresh bit. executeBindings then takes and clears
 * the mask and recomputes only the expressions whose bits are set. Bits 0x1, 0x2 and 0x4 mark the
 * three LiveData fields, 0x8 the view model and 0x10 a full refresh; higher bits record which
 * branch of a condition was taken.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlaceDetailBindingImpl extends FragmentPlaceDetailBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, bottom room count layout and event text have ids but no binding
        // expressions, so mapBindings finds them by id and stores them in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.toolbar, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.bottom_room_count_layout_, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.event_text_, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public FragmentPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 4 hold the views that
        // have expressions and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.base.widget.gnb.ProductToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each bound view once the views are held in
        // fields.
        this.call.setTag(null);
        this.clBuilding.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPlace.setTag(null);
        this.tvRoomSelect.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone is enough: every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1d, 0x1c) contains it, so each expression
                // is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers of mDirtyFlags use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id of the viewModel variable; any other id is reported back as not handled.
        if (87 == variableId) {
            // A variable that is not a PlaceDetailViewModel fails this cast with a
            // ClassCastException.
            setViewModel((kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask in executeBindings, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is empty, 1 is
        // placeDetailModule and 2 is meta; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.data.sellercard.Empty>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceDetailModule((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData>>) object, fieldId);
            case 2 :
                return onChangeViewModelMeta((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Meta>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.data.sellercard.Empty> ViewModelEmpty, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the field dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlaceDetailModule(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData>> ViewModelPlaceDetailModule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMeta(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Meta> ViewModelMeta, int fieldId) {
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
            // Takes the mask and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMetaTel = null;
        int callVisibility = 0;
        kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.data.sellercard.Empty> viewModelEmpty = null;
        kr.solvavik.abouthere.model.external.data.sellercard.Empty viewModelEmptyValue = null;
        boolean viewModelEmptyValueIsNull = false;
        boolean viewModelEmptyValueNotNull = false;
        android.graphics.drawable.Drawable roomSelectBackground = null;
        java.lang.String roomSelectText = null;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData> viewModelPlaceDetailModuleValue = null;
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Meta viewModelMetaValue = null;
        boolean viewModelMetaTypeNotMotel = false;
        boolean viewModelMetaTypeMotel = false;
        boolean viewModelMetaTelNotNull = false;
        boolean bottomLayoutHidden = false;
        boolean callShown = false;
        int bottomLayoutVisibility = 0;

        // 0x1f is the union of the five input bits; if none is set, only the later checks on
        // branch bits can apply.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is empty (0x1), view model (0x8) and full refresh (0x10), the inputs of the
            // room-select button.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Moves the observer in slot 0 to the current LiveData; passing null drops the
                    // previous registration when there is no view model.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyValue = viewModelEmpty.getValue();
                    }


                    // read viewModel.empty.getValue() == null
                    viewModelEmptyValueIsNull = (viewModelEmptyValue) == (null);
                    // read viewModel.empty.getValue() != null
                    viewModelEmptyValueNotNull = (viewModelEmptyValue) != (null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelEmptyValueNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.empty.getValue() != null ? R.drawable.shp_rect_nds98_r10 : R.drawable.shp_rect_r500_r10
                    roomSelectBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRoomSelect.getContext(), viewModelEmptyValueNotNull ? kr.solvavik.abouthere.R.drawable.shp_rect_nds98_r10 : kr.solvavik.abouthere.R.drawable.shp_rect_r500_r10);
                    // read viewModel.empty.getValue() != null ? R.string.building_impossible_reservation_room : R.string.building_select_room
                    roomSelectText = this.tvRoomSelect.getResources().getString(viewModelEmptyValueNotNull ? kr.solvavik.abouthere.R.string.building_impossible_reservation_room : kr.solvavik.abouthere.R.string.building_select_room);
            }
            // 0x1a is placeDetailModule (0x2), view model and full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData>> viewModelPlaceDetailModule = null;

                    if (viewModel != null) {
                        // read viewModel.placeDetailModule
                        viewModelPlaceDetailModule = viewModel.getPlaceDetailModule();
                    }
                    updateLiveDataRegistration(1, viewModelPlaceDetailModule);


                    if (viewModelPlaceDetailModule != null) {
                        // read viewModel.placeDetailModule.getValue()
                        viewModelPlaceDetailModuleValue = viewModelPlaceDetailModule.getValue();
                    }
            }
            // 0x1d adds the empty bit to meta, view model and full refresh, because the bottom
            // layout depends on both meta's type and empty.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Meta> viewModelMeta = null;
                kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.TYPE viewModelMetaType = null;

                    if (viewModel != null) {
                        // read viewModel.meta
                        viewModelMeta = viewModel.getMeta();
                    }
                    updateLiveDataRegistration(2, viewModelMeta);


                    if (viewModelMeta != null) {
                        // read viewModel.meta.getValue()
                        viewModelMetaValue = viewModelMeta.getValue();
                    }


                    // A null meta value leaves the type null, which the next comparison treats as
                    // not MOTEL.
                    if (viewModelMetaValue != null) {
                        // read viewModel.meta.getValue().getType()
                        viewModelMetaType = viewModelMetaValue.getType();
                    }


                    // read viewModel.meta.getValue().getType() != TYPE.MOTEL
                    viewModelMetaTypeNotMotel = (viewModelMetaType) != (kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.TYPE.MOTEL);
                // 0x100 (not MOTEL) later forces empty to be read, and 0x80 marks the MOTEL
                // branch.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelMetaTypeNotMotel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x1c is meta, view model and full refresh; the call view does not depend on
                // empty.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.meta.getValue().getType() == TYPE.MOTEL
                        viewModelMetaTypeMotel = (viewModelMetaType) == (kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.TYPE.MOTEL);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelMetaTypeMotel) {
                                // 0x10000 (MOTEL) gates reading the phone number below.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
        }

        // Example: if only meta changed (dirty 0x4), the 0x19 block was skipped, so for a
        // non-MOTEL type empty is read here to make viewModelEmptyValueNotNull valid for the
        // bottom layout.
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.empty again, it is needed for the bottom layout when the type is not MOTEL
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateLiveDataRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    viewModelEmptyValue = viewModelEmpty.getValue();
                }
                viewModelEmptyValueNotNull = (viewModelEmptyValue) != (null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelEmptyValueNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The phone number is read only for MOTEL; otherwise viewModelMetaTelNotNull stays false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModelMetaValue != null) {
                    // read viewModel.meta.getValue().getTel()
                    viewModelMetaTel = viewModelMetaValue.getTel();
                }
                viewModelMetaTelNotNull = (viewModelMetaTel) != (null);
        }

        // MOTEL always shows the bottom layout; any other type, including a null meta, hides it
        // only when empty holds a value.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.meta.getValue().getType() != TYPE.MOTEL ? viewModel.empty.getValue() != null : false
                bottomLayoutHidden = ((viewModelMetaTypeNotMotel) ? (viewModelEmptyValueNotNull) : (false));
            if ((dirtyFlags & 0x1dL) != 0) {
                if (bottomLayoutHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                bottomLayoutVisibility = ((bottomLayoutHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The call view is visible only for a MOTEL whose phone number is non-null.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.meta.getValue().getType() == TYPE.MOTEL ? viewModel.meta.getValue().getTel() != null : false
                callShown = ((viewModelMetaTypeMotel) ? (viewModelMetaTelNotNull) : (false));
            if ((dirtyFlags & 0x1cL) != 0) {
                if (callShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                callVisibility = ((callShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its own inputs are dirty, so unchanged views are left
        // alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.call.setVisibility(callVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView2.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list may be null when the LiveData is missing or has no value yet.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvPlace, viewModelPlaceDetailModuleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled only when empty is null; a non-null empty disables the button and switches
            // it to the other background and the impossible-reservation text.
            this.tvRoomSelect.setEnabled(viewModelEmptyValueIsNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRoomSelect, roomSelectBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomSelect, roomSelectText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
