/*
 * Concrete binding for the child-age bottom sheet, whose layout declares no variables and observes
 * nothing. The constructor maps the layout's views into a five-slot array, hands four of them to
 * the base class and schedules one initial rebind. After that, executeBindings only clears
 * mDirtyFlags, and hasPendingBindings reports whether that has happened yet.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public class DialogBottomSheetChildAgeBindingImpl extends DialogBottomSheetChildAgeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its index in the bindings array. Index 0 holds the root, so these ids
    // use 1 to 4 and mapBindings is given a size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_confirm, 1);
    sViewsWithIds.put(R.id.tv_child_age_title, 2);
    sViewsWithIds.put(R.id.view_top_devider, 3);
    sViewsWithIds.put(R.id.cv_age_picker, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // State
  public long mDirtyFlags = -1L;

  public DialogBottomSheetChildAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogBottomSheetChildAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding registers no LiveData or observable fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (kr.solvavik.abouthere.common.ui.AgePicker) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding against root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a pass consists only of marking the state clean.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until the next executeBindings;
        // 0x1 is the only bit this binding sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  /**
   * Returns true for any variableId and ignores the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // the layout declares no variables
    return true;
  }
}
