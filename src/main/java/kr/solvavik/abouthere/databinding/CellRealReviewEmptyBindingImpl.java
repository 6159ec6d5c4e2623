/*
 * Implements the empty-review cell binding for a layout that has no variables, so its only work is
 * mapping the root view and tracking one dirty bit. The public constructor maps a single view slot
 * and passes the array to the second constructor. That constructor gives slot 0 to the parent as
 * the EmptyView, clears the view's tag, records the binding on the root and calls invalidateAll to
 * schedule the first bind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.EmptyView;

public class CellRealReviewEmptyBindingImpl extends CellRealReviewEmptyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  public CellRealReviewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the layout's only mapped view is its root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellRealReviewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
          , (EmptyView) bindings[0]
    );
    // Clears the tag that mapBindings used to find this view, which frees the tag for other uses.
    this.ev.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag reads and writes happen under the instance lock because executeBindings clears the
      // same field when the scheduled rebind runs.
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
      // With no expressions to evaluate, a bind pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
