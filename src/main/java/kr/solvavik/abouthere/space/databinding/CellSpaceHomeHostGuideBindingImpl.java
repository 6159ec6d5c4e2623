/*
 * Loads the host guide cell's image from its HostGuide item. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and passes the item's image to loadImage. Bit 0x2 marks a full invalidation, and
 * either bit starts the same load, so a null item still sends a null image to loadImage.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceHomeHostGuideBindingImpl extends CellSpaceHomeHostGuideBinding {

  /**
   * Both tables are null because the layout has no includes and no id-only views, so only the
   * image view gets mapped.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public CellSpaceHomeHostGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 makes the bindings array hold one view, and index 0 is the image view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public CellSpaceHomeHostGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        );
    // Clears the view's binding tag, and setRootTag then tags the root with this binding.
    this.ivHostGuide.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings run the image load even if no item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, and 0x2 alone satisfies the 0x3 mask in executeBindings.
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
      // Only BR.item is accepted; any other id returns false and changes nothing.
      if (BR.item == variableId) {
        setItem((kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData.HostGuide) variable);
        variableSet = true;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData.HostGuide Item) {
    this.mItem = Item;
    synchronized(this) {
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
      // Reads and clears the bits together, so a setItem that races this call keeps its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImage = null;
    kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData.HostGuide item = mItem;

    // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image is
    // read and then loaded.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.image
            itemImage = item.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Gets a null image when the item or its image is null; the two boolean arguments are the
        // same for every item.
        kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivHostGuide, itemImage, false, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
