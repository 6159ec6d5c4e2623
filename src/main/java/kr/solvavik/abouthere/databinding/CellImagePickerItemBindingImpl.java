/*
 * Concrete item binding that maps the layout's id-bearing views into slots and hands them to the
 * parent constructor, keeping the root SquareFrameView in a field of its own. setItem only stores
 * the reference, and executeBindings only resets mDirtyFlags, so no view content is written from
 * the item here.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ImagePickerUiData;

public class CellImagePickerItemBindingImpl extends CellImagePickerItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_, 1);
    sViewsWithIds.put(R.id.v_, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
  }
  @NonNull
  public final kr.solvavik.abouthere.ui.widget.ext.SquareFrameView squareFrame;

  public long mDirtyFlags = -1L;

  public CellImagePickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests four slots: the root plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CellImagePickerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the slot numbers in sViewsWithIds: 1 for iv_, 3 for tv_count and 2 for
    // v_.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
    );
    // Slot 0 holds the root, which is cast to SquareFrameView.
    this.squareFrame = (kr.solvavik.abouthere.ui.widget.ext.SquareFrameView) bindings[0];
    this.squareFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full rebind request and replaces the initial -1L.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object,
      int fieldDirtyFlag) {
    return false;
  }

  @Override
  public void setItem(@Nullable ImagePickerUiData Item) {
    // Neither marks a dirty bit nor requests a rebind.
    this.mItem = Item;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setItem((ImagePickerUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clears the flags so that hasPendingBindings reports false after a pass.
      mDirtyFlags = 0;
    }
  }
}
