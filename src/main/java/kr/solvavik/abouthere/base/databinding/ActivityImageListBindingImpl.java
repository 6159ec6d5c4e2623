/*
 * Keeps the image RecyclerView in step with ImageListViewModel's images LiveData through a bit
 * mask of dirty flags. setViewModel, invalidateAll and the LiveData change callback each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * lock, reads getImages() again, registers the observer on whichever LiveData it got, and passes
 * that LiveData's current list to the RecyclerView's setItems adapter.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class ActivityImageListBindingImpl extends ActivityImageListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar has an entry keyed by view id (slot 2); mapBindings fills slots 0 and 1,
    // the coordinator and the RecyclerView, without one, and the constructor clears their tags
    // afterwards.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4;
   * the bit meanings are listed at the end of the class.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the images LiveData registered in executeBindings; any other id is ignored
    // and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeImages((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeImages(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>> Images, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0x1, and returning true makes the base class
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public ActivityImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three view slots: the coordinator at 0, the RecyclerView at 1 and the toolbar at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single LiveData slot, 0, used with
    // updateLiveDataRegistration.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
        );
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.rvImage.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the list is pushed once even before a model is set, and then
    // with null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value instead of OR-ing it in: 0x4 alone is enough, because any bit within
        // 0x7 triggers the full refresh.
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
      setViewModel((kr.solvavik.abouthere.base.ui.image.ImageListViewModel) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.image.ImageListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 makes the next executeBindings call getImages on the new model instead of relying
      // on the old registration.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive during this pass set fresh
      // bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>> viewModelImages = null;
    kr.solvavik.abouthere.base.ui.image.ImageListViewModel viewModel = mViewModel;
    java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image> viewModelImagesGetValue = null;

    // Any of the three flags refreshes everything, because the layout has a single binding
    // expression.
    if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getImages()
                    viewModelImages = viewModel.getImages();
                }

                // Called even when viewModelImages is null, so switching to a null model, or to a
                // model whose LiveData is null, drops the old observer.
                updateLiveDataRegistration(0, viewModelImages);

                if (viewModelImages != null) {
                    // read viewModel.getImages().getValue()
                    viewModelImagesGetValue = viewModelImages.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Receives null when the model, its LiveData or that LiveData's value is null.
        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvImage, viewModelImagesGetValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
