/*
 * Keeps the attractions screen in step with the topPlaces and nearByPlaces LiveData of
 * AttractionsViewModel. setViewModel and the two LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and re-registers on
 * whichever LiveData the model now exposes. It then pushes each list into its RecyclerView and
 * hides the matching title when that list is empty. LiveData slot 0 is topPlaces and slot 1 is
 * nearByPlaces, the same numbers onFieldChange dispatches on.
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
import kr.solvavik.abouthere.foreign.model.data.AroundLocation;
import kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel;

public class FragmentAttractionsBindingImpl extends FragmentAttractionsBinding {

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
  // State: 0x1 topPlaces, 0x2 nearByPlaces, 0x4 viewModel, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public FragmentAttractionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, the bound titles and lists at 1 to 4, and the two id-only views
    // at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentAttractionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the two LiveData slots registered in executeBindings.
    super(bindingComponent, root, 2
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvAroundAttractions.setTag(null);
    this.rvPopularityAttractions.setTag(null);
    this.tvAroundAttractions.setTag(null);
    this.tvPopularityAttractions.setTag(null);
    setRootTag(root);
    // Sets 0x8, so the first executeBindings runs both branches even before a view model is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List<AroundLocation> viewModelTopPlacesValue = null;
    int tvPopularityAttractionsVisibilityInt = 0;
    List<AroundLocation> viewModelNearByPlacesValue = null;
    int tvAroundAttractionsVisibilityInt = 0;
    AttractionsViewModel viewModel = mViewModel;

    // 0xf covers every input bit; if none is set, no view is touched.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x8 | 0x4 | 0x1. For example, after setViewModel (0x4) this branch and the next
        // both run, while a nearByPlaces change alone (0x2) skips this one.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.topPlaces
            LiveData<List<AroundLocation>> viewModelTopPlaces = ((viewModel != null) ? viewModel.getTopPlaces() : null);
            // Re-registers slot 0 on the LiveData the current model returns, so later value
            // changes of that object reach onTopPlacesChanged.
            updateLiveDataRegistration(0, viewModelTopPlaces);
            viewModelTopPlacesValue = (viewModelTopPlaces != null) ? viewModelTopPlaces.getValue() : null;

            // A null list counts as non-empty, so the title stays VISIBLE when there is no model
            // or no value yet. Only a list with zero items hides it.
            boolean viewModelTopPlacesValueIsEmpty = false;
            if (viewModelTopPlacesValue != null) {
                viewModelTopPlacesValueIsEmpty = viewModelTopPlacesValue.isEmpty();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelTopPlacesValueIsEmpty ? 0x80L : 0x40L;
            }
            tvPopularityAttractionsVisibilityInt = viewModelTopPlacesValueIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0xe is 0x8 | 0x4 | 0x2: it is selected by a full invalidation, a new view model or a
        // nearByPlaces change.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.nearByPlaces
            LiveData<List<AroundLocation>> viewModelNearByPlaces = ((viewModel != null) ? viewModel.getNearByPlaces() : null);
            // Slot 1 must match the case 1 branch in onFieldChange.
            updateLiveDataRegistration(1, viewModelNearByPlaces);
            viewModelNearByPlacesValue = (viewModelNearByPlaces != null) ? viewModelNearByPlaces.getValue() : null;

            boolean viewModelNearByPlacesValueIsEmpty = false;
            if (viewModelNearByPlacesValue != null) {
                viewModelNearByPlacesValueIsEmpty = viewModelNearByPlacesValue.isEmpty();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelNearByPlacesValueIsEmpty ? 0x20L : 0x10L;
            }
            tvAroundAttractionsVisibilityInt = viewModelNearByPlacesValueIsEmpty ? View.GONE : View.VISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // The view updates reuse the read masks, so a view is written only in passes where its
        // values were just recomputed.
        RecyclerViewBaKt.setItems(this.rvAroundAttractions, viewModelNearByPlacesValue);
        this.tvAroundAttractions.setVisibility(tvAroundAttractionsVisibilityInt);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        RecyclerViewBaKt.setItems(this.rvPopularityAttractions, viewModelTopPlacesValue);
        this.tvPopularityAttractions.setVisibility(tvPopularityAttractionsVisibilityInt);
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
        // Replaces the flags instead of ORing them, because 0x8 alone already selects every
        // branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Dispatches on the slot numbers registered in executeBindings: 0 is topPlaces and 1
            // is nearByPlaces.
            return onTopPlacesChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.data.AroundLocation>>) variable, fieldId);
        case 1 :
            return onNearByPlacesChanged((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.data.AroundLocation>>) variable, fieldId);
    }
    return false;
  }
  public final boolean onTopPlacesChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.data.AroundLocation>> ViewModelTopPlaces, int fieldId) {
    // Only BR._all counts as a change. Returning true makes the base class schedule a rebind, and
    // 0x1 limits that pass to the popular list and its title.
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
  public final boolean onNearByPlacesChanged(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.foreign.model.data.AroundLocation>> ViewModelNearByPlaces, int fieldId) {
    // Marks 0x2, so the next pass refreshes only the nearby list and its title.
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
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORs in 0x4 rather than replacing the flags, so pending LiveData bits are kept. 0x4
        // selects both read branches.
        mDirtyFlags |= 0x4L;
    }
    // Notifies listeners on the binding itself, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
