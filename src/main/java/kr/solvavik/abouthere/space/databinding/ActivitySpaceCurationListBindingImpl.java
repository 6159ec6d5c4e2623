/*
 * Implements the curation-list binding, which fills the empty-state view, the exhibit list, the
 * toolbar title and the included head from SpaceCurationListViewModel. Each input owns one bit in
 * mDirtyFlags: 0x1 head binding, 0x2 empty LiveData, 0x4 spaceUiData LiveData, 0x8 title LiveData,
 * 0x10 view model, 0x20 full invalidation. Setters and change callbacks set bits and request a
 * rebind. executeBindings snapshots and clears the bits, recomputes only the groups whose mask
 * overlaps them, and re-registers the three LiveData observers on local ids 1 to 3. The head
 * receives the same view model, lifecycle owner and invalidation.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData;
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel;

public class ActivitySpaceCurationListBindingImpl extends ActivitySpaceCurationListBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Six slots. The root (slot 0) hosts the cell_space_exhibition_head include in slot 4, and the
    // toast view is found by id into slot 5. Slots 1 to 3 hold the toolbar, the empty view and the
    // RecyclerView, as cast in the constructor.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"cell_space_exhibition_head"}, new int[] {4}, new int[] {R.layout.cell_space_exhibition_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toast, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivitySpaceCurationListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivitySpaceCurationListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields: id 0 for the head binding, and ids 1 to 3 for the empty, spaceUiData and
    // title LiveData, matching onFieldChange.
    super(bindingComponent, root, 4
        , (EmptyView) bindings[2]
        , (CellSpaceExhibitionHeadBinding) bindings[4]
        , (RecyclerView) bindings[3]
        , (ToastView) bindings[5]
        , (BaseToolbar) bindings[1]
        );
    this.cvEmpty.setTag(null);
    // Makes the included head binding a child of this one.
    this.setContainedBinding(cvHead);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvExhibit.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside every mask in executeBindings (0x3e, 0x32, 0x34, 0x38 and 0x30), so the
        // next pass recomputes every group.
        mDirtyFlags = 0x20L;
    }
    // Invalidating the head as well makes it rebind everything on its own next pass.
    cvHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cvHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SpaceCurationListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpaceCurationListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also in every group mask, so a new model refreshes the empty state, the list, the
      // title and the head together.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the head's LiveData observers on the same lifecycle as this binding's observers.
    cvHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1 to 3 match the updateLiveDataRegistration calls in executeBindings; any other id
    // returns false and asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCvHead((CellSpaceExhibitionHeadBinding) object, fieldId);
      case 1 :
        return onChangeEmpty((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeSpaceUiData((LiveData<List<SpacePLPUiData>>) object, fieldId);
      case 3 :
        return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeCvHead(CellSpaceExhibitionHeadBinding CvHead, int fieldId) {
    // 0x1 lies outside 0x3e and every group mask, so a change reported by the head alone
    // recomputes none of this layout's own values.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmpty(LiveData<Boolean> Empty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSpaceUiData(LiveData<List<SpacePLPUiData>> SpaceUiData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(LiveData<java.lang.String> Title, int fieldId) {
    // As in the other handlers, only a whole-value change (BR._all) is recorded.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during the pass lead to another pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
    java.lang.String viewModelTitleValue = null;
    java.util.List<kr.solvavik.abouthere.space.model.ui.SpacePLPUiData> viewModelSpaceUiDataValue = null;
    boolean viewModelSpaceUiDataValueEmpty = false;
    int viewModelEmptyViewRVISIBLEViewVISIBLE = 0;
    boolean viewModelEmptyValue = false;
    boolean viewModelStartPrd = false;
    int viewModelPageValue = 0;
    int viewModelEmptyViewVISIBLERVISIBLEViewGONE = 0;
    java.util.concurrent.atomic.AtomicInteger viewModelPage = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.space.model.ui.SpacePLPUiData>> viewModelSpaceUiData = null;
    kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel viewModel = mViewModel;

    // 0x3e covers every bit except the head's 0x1. For example, a title change alone gives 0x8: it
    // passes this check but matches only the 0x38 group below.
    if ((dirtyFlags & 0x3eL) != 0) {


      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.empty
          viewModelEmpty = viewModel.isEmpty();
        }
        // Registering null when there is no model stops observing the previous LiveData.
        updateLiveDataRegistration(1, viewModelEmpty);


        if (viewModelEmpty != null) {
          // read viewModel.empty.getValue()
          viewModelEmptyValue = safeUnbox(viewModelEmpty.getValue());
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelEmptyValue) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.empty.getValue() ? View.VISIBLE : View.GONE
        viewModelEmptyViewVISIBLERVISIBLEViewGONE = ((viewModelEmptyValue) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.spaceUiData
            viewModelSpaceUiData = viewModel.getSpaceUiData();
            // read viewModel.page
            viewModelPage = viewModel.getPage();
          }
          updateLiveDataRegistration(2, viewModelSpaceUiData);


          if (viewModelSpaceUiData != null) {
            // read viewModel.spaceUiData.getValue()
            viewModelSpaceUiDataValue = viewModelSpaceUiData.getValue();
          }


          // read viewModel.spaceUiData.getValue().isEmpty()
          if (viewModelSpaceUiDataValue != null) {
            // A null list leaves the flag false, which keeps the RecyclerView visible; only a
            // non-null empty list hides it.
            viewModelSpaceUiDataValueEmpty = viewModelSpaceUiDataValue.isEmpty();
          }
          // read isEmpty() ? View.GONE : View.VISIBLE
          viewModelEmptyViewRVISIBLEViewVISIBLE = ((viewModelSpaceUiDataValueEmpty) ? (View.GONE) : (View.VISIBLE));
          if((dirtyFlags & 0x34L) != 0) {
            if(viewModelSpaceUiDataValueEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }
          // read viewModel.page.get()
          if (viewModelPage != null) {
              // With no model or no counter, the page stays 0.
              viewModelPageValue = viewModelPage.get();
          }
          // read page.get() == 1
          viewModelStartPrd = viewModelPageValue == 1;
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
          updateLiveDataRegistration(3, viewModelTitle);


          // A null LiveData or a null value leaves the title null.
          if (viewModelTitle != null) {
            // read viewModel.title.getValue()
            viewModelTitleValue = viewModelTitle.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // true gives VISIBLE; false or a missing value gives GONE.
      this.cvEmpty.setVisibility(viewModelEmptyViewVISIBLERVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The head gets the model only when the model changed or everything was invalidated (0x30),
      // not on LiveData changes.
      this.cvHead.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.rvExhibit.setVisibility(viewModelEmptyViewRVISIBLEViewVISIBLE);
      // Visibility is set before addItems, which receives the list, possibly null, together with
      // the page-one flag computed above.
      RecyclerViewBaKt.addItems(this.rvExhibit, viewModelSpaceUiDataValue, viewModelStartPrd);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null title value is passed through to setTitle as is.
      this.toolbar.setTitle(viewModelTitleValue);
    }
    // The head runs its own pending updates after this layout's updates.
    executeBindingsOn(cvHead);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
