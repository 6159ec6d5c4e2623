/*
 * Fills the selling point row from a PlaceDetailResponse.Image. Its title goes to the description
 * TextView, and its image value goes to ImageViewBaKt.loadImage on the image view. setItem stores
 * the item, marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then updates the views. A separate step sets the image's outline provider, sized
 * by R.dimen.padding_8. It runs only when bit 0x2 is set, and only invalidateAll sets that bit, so
 * the step runs once per full refresh rather than on every item change.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse;
import kr.solvavik.abouthere.common.ui.R;

public class ListItemSellingPointBindingImpl extends ListItemSellingPointBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ListItemSellingPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 3 views: bindings[0] is the root ConstraintLayout, [1] is the image and [2] is the
    // description, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListItemSellingPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.description.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set, so the first pass both fills the views and applies the outline.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44: binding id of the "item" variable
    if (44 == variableId) {
      setItem((PlaceDetailResponse.Image) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PlaceDetailResponse.Image Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets bit 0x1 without clearing 0x2, so if a full refresh was still pending, the outline
      // step also runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceDetailResponse.Image item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves title and image null. setText and loadImage are still called, with
        // null values.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.image
          itemImage = item.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.description, itemTitle);
        kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.image, itemImage, null, false, false, null, null);
    }
    // Example: after setItem alone the flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
    // After invalidateAll the flags are 0x2 and the block runs.
    if ((dirtyFlags & 0x2L) != 0) {

        // The dimension is read from resources on each full refresh, in pixels as getDimension
        // returns it.
        kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_8));
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
