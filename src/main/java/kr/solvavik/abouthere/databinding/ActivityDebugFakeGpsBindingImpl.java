/*
 * Concrete binding that keeps the camera switch and status text in step with the view model's
 * fakePgsOn LiveData. setViewModel, invalidateAll and LiveData changes set bits in dirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the flags under the lock, reads the
 * LiveData, and updates both views. Reading the LiveData also registers it in local field slot 0,
 * so its later changes reach onFieldChange and mark bit 0x1. The switch and text therefore update
 * without further calls.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.MapView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsViewModel;

public class ActivityDebugFakeGpsBindingImpl extends ActivityDebugFakeGpsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids fill slots 3 to 6 of the mapped array. Slots 1 and 2 hold the bound text view
   * and switch, and slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.map, 4);
    sViewsWithIds.put(R.id.iv_location, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityDebugFakeGpsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 7 covers slots 0 to 6; it must grow if a slot index above 6 is added.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityDebugFakeGpsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local-field count of 1 gives one observation slot, used by updateLiveDataRegistration(0,
    // ...) for fakePgsOn. The casts take views from the slots listed in sViewsWithIds and the two
    // bound slots.
    super(bindingComponent, root, 1
      , (SwitchLottieView) bindings[2]
      , (AppCompatImageView) bindings[5]
      , (MapView) bindings[4]
      , (BaseToolbar) bindings[3]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[6]
      );
    // The switch, root and text view are the views that bindings write to. Their tags are cleared
    // after mapping.
    this.cvCameraSwitch.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvActivated.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4. That bit falls inside the 0x7 mask, so the next executeBindings
        // rereads the model.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only variable id 87 is accepted; any other id returns false so the caller knows it was not
    // applied.
    if (87 == variableId) {
      setViewModel((DebugFakeGpsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DebugFakeGpsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 forces the next binding pass to reread fakePgsOn from the new model. This also
      // moves the LiveData registration to the new model's LiveData, or clears it when the model
      // is null.
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners with the same id 87 that setVariable accepts.
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the fakePgsOn LiveData registered in executeBindings; other slots are not
        // used.
        return onFakePgsOnChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onFakePgsOnChanged(LiveData<Boolean> ViewModelFakePgsOn, int fieldId) {
    // 0 stands for any change of the observed value
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock, so changes made during this pass set new bits
    // and cause another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DebugFakeGpsViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFakePgsOnBoolean0 = false;
    Boolean viewModelFakePgsOnBoolean = null;
    LiveData<Boolean> viewModelFakePgsOn = null;
    String viewModelFakePgsOnBooleanGPS = null;

    // Any of bits 0x1, 0x2 or 0x4 means the LiveData value must be read again. For example, after
    // setViewModel the snapshot is 0x2, and 0x2 & 0x7 is 2, so this block runs.
    if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.fakePgsOn
                    viewModelFakePgsOn = (viewModel != null) ? viewModel.getFakePgsOn() : null;
                    // Registers the current LiveData, or null, in slot 0 so that later value
                    // changes call onFakePgsOnChanged.
                    updateLiveDataRegistration(0, viewModelFakePgsOn);
                    // read viewModel.fakePgsOn.getValue()
                    if (viewModelFakePgsOn != null) {
                        viewModelFakePgsOnBoolean = viewModelFakePgsOn.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fakePgsOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFakePgsOnBoolean0 = ViewDataBinding.safeUnbox(viewModelFakePgsOnBoolean);
        // Bits 0x10 and 0x8 record the true and false branches on the local snapshot only; the
        // field is not touched here.
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelFakePgsOnBoolean0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // picks the OFF text.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelFakePgsOnBoolean0) {
                    viewModelFakePgsOnBooleanGPS = "GPS 활성화 ON";
                } else {
                    viewModelFakePgsOnBooleanGPS = "GPS 활성화 OFF";
                }
    }
    // Views are written only when a relevant bit was dirty. For example, a true value gives a
    // checked switch and the ON text, and a null model gives unchecked and OFF.
    if ((dirtyFlags & 0x7L) != 0) {
        this.cvCameraSwitch.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelFakePgsOnBoolean0);
        TextViewBindingAdapter.setText(this.tvActivated, viewModelFakePgsOnBooleanGPS);
    }
  }
  // dirty flag: 0x1 fakePgsOn, 0x2 viewModel, 0x4 invalidateAll
  public long dirtyFlags = 0xffffffffffffffffL;
}
