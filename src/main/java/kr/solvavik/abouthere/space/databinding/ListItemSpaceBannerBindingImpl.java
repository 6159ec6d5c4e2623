/*
 * Pushes a Banner's media string into the row's only view, an image, through loadWithLowQuality.
 * setItem sets bit 0x1 of mDirtyFlags and invalidateAll writes 0x2. executeBindings takes and
 * clears the flags under synchronized(this) and binds when either bit was set. No nested
 * observables are watched, so a changed banner shows only after setItem or invalidateAll.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public class ListItemSpaceBannerBindingImpl extends ListItemSpaceBannerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  /**
   * This impl declares the image itself because the abstract type has no view fields. It comes
   * from slot 0 of the one-slot array that mapBindings returns.
   */
  public final AppCompatImageView image;

  public ListItemSpaceBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemSpaceBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.image = (AppCompatImageView) bindings[0];
    this.image.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 2 and schedules the first bind, even when no
    // banner has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting a pending 0x1 does no harm here, because 2 alone satisfies the 0x3 test in
        // executeBindings.
        mDirtyFlags = 2;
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
    if (BR.item == variableId) {
      // A value of another type throws ClassCastException. null is accepted and leads to a bind
      // with null media.
      setItem((SpaceHomeResponse.Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SpaceHomeResponse.Banner Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // notifyPropertyChanged tells listeners of BR.item about the change, and requestRebind
    // schedules executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Always returns false, because no local fields were registered.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemMedia = null;
    // Copied to a local, so the null check and getMedia use the same object even if setItem runs
    // in the meantime.
    kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Banner item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // Worked example: right after construction the flags are 2 and mItem is null, so itemMedia
        // stays null and loadWithLowQuality receives null.
        if (item != null) {
          // read item.media
          itemMedia = item.getMedia();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBaKt.loadWithLowQuality(this.image, itemMedia);
    }
  }
}
