/*
 * Keeps the space detail screen's call button and place list in step with a SpaceDetailViewModel.
 * setViewModel, or a change in either observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-reads only the affected LiveData and
 * re-registers observers on them. The phone number decides whether flCall is shown, and the module
 * list goes to rvPlace, with flag access guarded by the binding's own lock.
 */
package kr.solvavik.abouthere.space.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui.recycler.StickyHeaderRecyclerview;
import kr.solvavik.abouthere.common.ui.recycler.StickyHeaderRecyclerviewKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;
import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel;
import kr.solvavik.abouthere.space.presentation.widget.SpaceToolbar;

public class FragmentSpaceDetailBindingImpl extends FragmentSpaceDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 3 to 6. As the constructor casts show, slots 0 to 2 are the
    // root, the place list and the call frame.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.ll_space_select, 4);
    sViewsWithIds.put(R.id.tv_space_select, 5);
    sViewsWithIds.put(R.id.toast, 6);
  }

  // views
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Bits: 0x1 module list changed, 0x2 phone changed, 0x4 view model replaced, 0x8 full
   * invalidate. All bits start set until the constructor's invalidateAll assigns 0x8.
   */
  public long mDirtyFlags = -1L;

  public FragmentSpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentSpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root0,
      Object[] bindings) {
    // Two LiveData slots are observed: 0 for the module list and 1 for the phone.
    super(bindingComponent, root0, 2
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (StickyHeaderRecyclerview) bindings[1]
        , (ToastView) bindings[6]
        , (SpaceToolbar) bindings[3]
        , (TextView) bindings[5]
        );
    this.flCall.setTag(null);
    // The root is reachable only through this subclass field, so it is assigned here rather than
    // passed to the parent constructor.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvPlace.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 overlaps both 0xd and 0xe, so the next pass refreshes both the list and the call
      // button.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x8 from invalidateAll, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SpaceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpaceDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks, so a new view model causes both LiveData fields to be fetched
      // and observed again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the slots used with updateLiveDataRegistration, and returning true schedules a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSpacePDPModule((LiveData<List<SpacePDPUiData>>) object, fieldId);
      case 1 :
        return onChangeViewModelSpacePhone((LiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSpacePDPModule(
      LiveData<List<SpacePDPUiData>> ViewModelSpacePDPModule,
      int fieldId) {
    // Only the BR._all notification that LiveData sends marks the module list stale, through bit
    // 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSpacePhone(
      LiveData<String> ViewModelSpacePhone, int fieldId) {
    // Marks the phone stale through bit 0x2, which only the 0xe mask includes.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock means bits set during this pass survive for the next pass.
      mDirtyFlags = 0;
    }
    int viewModelSpacePhoneVisibility = 0;
    String viewModelSpacePhoneGet = null;
    LiveData<List<SpacePDPUiData>> viewModelSpacePDPModule = null;
    SpaceDetailViewModel viewModel = mViewModel;
    LiveData<String> viewModelSpacePhone = null;
    List<SpacePDPUiData> viewModelSpacePDPModuleGet = null;
    boolean viewModelSpacePhoneEmpty = false;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd covers module list, view model and invalidate, so a phone change alone skips this
      // block.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getSpacePDPModule()
          viewModelSpacePDPModule = viewModel.getSpacePDPModule();
        }
        // Moves the slot 0 observer onto the current LiveData, or removes it when there is none.
        updateLiveDataRegistration(0, viewModelSpacePDPModule);


        if (viewModelSpacePDPModule != null) {
          // read viewModel.getSpacePDPModule().getValue()
          viewModelSpacePDPModuleGet = viewModelSpacePDPModule.getValue();
        }
      }
      // 0xe covers phone, view model and invalidate.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getSpacePhone()
          viewModelSpacePhone = viewModel.getSpacePhone();
        }
        // Slot 1 follows the phone LiveData, so later phone changes reach onFieldChange.
        updateLiveDataRegistration(1, viewModelSpacePhone);


        if (viewModelSpacePhone != null) {
          // read viewModel.getSpacePhone().getValue()
          viewModelSpacePhoneGet = viewModelSpacePhone.getValue();
        }


        // read TextUtils.isEmpty(viewModel.getSpacePhone().getValue())
        viewModelSpacePhoneEmpty = TextUtils.isEmpty(viewModelSpacePhoneGet);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelSpacePhoneEmpty) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // read TextUtils.isEmpty(viewModel.getSpacePhone().getValue()) ? View.GONE : View.VISIBLE
        viewModelSpacePhoneVisibility = ((viewModelSpacePhoneEmpty) ? (View.GONE) : (View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Example: a phone value of null or an empty string gives GONE and hides flCall. Any other
      // text, even a single space, gives VISIBLE.
      this.flCall.setVisibility(viewModelSpacePhoneVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The list is passed as read, and it is null when the view model or its LiveData is missing.
      StickyHeaderRecyclerviewKt.setItems(this.rvPlace, viewModelSpacePDPModuleGet);
    }
  }
}
