/*
 * Mirrors three LiveData values of MyLikeEditViewModel into the like-edit views: allCheck drives
 * the check-all box, items fills the RecyclerView, and count sets both the visibility and the
 * label of the send bar. Changes are tracked as bits in mDirtyFlags. setViewModel, invalidateAll
 * and the LiveData callbacks reached through onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits and updates just the views whose inputs are
 * dirty, with every access to the flags held inside synchronized blocks.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.like.edit.MyLikeEditViewModel;

public class FragmentMyLikeEditBindingImpl extends FragmentMyLikeEditBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.select_all, 5);
    sViewsWithIds.put(R.id.like_check_all_count_text, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces it with the full-refresh bit.
   */
  public long mDirtyFlags = -1L;

  public FragmentMyLikeEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root layout at 0, the tagged views at 1 to 3 and the id-only views at 4 to
    // 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentMyLikeEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData fields observed through updateLiveDataRegistration:
    // allCheck, count and items, under ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[3]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
        );
    // Clears the tags that were used to locate views during mapping before the root is tagged for
    // this binding.
    this.checkAll.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.sendBar.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; with no view model yet it writes the false, null and zero
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 alone is enough, because every mask tested in executeBindings includes it.
      mDirtyFlags = 0x10L;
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
    // 87 is the variable id that setViewModel passes to notifyPropertyChanged; any other id is
    // reported as not set.
    if (87 == variableId) {
      setViewModel((MyLikeEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyLikeEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model makes every LiveData be read again and
      // registered against the new instance.
      mDirtyFlags |= 0x8L;
    }
    // 87 is the same id setVariable accepts, so listeners on this property are told of the change.
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id a LiveData was registered under in executeBindings; an unknown id
    // returns false, and no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAllCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelAllCheck(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllCheck, int fieldId) {
    // fieldId 0 signals that the LiveData value changed; only then is the allCheck bit set and
    // true returned.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel>> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a change reported while views are being
      // updated sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelAllCheckGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllCheck = null;
    androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel>> viewModelItems = null;
    java.lang.Integer countGetValue = null;
    boolean countGetValueIsZero = false;
    int countViewVISIBLEViewGONE = 0;
    java.util.List<kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel> viewModelItemsGetValue = null;
    kr.solvavik.abouthere.ui.like.edit.MyLikeEditViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
    java.lang.String stringValueOfCountGetValue = null;

    // 0x1f covers bits 0 to 4: any of the three LiveData, the view model or a full refresh.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x19 is allCheck (0x1) plus view model (0x8) plus full refresh (0x10).
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.allCheck
            viewModelAllCheck = viewModel.getAllCheck();
          }
        // Registering a null LiveData drops any earlier observer in slot 0, so a missing view
        // model no longer drives the check box.
        updateLiveDataRegistration(0, viewModelAllCheck);


        // A null LiveData leaves the flag false, and safeUnbox also turns a null Boolean into
        // false.
        if (viewModelAllCheck != null) {
          // read viewModel.allCheck.getValue()
          viewModelAllCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllCheck.getValue());
        }
      }
      // 0x1a is count (0x2) plus view model plus full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.count
            viewModelCount = viewModel.getCount();
          }
        updateLiveDataRegistration(1, viewModelCount);


        // A null count unboxes to 0 and is treated as zero: a count of 0 or null hides the send
        // bar with GONE, while a count of 3 shows it.
        if (viewModelCount != null) {
          // read viewModel.count.getValue()
          countGetValue = viewModelCount.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(countGetValue) == 0
        countGetValueIsZero = androidx.databinding.ViewDataBinding.safeUnbox(countGetValue) == 0;
        if ((dirtyFlags & 0x1aL) != 0) {
          if (countGetValueIsZero) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(countGetValue) == 0 ? View.GONE : View.VISIBLE
        countViewVISIBLEViewGONE = ((countGetValueIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // 0x1c is items (0x4) plus view model plus full refresh.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.items
            viewModelItems = viewModel.getItems();
          }
        updateLiveDataRegistration(2, viewModelItems);


        if (viewModelItems != null) {
          // read viewModel.items.getValue()
          viewModelItemsGetValue = viewModelItems.getValue();
        }
      }
      // Formats the label from the boxed count, which is null when there is no view model or no
      // value yet.
      if ((dirtyFlags & 0x1aL) != 0) {
        // read sendBar.getResources().getString(R.string.like_delete_list, countGetValue)
        stringValueOfCountGetValue = sendBar.getResources().getString(R.string.like_delete_list, countGetValue);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

      // Runs only when allCheck, the view model or a full refresh is dirty, so an unchanged check
      // box is left alone.
      kr.solvavik.abouthere.common.ui.extension.CheckBoxLottieViewExKt.setCheck(this.checkAll, viewModelAllCheckGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // setItems receives null when there is no view model or the list LiveData holds no value.
      kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.recyclerView, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Visibility and label are updated together because both depend only on count.
      this.sendBar.setVisibility(countViewVISIBLEViewGONE);
      this.sendBar.setText(stringValueOfCountGetValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.allCheck
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(countGetValue) == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(countGetValue) == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
