/*
 * Loads the item string into ivPaging as an image. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, and if either bit is set it calls loadImage with the string and a drawable id. No
 * observable fields are tracked, so the view changes only after setItem or invalidateAll.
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
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class ListItemSellerCardPagingBindingImpl extends ListItemSellerCardPagingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ListItemSellerCardPagingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for one view; it lands at index 0 and becomes ivPaging in the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemSellerCardPagingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[0]
        );
    this.ivPaging.setTag(null);
    setRootTag(root);
    // Marks everything pending so the first binding pass runs loadImage even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of bit 0x2 is enough, because executeBindings tests the mask 0x3, which
        // covers this bit and the item bit.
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
    // Only the item id is accepted; any other id returns false and changes nothing, and a
    // non-String value fails the cast.
    if (BR.item == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem during binding sets fresh bits and
      // schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    int itemImgErrorImgBrandLogoNtm88Drawable = 0;

    // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the drawable id is
    // read and the image is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
        // read @drawable/layer_img_brand_logo_ntm88
        itemImgErrorImgBrandLogoNtm88Drawable = R.drawable.layer_img_brand_logo_ntm88;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // item goes through unchanged, null included, with the drawable id as the sixth argument.
        ImageViewBaKt.loadImage(this.ivPaging, item, null, false, false, itemImgErrorImgBrandLogoNtm88Drawable, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
