/*
 * Concrete binding for dialog_group_header_popup that locates the root and tv_message once. Slot 0
 * of the two-slot array is the root. Unlike the other view, the root is kept in rootLayout, a
 * field of this class rather than of the base. Slot 1 becomes tvMessage. The layout has no
 * variables, so the dirty flag only cycles between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class DialogGroupHeaderPopupBindingImpl extends DialogGroupHeaderPopupBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_message, 1);
  }
  /**
   * Reachable only through the Impl type. Holds bindings[0] cast to ConstraintLayout.
   */
  public final ConstraintLayout rootLayout;

  public DialogGroupHeaderPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DialogGroupHeaderPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    // Assigned after super returns because the base constructor has no parameter for the root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, because invalidateAll leaves
    // the flag at 0x1.
    synchronized(this) {
        if (dirtyFlags != 0) {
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
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
