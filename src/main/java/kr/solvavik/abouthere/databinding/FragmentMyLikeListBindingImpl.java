/*
 * Observes two LiveData values of MyLikeListViewModel. data is appended to the RecyclerView
 * together with the view model's isClear flag, and showEmpty switches between the list and the
 * empty view. setViewModel, invalidateAll and the LiveData callbacks only mark bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates just the views whose inputs are dirty.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ui.like.MyLikeListViewModel;

public class FragmentMyLikeListBindingImpl extends FragmentMyLikeListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No id-only views: every bound view is located through its binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentMyLikeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root FrameLayout at 0, rvProduct at 1 and viewEmpty at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentMyLikeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed LiveData fields: data under id 0 and showEmpty under id 1.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (kr.solvavik.abouthere.common.ui.EmptyView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvProduct.setTag(null);
    this.viewEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit, and both masks in executeBindings include it.
      mDirtyFlags = 0x8L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (87 == variableId) {
      setViewModel((MyLikeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyLikeListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model itself; both masks include it, so data and showEmpty are read
      // again and registered against the new instance.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the registration slots used in executeBindings; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel>> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
    if (fieldId == 0) {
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
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel>> viewModelData = null;
    java.lang.Boolean viewModelShowEmptyGetValue = null;
    boolean safeUnboxViewModelShowEmptyGetValue = false;
    int viewVISIBLEViewGONE = 0;
    kr.solvavik.abouthere.ui.like.MyLikeListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
    int viewModelShowEmptyViewGONEViewVISIBLE = 0;
    boolean viewModelIsClear = false;
    java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel> viewModelDataGetValue = null;

    // 0xf covers data, showEmpty, the view model and a full refresh.
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is data (0x1) plus view model (0x4) plus full refresh (0x8), so a change to showEmpty
      // alone skips this block.
      if ((dirtyFlags & 0xdL) != 0) {

          // isClear is a plain call, not a LiveData, so a change to it alone triggers nothing; it
          // is read only when data, the view model or a full refresh is dirty.
          if (viewModel != null) {
            // read viewModel.data
            viewModelData = viewModel.getData();
            // read viewModel.isClear()
            viewModelIsClear = viewModel.isClear();
          }
        updateLiveDataRegistration(0, viewModelData);


        if (viewModelData != null) {
          // read viewModel.data.getValue()
          viewModelDataGetValue = viewModelData.getValue();
        }
      }
      // 0xe is showEmpty (0x2) plus view model plus full refresh.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.showEmpty
            viewModelShowEmpty = viewModel.isShowEmpty();
          }
        updateLiveDataRegistration(1, viewModelShowEmpty);


        if (viewModelShowEmpty != null) {
          // read viewModel.showEmpty.getValue()
          viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue)
        safeUnboxViewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
        // A null LiveData or value unboxes to false. For example, showEmpty true makes the list
        // GONE and the empty view VISIBLE, while false or null does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {
          if (safeUnboxViewModelShowEmptyGetValue) {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue) ? View.GONE : View.VISIBLE
        viewModelShowEmptyViewGONEViewVISIBLE = ((safeUnboxViewModelShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue) ? View.VISIBLE : View.GONE
        viewVISIBLEViewGONE = ((safeUnboxViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // The two visibilities are set from opposite branches, so one of the list and the empty view
      // is shown and the other is GONE.
      this.rvProduct.setVisibility(viewModelShowEmptyViewGONEViewVISIBLE);
      this.viewEmpty.setVisibility(viewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // addItems gets the list with isClear, and a null list when there is no view model or no
      // value yet.
      kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvProduct, viewModelDataGetValue, viewModelIsClear);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
