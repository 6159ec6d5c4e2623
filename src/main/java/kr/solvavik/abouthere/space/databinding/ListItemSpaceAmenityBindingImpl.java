/*
 * Keeps the amenity row in step with its Amenity. setItem stores the item and marks it dirty, and
 * a later executeBindings sends the icon to the image through loadSvgUrl and the name to the text
 * view. mDirtyFlags is read and written under synchronized(this): bit 0x1 means a new item and bit
 * 0x2 means a full refresh. executeBindings takes the value and clears it under the lock, then
 * binds if either bit was set. No observable fields are tracked, so changes made inside an Amenity
 * show only after setItem or invalidateAll.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.extension.ImageViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.response.Amenity;

public class ListItemSpaceAmenityBindingImpl extends ListItemSpaceAmenityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Worked example: the constructor's invalidateAll sets this to 2, and setItem raises it to 3.
   * executeBindings then reads 3 and resets it to 0, and because 3 & 0x3 is non-zero it rebinds
   * both views.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ListItemSpaceAmenityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled: 0 holds the LinearLayout, 1 the image and 2 the name, which matches
    // the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListItemSpaceAmenityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    // setRootTag records this binding on the root view, and invalidateAll then schedules the first
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is overwritten. Nothing is lost, because
        // 0x2 alone passes the 0x3 test.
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
      // A value that is not an Amenity throws ClassCastException here. null passes through and
      // clears both views on the next bind.
      setItem((Amenity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Amenity Item) {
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
      default:
        // Always returns false, because the constructor registered zero local fields.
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
    java.lang.String itemName = null;
    kr.solvavik.abouthere.space.model.response.Amenity item = mItem;
    java.lang.String itemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When the item is null, both strings stay null, so loadSvgUrl and setText receive null.
        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.icon
          itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBaKt.loadSvgUrl(this.image, itemIcon);
      TextViewBindingAdapter.setText(this.name, itemName);
    }
  }
}
