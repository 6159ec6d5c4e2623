/*
 * Binds the room-detail screen layout to a RoomDetailViewModel. The constructor picks the views
 * out of the inflated hierarchy, including an included floating-button layout, and then marks
 * everything dirty. setViewModel and the LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads those bits and clears them under the lock, reads
 * the view model's LiveData values, and pushes them to the RecyclerView (its items and its bottom
 * margin) and to the included binding. The included icFloating binding shares this binding's
 * lifecycle owner, invalidation and pending-binding state, and it runs at the end of every pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ActivityRoomDetailBindingImpl extends ActivityRoomDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four binding slots passed to mapBindings. Slot 0 (the root)
        // includes cell_room_detail_floating_button, and that binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_room_detail_floating_button"},
            new int[] {2},
            new int[] {R.layout.cell_room_detail_floating_button});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its view id and stored in slot 3. The views with bindings (root
        // and rvSpace) are found through their binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for roomDetailModule, 1 for the floating button binding and 2
        // for showOptionAnimation, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (kr.solvavik.abouthere.databinding.CellRoomDetailFloatingButtonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.component.gnb.RoomToolbar) bindings[3]
            );
        setContainedBinding(this.icFloating);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings locates these views through their tags. The tags are cleared once the views
        // are captured.
        this.mboundView0.setTag(null);
        this.rvSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit 0x10 is enough, because every mask tested in
                // executeBindings (0x1d, 0x1c, 0x19, 0x18) contains it, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        // The included layout's views are part of this screen, so a full invalidation here also
        // fully invalidates it.
        icFloating.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending work for this binding.
        if (icFloating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomDetailModule((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RoomDetailUiData>>) object, fieldId);
            case 1 :
                return onChangeFloatingButton((kr.solvavik.abouthere.databinding.CellRoomDetailFloatingButtonBinding) object, fieldId);
            case 2 :
                return onChangeShowOptionAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRoomDetailModule(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RoomDetailUiData>> RoomDetailModule, int fieldId) {
        // fieldId 0 means the observed object itself changed. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFloatingButton(kr.solvavik.abouthere.databinding.CellRoomDetailFloatingButtonBinding FloatingButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowOptionAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ShowOptionAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icFloating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id this layout uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not accepted.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1d, 0x1c, 0x19 and 0x18. A new view model therefore
            // re-reads both LiveData objects and is passed on to icFloating again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel viewModel = mViewModel;
        java.util.List<kr.solvavik.abouthere.model.internal.RoomDetailUiData> roomDetailModuleGetValue = null;
        float rvSpaceMarginBottom = 0f;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RoomDetailUiData>> roomDetailModule = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showOptionAnimation = null;
        java.lang.Boolean showOptionAnimationGetValue = null;
        boolean showOptionAnimationValue = false;

        // 0x1d is invalidate-all, viewModel, showOptionAnimation and roomDetailModule: every input
        // to the list items or the margin. The floating-button bit 0x2 is not included.
        if ((dirtyFlags & 0x1dL) != 0) {



                    // read viewModel.roomDetailModule
                    roomDetailModule = null;
                // 0x19 is invalidate-all, viewModel and roomDetailModule, so a change to only
                // showOptionAnimation does not touch the list.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomDetailModule
                        roomDetailModule = viewModel.getRoomDetailModule();
                    }
                    // The slot is re-registered even when the value is null, so the previous view
                    // model's LiveData stops being observed and changes come back through slot 0.
                    updateLiveDataRegistration(0, roomDetailModule);


                    if (roomDetailModule != null) {
                        // read viewModel.roomDetailModule.getValue()
                        roomDetailModuleGetValue = roomDetailModule.getValue();
                    }
                }
                // read viewModel.showOptionAnimation
                showOptionAnimation = null;
                // 0x1c is invalidate-all, viewModel and showOptionAnimation.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showOptionAnimation
                        showOptionAnimation = viewModel.getShowOptionAnimation();
                    }
                    updateLiveDataRegistration(2, showOptionAnimation);


                    if (showOptionAnimation != null) {
                        // read viewModel.showOptionAnimation.getValue()
                        showOptionAnimationGetValue = showOptionAnimation.getValue();
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOptionAnimation.getValue())
                showOptionAnimationValue = ViewDataBinding.safeUnbox(showOptionAnimationGetValue);
            // A null LiveData or null value unboxes to false, which selects padding_87. When only
            // roomDetailModule is dirty, the value stays null and computes false, but the margin
            // is applied only under 0x1c, so that false is never used.
            if((dirtyFlags & 0x1cL) != 0) {
                if(showOptionAnimationValue) {
                        // Records which dimension was chosen, following the flag mapping below:
                        // 0x40 for padding_144 and 0x20 for padding_87.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showOptionAnimation ? padding_144 : padding_87
                rvSpaceMarginBottom = showOptionAnimationValue ? rvSpace.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_144) : rvSpace.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_87);
        }
        // 0x18 is invalidate-all plus viewModel. The included binding needs only the view model
        // reference, not the LiveData values.
        if ((dirtyFlags & 0x18L) != 0) {

            this.icFloating.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: showOptionAnimation holding true gives a bottom margin of padding_144. A
            // value of false or null gives padding_87.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setMarginBottom(this.rvSpace, rvSpaceMarginBottom);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list passed here is null when the view model, its LiveData or the LiveData's
            // value is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvSpace, roomDetailModuleGetValue);
        }
        // Runs the included binding's pending work in the same pass, after this binding has handed
        // it the view model.
        executeBindingsOn(icFloating);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomDetailModule
        flag 1 (0x2L): FloatingButton
        flag 2 (0x4L): viewModel.showOptionAnimation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showOptionAnimation false, padding_87
        flag 6 (0x40L): viewModel.showOptionAnimation true, padding_144
    flag mapping end*/
}
