/*
 * Concrete binding for a coupon event row. It maps the root ConstraintLayout and one image view
 * and tracks changes in a two-bit mask. Each executeBindings pass takes and clears the mask under
 * the lock and loads the item's image URL when either bit is set. The view's outline provider is
 * applied only on a full rebind. The constructor calls invalidateAll, so that setup happens on the
 * first pass.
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

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class ListItemCouponEventBindingImpl extends ListItemCouponEventBinding {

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

  public ListItemCouponEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 2-slot array: index 0 is the root and index 1 is the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemCouponEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the image.
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass both loads the image and sets the outline provider.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 rather than OR-ing it in still triggers every block, since 0x2 is inside
        // both 0x3 and 0x2.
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
    // 44 matches the id passed to notifyPropertyChanged in setItem; any other id returns false.
    if (44 == variableId) {
      setItem((ComponentUiData.CouponEvent) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ComponentUiData.CouponEvent Item) {
    this.item = Item;
    synchronized(this) {
      // Sets only 0x1, which reloads the image but does not reapply the outline provider.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the mask in one locked step keeps changes made during the pass for
      // the next one.
      mDirtyFlags = 0;
    }
    ComponentUiData.CouponEvent item = this.item;
    java.lang.String itemImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // A null item leaves itemImageUrl null, and that null is still passed to loadImage.
            itemImageUrl = item.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBaKt.loadImage(this.image, itemImageUrl, null, false, false, null, null);
    }
    // rounded outline is only set up on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
        View imageView = this.image;
        // getDimension returns the padding_5 dimension in pixels for the current display, read
        // from the view's own resources at bind time. Example: after setItem alone, 0x1 & 0x2 is
        // 0, so this block is skipped.
        ViewBaKt.setViewOutlineProvider(imageView, null, imageView.getResources().getDimension(R.dimen.padding_5));
    }
  }
  // dirty flags: 0x1L item, 0x2L rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
