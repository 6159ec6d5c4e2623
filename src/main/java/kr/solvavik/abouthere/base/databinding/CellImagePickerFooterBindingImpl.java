/*
 * Concrete binding for cell_image_picker_footer whose only mapped view is its ConstraintLayout
 * root. It has no expressions: executeBindings only clears mDirtyFlags. setItem stores the item
 * without marking anything dirty or requesting a rebind. invalidateAll, run once from the
 * constructor, sets flag 0x2, so hasPendingBindings reports true until the first pass.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData;

public class CellImagePickerFooterBindingImpl extends CellImagePickerFooterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public final ConstraintLayout root;

  public CellImagePickerFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view, the root, is mapped into bindings[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after construction or invalidateAll; zero once executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
    // Only the item id is accepted; other ids return false without changing state.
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

  public CellImagePickerFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );

    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag now that the field holds it.
    this.root.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.base.model.ui.ImagePickerUiData Item) {
    this.mItem = Item;
  }
}
