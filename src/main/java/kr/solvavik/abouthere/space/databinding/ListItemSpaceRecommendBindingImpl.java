/*
 * Loads a recommended place's image into a list item. setItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2 alone. executeBindings takes and clears the
 * bits under the object's lock; either bit fetches the item's image and passes it to loadImage,
 * which receives null when the item or its image is missing.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class ListItemSpaceRecommendBindingImpl extends ListItemSpaceRecommendBinding {

  /**
   * Both tables are null because the layout has no includes and no id-only views.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public ListItemSpaceRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the ConstraintLayout root at 0 and the image at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemSpaceRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears the binding tags, and setRootTag then tags the root with this binding.
    this.clRoot.setTag(null);
    this.cvImage.setTag(null);
    setRootTag(root);
    // Makes the first pass load an image even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, and 0x2 alone satisfies the 0x3 mask.
        mDirtyFlags = 0x2L;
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
      // Only BR.item is accepted; any other id returns false without changing state.
      if (BR.item == variableId) {
        setItem((kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.RecommendedPlace) variable);
        variableSet = true;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.RecommendedPlace Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 alone is enough for the next pass to reload the image.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits together, so a concurrent setItem keeps its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImage = null;
    kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.RecommendedPlace item = mItem;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the image is read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.image
            itemImage = item.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs with a null image when the item or its image is null; the boolean arguments never
        // change.
        kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.cvImage, itemImage, false, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
