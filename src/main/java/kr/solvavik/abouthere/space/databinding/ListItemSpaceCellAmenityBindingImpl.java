/*
 * Keeps the amenity cell in step with its Amenity. setItem stores the item and marks it dirty, and
 * a later executeBindings loads the icon into the image through loadSvgUrl and writes the name
 * into the text view. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks a new item and
 * bit 0x2 marks a full refresh. executeBindings takes and clears the flags under the lock, then
 * binds if either bit was set. No observable fields are followed, so edits made inside an Amenity
 * appear only after setItem or invalidateAll.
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

public class ListItemSpaceCellAmenityBindingImpl extends ListItemSpaceCellAmenityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Worked example: the constructor leaves this at 2, and setItem raises it to 3. executeBindings
   * then reads 3 and stores 0, and because 3 & 0x3 is non-zero it updates both views, after which
   * hasPendingBindings returns false.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ListItemSpaceCellAmenityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are mapped: 0 holds the LinearLayout, 1 the image and 2 the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListItemSpaceCellAmenityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // setRootTag records this binding on the root view, and invalidateAll schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops a pending 0x1, which is harmless because 2 alone passes the 0x3
        // test.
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
      // A value that is not an Amenity throws ClassCastException. null is accepted and empties
      // both views on the next bind.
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
    // notifyPropertyChanged informs listeners of BR.item, and requestRebind schedules
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Always returns false, because zero local fields were registered.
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
    // Read once into a local, so the null check and both getters see the same object.
    kr.solvavik.abouthere.space.model.response.Amenity item = mItem;
    java.lang.String itemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When the item is null, itemName and itemIcon stay null, and both null values are passed
        // on to the views.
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
