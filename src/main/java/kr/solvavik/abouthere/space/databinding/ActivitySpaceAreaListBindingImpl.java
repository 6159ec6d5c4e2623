/*
 * Implements the area-list binding: it maps the inflated views into fields and keeps the
 * RecyclerView's items in step with the view model's areaUiData LiveData. setViewModel, LiveData
 * change callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the LiveData,
 * re-registers the observer and pushes the list. The included current-location layout is a child
 * binding that receives the same invalidation, lifecycle owner and execution pass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.databinding.CellResetCurrentLocationBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.AreaUiData;
import kr.solvavik.abouthere.space.presentation.area.SpaceAreaViewModel;

public class ActivitySpaceAreaListBindingImpl extends ActivitySpaceAreaListBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Five binding slots: slot 1, the location container, hosts the cell_reset_current_location
    // include, which lands in slot 3. The toolbar is found by id and goes into slot 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"cell_reset_current_location"}, new int[] {3}, new int[] {kr.solvavik.abouthere.common.ui.R.layout.cell_reset_current_location});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final CellResetCurrentLocationBinding mboundView3;

  public ActivitySpaceAreaListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a five-element array; its indices match the casts in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivitySpaceAreaListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (BaseToolbar) bindings[4]
        );
    // Clears the markers the layout used to find the mapped views, now that they are held in
    // fields.
    this.clLocation.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (CellResetCurrentLocationBinding) bindings[3];
    // Makes the included layout's binding a child of this one.
    setContainedBinding(this.mboundView3);
    this.rvArea.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It replaces the all-ones starting value, and it still
        // falls inside executeBindings' 0x7 mask, so the next pass rebinds everything.
        mDirtyFlags = 0x4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SpaceAreaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpaceAreaViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 records a new model. For example, a following executeBindings sees 0x2 & 0x7 = 0x2,
      // which is nonzero, so it reads the new model's areaUiData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included layout's LiveData observers on the same lifecycle as this
    // binding's own observers.
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the areaUiData LiveData registered in executeBindings; any other id
        // returns false, which requests no rebind.
        return onChangeViewModel((LiveData<List<AreaUiData.MainArea>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(LiveData<List<AreaUiData.MainArea>> ViewModel, int fieldId) {
    // Only a whole-value change (BR._all) counts. It sets bit 0x1, and returning true makes the
    // base class schedule a rebind.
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
      // Copying and clearing under the lock means changes that arrive during this pass set fresh
      // bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<kr.solvavik.abouthere.space.model.ui.AreaUiData.MainArea> viewModelAreaUiDataValue = null;
    androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.space.model.ui.AreaUiData.MainArea>> viewModelAreaUiData = null;
    kr.solvavik.abouthere.space.presentation.area.SpaceAreaViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.areaUiData
        viewModelAreaUiData = viewModel.getAreaUiData();
      }
      // Re-registering on every pass moves the observer to the current LiveData; when the model is
      // null it registers null, which drops any earlier observation.
      updateLiveDataRegistration(0, viewModelAreaUiData);


      if (viewModelAreaUiData != null) {
        // read viewModel.areaUiData.getValue()
        viewModelAreaUiDataValue = viewModelAreaUiData.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model, or a LiveData holding no value, setItems receives a null list.
      RecyclerViewBaKt.setItems(this.rvArea, viewModelAreaUiDataValue);
    }
    // The included binding runs its own pending updates after the parent's.
    executeBindingsOn(mboundView3);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
