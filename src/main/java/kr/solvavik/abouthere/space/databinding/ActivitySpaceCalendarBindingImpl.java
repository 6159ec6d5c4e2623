/*
 * Keeps the date-selection-complete button in step with the view model's updateConfirmButton
 * LiveData. Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, re-registers the observer on
 * the current LiveData, and applies its Boolean to the button's enabled state and background. Each
 * read or write of mDirtyFlags in these methods is synchronized on the instance.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class ActivitySpaceCalendarBindingImpl extends ActivitySpaceCalendarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives the slot in the bindings array for views that have no binding expressions. Slot 0 (the
    // root layout) and slot 1 (the button) are not listed, and the constructor clears their tags
    // once mapBindings has placed them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.view_calendar, 3);
    sViewsWithIds.put(R.id.fl_bottom, 4);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  // 0x1: updateConfirmButton changed, 0x2: viewModel set, 0x4: full rebind
  public long mDirtyFlags = -1L;

  public ActivitySpaceCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivitySpaceCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count: the updateConfirmButton LiveData is the only observable, and it
    // is tracked as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (kr.solvavik.abouthere.common.ui.calendar.GCCalendarView) bindings[3]
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.tvDateSelectionComplete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((kr.solvavik.abouthere.space.presentation.calendar.SpaceCalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.space.presentation.calendar.SpaceCalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUpdateConfirmButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelUpdateConfirmButton(MutableLiveData<Boolean> ViewModelUpdateConfirmButton, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and request
    // no rebind.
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
    // Copying and zeroing the flags in one locked step means a change that arrives while bindings
    // run sets fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.space.presentation.calendar.SpaceCalendarViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateConfirmButton = null;
    java.lang.Boolean viewModelUpdateConfirmButtonGetValue = false;
    android.graphics.drawable.Drawable spaceCalendarActivityTvDateSelectionCompleteAndroidBackgroundTvDateSelectionCompleteAndroidDrawableC850R10TvDateSelectionCompleteAndroidDrawableNds98R10 = null;

    // 0x7 covers all three bits, so any of them recomputes the button; for example, flags 0x2 &
    // 0x7 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateConfirmButton
                    viewModelUpdateConfirmButton = viewModel.getUpdateConfirmButton();
                }
        // Registering even a null LiveData drops the observer on a replaced view model's LiveData,
        // so that LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelUpdateConfirmButton);

                if (viewModelUpdateConfirmButton != null) {
                    // read viewModel.updateConfirmButton.getValue()
                    viewModelUpdateConfirmButtonGetValue = viewModelUpdateConfirmButton.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.updateConfirmButton.getValue())
                viewModelUpdateConfirmButtonGetValue = ViewDataBinding.safeUnbox(viewModelUpdateConfirmButtonGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUpdateConfirmButtonGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read viewModel.updateConfirmButton.getValue() ? @drawable/shp_rect_c850_r10 : @drawable/shp_rect_nds98_r10
        spaceCalendarActivityTvDateSelectionCompleteAndroidBackgroundTvDateSelectionCompleteAndroidDrawableC850R10TvDateSelectionCompleteAndroidDrawableNds98R10 = AppCompatResources.getDrawable(tvDateSelectionComplete.getContext(), viewModelUpdateConfirmButtonGetValue ? R.drawable.shp_rect_c850_r10 : R.drawable.shp_rect_nds98_r10);
    }
    // Example: with no view model, or a null LiveData value, the unboxed value stays false, so the
    // button is disabled and gets shp_rect_nds98_r10; a value of true enables it and gets
    // shp_rect_c850_r10.
    if ((dirtyFlags & 0x7L) != 0) {

        this.tvDateSelectionComplete.setEnabled(viewModelUpdateConfirmButtonGetValue);
        ViewBindingAdapter.setBackground(this.tvDateSelectionComplete, spaceCalendarActivityTvDateSelectionCompleteAndroidBackgroundTvDateSelectionCompleteAndroidDrawableC850R10TvDateSelectionCompleteAndroidDrawableNds98R10);
    }
  }
}
