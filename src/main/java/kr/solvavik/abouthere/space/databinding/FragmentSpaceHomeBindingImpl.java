/*
 * Keeps the space home list in step with a SpaceHomeViewModel by observing one LiveData of
 * HomeUiData items. setViewModel or a change in that LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, re-registers the observer on the
 * current LiveData and hands its value to rvSpaceHome. Flag access is guarded by the binding's own
 * lock.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HomeUiData;
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeViewModel;

public class FragmentSpaceHomeBindingImpl extends FragmentSpaceHomeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar and toast come from id lookup at slots 2 and 3. Slot 0 is the root and slot 1 is
    // the list.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toast, 3);
  }

  // views
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Bits: 0x1 item list changed, 0x2 view model replaced, 0x4 full invalidate. All bits start set
   * until invalidateAll assigns 0x4.
   */
  public long mDirtyFlags = -1L;

  public FragmentSpaceHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentSpaceHomeBindingImpl(DataBindingComponent bindingComponent, View root0,
      Object[] bindings) {
    // One LiveData slot is observed, for the item list.
    super(bindingComponent, root0, 1
        , (RecyclerView) bindings[1]
        , (ToastView) bindings[3]
        , (BaseToolbar) bindings[2]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvSpaceHome.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in the 0x7 mask, so the next pass rebinds the list.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means the list has not yet been pushed to the view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewModel is accepted, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SpaceHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpaceHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Any of the three bits leads to the same single list update, because 0x7 covers them all.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, and other ids return false.
        return onChangeViewModelItem((LiveData<List<HomeUiData>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelItem(
      LiveData<List<HomeUiData>> ViewModelItem,
      int fieldId) {
    // LiveData change notices arrive as BR._all, which marks the items stale through bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      // Zeroing inside the lock keeps any bits set during this pass for the next one.
      mDirtyFlags = 0;
    }
    LiveData<List<HomeUiData>> viewModelItem = null;
    SpaceHomeViewModel viewModel = mViewModel;
    List<HomeUiData> viewModelItemGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.getItem()
          viewModelItem = viewModel.getItem();
        }
        // Moves the slot 0 observer onto the LiveData now returned by getItem, or drops it when
        // the view model or the LiveData is null.
        updateLiveDataRegistration(0, viewModelItem);


        if (viewModelItem != null) {
          // read viewModel.getItem().getValue()
          viewModelItemGet = viewModelItem.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: with no view model set, the list receives null.
      RecyclerViewBaKt.setItems(this.rvSpaceHome, viewModelItemGet);
    }
  }
}
