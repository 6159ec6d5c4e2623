/*
 * Fills in the abstract fragment binding. It locates the layout's views in a 13-slot array, keeps
 * the view model's date, person and address LiveData observed, and writes their current strings
 * into the three filter buttons. Changes arrive through setViewModel or through onFieldChange,
 * when an observed LiveData or the included group binding reports one; each path ORs a bit into
 * mDirtyFlags and leads to a rebind. executeBindings takes a snapshot of those bits and clears
 * them, recomputes only the values whose bits are set, and finishes by running the included
 * binding's pending work. Every access to the flags holds the instance lock.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class FragmentSpaceListBindingImpl extends FragmentSpaceListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the inner ConstraintLayout, hosts an include of list_item_space_group whose binding
    // is stored in slot 5; 13 is the size of the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"list_item_space_group"},
        new int[] {5},
        new int[] {R.layout.list_item_space_group});
    // Maps the views that have an id but no expressions to slots 6 to 12; the root, the inner
    // layout and the three filter buttons fill slots 0 to 4 without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.cell_list_filter, 7);
    sViewsWithIds.put(R.id.guide_start, 8);
    sViewsWithIds.put(R.id.guide_end, 9);
    sViewsWithIds.put(R.id.rv_space, 10);
    sViewsWithIds.put(R.id.cv_empty, 11);
    sViewsWithIds.put(R.id.toast, 12);
  }
  // views
  @NonNull
  public final CoordinatorLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;

  /**
   * Bit set of pending work, decoded in the flag mapping at the end of the class; -1 marks
   * everything dirty until the constructor's invalidateAll replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;

  public FragmentSpaceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns the 13 view and binding references in slot
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentSpaceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields: slots 0 to 2 hold the date, person and address LiveData and slot 3 the
    // included binding. In the array, index 3 is btnDate, index 2 btnLocation and index 4
    // btnPerson.
    super(bindingComponent, root, 4
        , (kr.solvavik.abouthere.space.presentation.widget.SpaceFilterButton) bindings[3]
        , (kr.solvavik.abouthere.space.presentation.widget.SpaceFilterButton) bindings[2]
        , (kr.solvavik.abouthere.space.presentation.widget.SpaceFilterButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (kr.solvavik.abouthere.space.databinding.ListItemSpaceGroupBinding) bindings[5]
        , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (kr.solvavik.abouthere.common.ui.ToastView) bindings[12]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[6]
        );
    // Clears the tags that mapBindings used to find these views.
    this.btnDate.setTag(null);
    this.btnLocation.setTag(null);
    this.btnPerson.setTag(null);
    // Links the included binding to this one, so a rebind request from it is handled through this
    // binding.
    setContainedBinding(this.cellSpaceFilter);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that view finds it
    // instead of creating a new one.
    setRootTag(root);
    // Schedules the first pass, which fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x20 rather than ORing it. This bit is in every mask of executeBindings, so the
        // next pass rereads all three LiveData values and resets the included binding's view
        // model.
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated too, since executeBindings only runs the pending work
    // the included binding already has.
    cellSpaceFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit not yet executed counts as pending until the next pass clears it, including 0x8,
        // which no mask in executeBindings tests.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cellSpaceFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false and changes nothing, and an
    // object of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in every mask of executeBindings, so a new view model, even the same one again,
        // refreshes all three buttons and the included binding.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes its LiveData on the same lifecycle;
    // without an owner, LiveData values are still read during each pass but updates are not
    // delivered.
    cellSpaceFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _sender, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or to the included binding. The
    // return value tells the base class whether a rebind is needed, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) _sender, fieldId);
      case 1 :
        return onChangePerson((androidx.lifecycle.LiveData<java.lang.String>) _sender, fieldId);
      case 2 :
        return onChangeAddress((androidx.lifecycle.LiveData<java.lang.String>) _sender, fieldId);
      case 3 :
        return onChangeCellSpaceFilter((kr.solvavik.abouthere.space.databinding.ListItemSpaceGroupBinding) _sender, fieldId);
    }
    return false;
  }
  private boolean onChangeDate(androidx.lifecycle.LiveData<java.lang.String> Date, int fieldId) {
    // Only whole-value changes (BR._all) set bit 0x1; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangePerson(androidx.lifecycle.LiveData<java.lang.String> Person, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeAddress(androidx.lifecycle.LiveData<java.lang.String> Address, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  public final boolean onChangeCellSpaceFilter(kr.solvavik.abouthere.space.databinding.ListItemSpaceGroupBinding CellSpaceFilter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // Bit 0x8 is in no mask of executeBindings, so it only keeps hasPendingBindings true
              // until the next pass clears it.
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a bit set by a later change survives for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDateGetValue = null;
    java.lang.String viewModelPersonGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPerson = null;
    java.lang.String viewModelAddressGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
    kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel viewModel = mViewModel;

    // 0x37 covers every bit except 0x8, so a pass triggered only by the included binding skips all
    // reads.
    if ((dirtyFlags & 0x37L) != 0) {



        // Example: dirtyFlags 0x1 (date changed) passes 0x31 but fails 0x32, 0x34 and 0x30, so
        // only btnDate is rewritten and the person and address registrations stay as they were.
        if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel != null ? viewModel.getDate() : null
                viewModelDate = ((viewModel != null) ? viewModel.getDate() : null);
                // Moves slot 0 onto the current LiveData, so the date of a replaced view model no
                // longer triggers onFieldChange; with a null view model the slot watches nothing.
                updateLiveDataRegistration(0, viewModelDate);


                // A null view model or LiveData leaves the string null, and that null is still
                // passed to setBindingTitle.
                if (viewModelDate != null) {
                    // read viewModel.Date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel != null ? viewModel.getPerson() : null
                viewModelPerson = ((viewModel != null) ? viewModel.getPerson() : null);
                updateLiveDataRegistration(1, viewModelPerson);


                if (viewModelPerson != null) {
                    // read viewModel.Person.getValue()
                    viewModelPersonGetValue = viewModelPerson.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel != null ? viewModel.getAddress() : null
                viewModelAddress = ((viewModel != null) ? viewModel.getAddress() : null);
                updateLiveDataRegistration(2, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.Address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
    }
    // All writes come after all reads, and each write uses the same mask as its read, so the value
    // written is always the one just read.
    if ((dirtyFlags & 0x31L) != 0) {

        kr.solvavik.abouthere.space.extension.SpaceFilterButtonExKt.setBindingTitle(this.btnDate, viewModelDateGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        kr.solvavik.abouthere.space.extension.SpaceFilterButtonExKt.setBindingTitle(this.btnLocation, viewModelAddressGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        kr.solvavik.abouthere.space.extension.SpaceFilterButtonExKt.setBindingTitle(this.btnPerson, viewModelPersonGetValue);
    }
    // A null view model is passed on to the included binding as is.
    if ((dirtyFlags & 0x30L) != 0) {

        this.cellSpaceFilter.setSpaceViewModel(viewModel);
    }
    // Runs the included binding's pending work in the same pass, whether or not any bit of this
    // binding was set.
    executeBindingsOn(cellSpaceFilter);
  }
  /* flag mapping
      flag 0 (0x1L): Date
      flag 1 (0x2L): Person
      flag 2 (0x4L): Address
      flag 3 (0x8L): cellSpaceFilter
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
