/*
 * Feeds TicketSubCategoryViewModel's product list LiveData into rvProduct. setViewModel,
 * invalidateAll and an emission from the observed LiveData each set a bit in mDirtyFlags, and a
 * rebind follows. executeBindings takes those bits, re-registers the observer on the current
 * LiveData and passes its value to RecyclerViewBaKt.setItems. The flags are read and written under
 * the instance lock.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketCategoryUiData;
import kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryViewModel;

public class FragmentTicketSubCategoryBindingImpl extends FragmentTicketSubCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id alone; the single slot is filled from the root's binding tag.
    sViewsWithIds = null;
  }

  public FragmentTicketSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: rvProduct is the root view of this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentTicketSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: the product list LiveData at local field id 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[0]
        );
    this.rvProduct.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so the first pass reads the list and fills rvProduct.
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TicketSubCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketSubCategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a new view model, so the next pass moves the observer to its product list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the product list registered in executeBindings.
        return onChangeViewModelProductList((LiveData<List<TicketCategoryUiData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProductList(LiveData<List<TicketCategoryUiData>> ViewModelProductList, int fieldId) {
    // Only BR._all sets the bit and returns true; any other field id changes nothing.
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
      // Copying and clearing under the lock means a change that arrives mid-pass gets its own bits
      // and its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<TicketCategoryUiData> viewModelProductListGetValue = null;
    LiveData<List<TicketCategoryUiData>> viewModelProductList = null;
    TicketSubCategoryViewModel viewModel = mViewModel;

    // 0x7 covers a list change, a new view model and invalidate all; any one of them re-reads the
    // list.
    if ((dirtyFlags & 0x7L) != 0) {
      if(viewModel!=null) {
        viewModelProductList = viewModel.getProductList();
      }
      // Called even with null, which drops any earlier observer when the view model or its list is
      // absent.
      this.updateLiveDataRegistration(0, viewModelProductList);
      if(viewModelProductList!=null) {
        viewModelProductListGetValue = viewModelProductList.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model, a null LiveData or an unset value all pass null to setItems.
      RecyclerViewBaKt.setItems(this.rvProduct, viewModelProductListGetValue);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flags
        0x1L: viewModel.productList
        0x2L: viewModel
        0x4L: invalidate all
  */
}
