/*
 * Pushes a Banner's image and ratio into ivImage. setItem stores the banner, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes the flags and, if
 * either bit is set, passes getBannerImg and getRatio to ImageViewBaKt.load. Nothing observes the
 * Banner, so changes inside the same object show only after another setItem or invalidateAll.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.internal.Banner;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class ListItemBannerBindingImpl extends ListItemBannerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the start. The constructor's
   * invalidateAll then replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ListItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListItemBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[0]
    );
    this.ivImage.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable Banner item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((Banner) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset inside the lock. A setItem on another thread during the
      // rest of this method then sets fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemBannerImg = null;
    kr.solvavik.abouthere.base.model.internal.Banner item = mItem;
    java.lang.String itemRatio = null;

    // Mask 0x3 covers the item bit 0x1 and the invalidate bit 0x2. With a null item both strings
    // stay null, and load is still called with null, null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.getBannerImg()
        itemBannerImg = item.getBannerImg();
        // read item.getRatio()
        itemRatio = item.getRatio();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBaKt.load(this.ivImage, itemBannerImg, itemRatio);
    }
  }
  // dirty flag
  // flag mapping
  // flag 0 (0x1L): item
  // flag 1 (0x2L): null
  // flag mapping end
}
