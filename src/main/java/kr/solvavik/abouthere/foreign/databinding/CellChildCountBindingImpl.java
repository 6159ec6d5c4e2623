/*
 * Builds CellChildCountBinding from an inflated tree by mapping six view slots, resetting the
 * root's tag, and scheduling a first pass through invalidateAll. With no variables or expressions,
 * executeBindings only resets the dirty flag, so a pass changes no view. hasPendingBindings
 * reports true from construction until that pass has run.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public class CellChildCountBindingImpl extends CellChildCountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 are found by id. Slot 0 is the root ConstraintLayout, located through its tag,
    // which is why six slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_child, 1);
    sViewsWithIds.put(R.id.tv_child_title, 2);
    sViewsWithIds.put(R.id.tv_adult_description, 3);
    sViewsWithIds.put(R.id.cv_children, 4);
    sViewsWithIds.put(R.id.divider_room, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellChildCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CellChildCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root has no public field in the parent class, so it is kept here as mboundView0 and its
    // tag is reset after mapping.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single bit so that hasPendingBindings reports true until executeBindings runs.
      // requestRebind then schedules that pass.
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
    // Returns true for every id and stores nothing, since no variable field exists here.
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
      // Clearing the flag is the whole pass, because no view here depends on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
