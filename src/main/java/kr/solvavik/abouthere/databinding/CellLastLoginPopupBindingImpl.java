/*
 * Maps the last-login popup layout's views into the parent's fields and keeps only the dirty-flag
 * bookkeeping, since the layout binds no data. Construction builds a five-slot array, with the
 * root FrameLayout plus four views found by id. It passes those four to the parent in the parent's
 * own parameter order, tags the root and calls invalidateAll, which sets flag 0x1 and requests a
 * rebind. executeBindings just clears that flag, after which hasPendingBindings returns false.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellLastLoginPopupBindingImpl extends CellLastLoginPopupBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow this put order, not the order of the parent constructor's parameters.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_tooltip, 1);
    sViewsWithIds.put(R.id.tv_pop_up_text, 2);
    sViewsWithIds.put(R.id.iv_tail_top, 3);
    sViewsWithIds.put(R.id.iv_tail_bottom, 4);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public CellLastLoginPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CellLastLoginPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The tails cross over relative to slot order: ivTailBottom comes from slot 4 and ivTailTop
    // from slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, replacing the all-ones start value; executeBindings resets it to
        // zero.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
