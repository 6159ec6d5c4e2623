/*
 * Concrete binding for the expanded image row. It maps the root ConstraintLayout and one image
 * view, and tracks changes in a two-bit mask. setItem and invalidateAll set bits and request a
 * rebind. executeBindings swaps the mask out under the lock, reads the item's image path, and
 * passes it to loadImage whenever any bit is set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class ListItemBuildingExpandImageBindingImpl extends ListItemBuildingExpandImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ListItemBuildingExpandImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 2-slot array: index 0 is the root and index 1 is the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemBuildingExpandImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the view.
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root, so bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit; in executeBindings it is covered by the same 0x3 mask as the item bit.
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
    // 44 matches the id setItem passes to notifyPropertyChanged; any other id returns false.
    if (44 == variableId) {
      setItem((ImageItemModel.Image) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ImageItemModel.Image Item) {
    this.item = Item;
    synchronized(this) {
      // Setting the bit together with requestRebind defers the image load until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under one lock keeps changes made during the load for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageItemModel.Image item = this.item;
    java.lang.String itemImagePath = null;
    // Any pending bit reloads the image. A null item leaves itemImagePath null, and that null is
    // still passed to loadImage.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemImagePath = item.getImagePath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only the path varies between calls; every other argument is fixed.
        ImageViewBaKt.loadImage(this.image, itemImagePath, null, false, false, null, null);
    }
  }
  // dirty flags: 0x1L item, 0x2L rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
