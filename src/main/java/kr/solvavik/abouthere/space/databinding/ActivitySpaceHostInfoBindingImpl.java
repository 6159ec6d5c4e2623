/*
 * Keeps the host list RecyclerView in step with the view model's LiveData of HostUiData for the
 * activity_space_host_info layout. setViewModel and LiveData updates each raise a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads
 * viewModel.getHostInfos(), registers that LiveData as local field 0, and passes its current value
 * to RecyclerViewBaKt.setItems. Each method here reads or writes the flag field under
 * synchronized(this).
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HostUiData;
import kr.solvavik.abouthere.space.presentation.detail.host.HostInfoViewModel;

public class ActivitySpaceHostInfoBindingImpl extends ActivitySpaceHostInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, in slot 2; slot 0 is the root and slot 1 the RecyclerView,
    // which carries a binding expression and is found by its tag.
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ActivitySpaceHostInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and fills a 3-slot array: root, rvHostInfo, toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivitySpaceHostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the single observed source is the hostInfos LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (BaseToolbar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.rvHostInfo.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags becomes 0x4 here and the first pass binds
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is flag 2 in the mapping below; since executeBindings tests against 0x7, this alone
      // forces a full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
    // applied.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HostInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HostInfoViewModel ViewModel) {
    // The field is written before the flag is raised, so the pass that sees bit 0x2 also sees the
    // new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding's viewModel property that it changed, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings; other ids are not tracked
        // and return false.
        return onChangeHostInfos((LiveData<List<HostUiData>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHostInfos(LiveData<List<HostUiData>> HostInfos, int fieldId) {
    // Only a whole-object change sets bit 0x1; returning true tells the base class to schedule a
    // rebind.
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
      // Take and clear the flags in one locked step; bits set after this point stay for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<List<HostUiData>> hostInfos = null;
    List<HostUiData> viewModelHostInfosGetValue = null;
    HostInfoViewModel viewModel = mViewModel;

    // 0x7 covers all three flags, so the list is read again whether the view model, its LiveData,
    // or everything was invalidated.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hostInfos
                    hostInfos = viewModel.getHostInfos();
                }
                // Called even when hostInfos is null, which drops any earlier registration so an
                // old view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, hostInfos);

                if (hostInfos != null) {
                    // read viewModel.hostInfos.getValue()
                    viewModelHostInfosGetValue = hostInfos.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a LiveData holding no value, null is passed to setItems.
            RecyclerViewBaKt.setItems(this.rvHostInfo, viewModelHostInfosGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hostInfos
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
