/*
 * Concrete binding for dialog_progress that finds the root FrameLayout and the progress view once.
 * It uses the same two-slot mapping as the grace-time variant: slot 0 is the root and
 * R.id.progress_ is slot 1. No variables exist, so executeBindings only clears dirtyFlags and
 * onFieldChange never asks for a rebind.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class DialogProgressBindingImpl extends DialogProgressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 0 is reserved for the root, so the only id starts at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progress_, 1);
  }

  public DialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      , (kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar) bindings[1]
      );
    // Clears the root's lookup tag and stores this binding on root. invalidateAll then moves
    // dirtyFlags from all ones to 0x1 and queues a rebind.
    this.flBackground.setTag(null);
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
