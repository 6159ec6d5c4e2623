/*
 * Concrete binding for the floating cell layout: it locates its views and tracks rebinding state,
 * but binds no variables or observable fields, so a binding pass only clears the dirty flags.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellNearFloatingAnimateBindingImpl extends CellNearFloatingAnimateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids start at 1 and the superclass constructor reads indices 0 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_fab_bg, 1);
    sViewsWithIds.put(R.id.tv_expand, 2);
    sViewsWithIds.put(R.id.ll_collapse, 3);
    sViewsWithIds.put(R.id.tv_top_label, 4);
    sViewsWithIds.put(R.id.tv_bottom_label, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass.
   */
  public long mDirtyFlags = -1;

  public CellNearFloatingAnimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CellNearFloatingAnimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (AppCompatImageView) bindings[1]
      , (LinearLayoutCompat) bindings[3]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[4]
      );
    this.clContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because executeBindings only needs a nonzero value to clear.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change can call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
