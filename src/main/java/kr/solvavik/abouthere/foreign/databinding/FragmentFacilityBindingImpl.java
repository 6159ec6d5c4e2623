/*
 * Keeps the facility screen in step with the mainAttributes and facilities LiveData of
 * FacilityViewModel. setViewModel and the LiveData callbacks mark bits in mDirtyFlags and request
 * a rebind. executeBindings takes the bits under the lock, re-registers on the model's current
 * LiveData and binds each list to its RecyclerView. An empty attribute list hides both the
 * important-information list and its title, while an empty facility list hides only the facility
 * title. LiveData slot 0 is mainAttributes and slot 1 is facilities, matching onFieldChange.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;
import kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel;

public class FragmentFacilityBindingImpl extends FragmentFacilityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only toolbar and nsv_container are mapped by id, to indices 5 and 6. The root and the bound
    // views take indices 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.nsv_container, 6);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  // State: 0x1 mainAttributes, 0x2 facilities, 0x4 viewModel, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public FragmentFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the two LiveData slots. The index order differs from the
    // attractions binding: rvFacility is 4, rvImportantInformation is 2, tvFacility is 3 and
    // tvImportantInformation is 1.
    super(bindingComponent, root, 2
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvFacility.setTag(null);
    this.rvImportantInformation.setTag(null);
    this.tvFacility.setTag(null);
    this.tvImportantInformation.setTag(null);
    setRootTag(root);
    // Sets 0x8, so the first pass binds both sections even with no view model.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step, so changes that arrive during the pass
        // set new bits and cause another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List<ForeignPlaceDetailResponse.Attribute> viewModelMainAttributesValue = null;
    int importantInformationVisibilityInt = 0;
    int tvFacilityVisibilityInt = 0;
    List<ForeignPlaceDetailResponse.Facility> viewModelFacilitiesValue = null;
    FacilityViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x8 | 0x4 | 0x1. For example, a facilities-only change (0x2) skips this branch
        // and leaves the important-information views as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.mainAttributes
            LiveData<List<ForeignPlaceDetailResponse.Attribute>> viewModelMainAttributes = ((viewModel != null) ? viewModel.getMainAttributes() : null);
            // Slot 0 must match case 0 in onFieldChange, so attribute changes arrive as 0x1.
            updateLiveDataRegistration(0, viewModelMainAttributes);
            viewModelMainAttributesValue = (viewModelMainAttributes != null) ? viewModelMainAttributes.getValue() : null;

            // A null list is treated as non-empty, so the important-information views stay VISIBLE
            // until a list with zero items arrives.
            boolean viewModelMainAttributesValueIsEmpty = false;
            if (viewModelMainAttributesValue != null) {
                viewModelMainAttributesValueIsEmpty = viewModelMainAttributesValue.isEmpty();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelMainAttributesValueIsEmpty ? 0x80L : 0x40L;
            }
            importantInformationVisibilityInt = viewModelMainAttributesValueIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0xe is 0x8 | 0x4 | 0x2: it is selected by a full invalidation, a new view model or a
        // facilities change.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.facilities
            LiveData<List<ForeignPlaceDetailResponse.Facility>> viewModelFacilities = ((viewModel != null) ? viewModel.getFacilities() : null);
            updateLiveDataRegistration(1, viewModelFacilities);
            viewModelFacilitiesValue = (viewModelFacilities != null) ? viewModelFacilities.getValue() : null;

            boolean viewModelFacilitiesValueIsEmpty = false;
            if (viewModelFacilitiesValue != null) {
                viewModelFacilitiesValueIsEmpty = viewModelFacilitiesValue.isEmpty();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelFacilitiesValueIsEmpty ? 0x20L : 0x10L;
            }
            // Only the title uses this value; rvFacility itself is never hidden.
            tvFacilityVisibilityInt = viewModelFacilitiesValueIsEmpty ? View.GONE : View.VISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // Runs only when the facilities branch above has just computed these values.
        RecyclerViewBaKt.setItems(this.rvFacility, viewModelFacilitiesValue);
        this.tvFacility.setVisibility(tvFacilityVisibilityInt);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        RecyclerViewBaKt.setItems(this.rvImportantInformation, viewModelMainAttributesValue);
        // One visibility value drives both the list and its title, so they always show or hide
        // together.
        this.rvImportantInformation.setVisibility(importantInformationVisibilityInt);
        this.tvImportantInformation.setVisibility(importantInformationVisibilityInt);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them, because 0x8 alone selects every branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot numbers follow executeBindings: 0 is mainAttributes and 1 is facilities.
            return onMainAttributesChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse.Attribute>>) variable, fieldId);
        case 1 :
            return onFacilitiesChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse.Facility>>) variable, fieldId);
    }
    return false;
  }
  public final boolean onMainAttributesChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse.Attribute>> ViewModelMainAttributes, int fieldId) {
    // Only BR._all counts as a change. Returning true makes the base class schedule a rebind
    // limited by 0x1 to the important-information section.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  public final boolean onFacilitiesChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse.Facility>> ViewModelFacilities, int fieldId) {
    // Marks 0x2, so the next pass refreshes only the facility list and its title.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORs in 0x4 so pending LiveData bits survive. 0x4 selects both branches, re-registering
        // on the new model's LiveData.
        mDirtyFlags |= 0x4L;
    }
    // Notifies listeners on the binding, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
