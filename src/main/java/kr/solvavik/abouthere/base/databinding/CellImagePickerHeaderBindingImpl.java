/*
 * Concrete binding for cell_image_picker_header that copies the item's title into tvHeader.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock. When either bit is set, it reads item.title() and passes
 * it to TextViewBindingAdapter.setText. A null item leaves the title null.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;

public class CellImagePickerHeaderBindingImpl extends CellImagePickerHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public CellImagePickerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view, the TextView that is also the root, lands in bindings[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem during this pass schedules a new pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImagePickerUiData item = mItem;
    String ItemTitle = null;

    // Mask 0x3 covers 0x1 (item set) and 0x2 (full rebind); after setItem alone, 0x1 & 0x3 = 0x1,
    // so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.title
          ItemTitle = item.title();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // ItemTitle is null when no item is set; it is passed to setText as is.
      TextViewBindingAdapter.setText(this.tvHeader, ItemTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2, the full-rebind bit, which the 0x3 mask in executeBindings
        // picks up.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable ImagePickerUiData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners learn that item changed; the flag set just before makes the next pass reread the
    // title.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ImagePickerUiData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public CellImagePickerHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );

    // Clears the mapping tag now that tvHeader holds the view.
    this.tvHeader.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

}
