/*
 * Concrete binding for cell_image_picker_camera with no expressions to evaluate. It maps the
 * layout's SquareFrameView root and its ImageView, and keeps the item only as a stored reference.
 * executeBindings just clears mDirtyFlags, so hasPendingBindings turns false after each pass.
 * setItem neither sets a dirty bit nor requests a rebind, so assigning an item changes no view.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;
import kr.solvavik.abouthere.common.ui.SquareFrameView;

public class CellImagePickerCameraBindingImpl extends CellImagePickerCameraBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the image view's id to slot 1 of the bindings array; slot 0 is always the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final SquareFrameView root;

  static {
    sViewsWithIds.put(R.id.iv_, 1);
  }

  public CellImagePickerCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Counts two views, the root and the image view, to match the slots read by the second
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    synchronized(this) {
      // Nothing is bound, so a pass only resets the pending flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the item id; other ids return false.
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

  public CellImagePickerCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );

    this.root = (SquareFrameView) bindings[0];
    // Clears the root's mapping tag now that the field holds it.
    this.root.setTag(null);
    setRootTag(root);

    // Sets flag 0x2 so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.ImagePickerUiData Item) {
    this.mItem = Item;
  }
}
