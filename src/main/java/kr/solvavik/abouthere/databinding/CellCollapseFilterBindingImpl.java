/*
 * Binds the collapsed filter cell, which has no variables and no expressions. All five child views
 * are located by resource id, and a rebind only clears the dirty flags. The real work happens once
 * in the constructor, where mapBindings fills six slots and the base fields are set from them.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellCollapseFilterBindingImpl extends CellCollapseFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers pair the ids with the constructor's casts: 1 is the background, 2 the layout, 3
    // filter, 4 taste and 5 sort, while slot 0 is the root, found by tag. Changing one side
    // without the other puts a view in the wrong field or makes the cast fail.
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.ll_collapsed_filter, 2);
    sViewsWithIds.put(R.id.btn_filter, 3);
    sViewsWithIds.put(R.id.btn_taste, 4);
    sViewsWithIds.put(R.id.btn_sort, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public CellCollapseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CellCollapseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[3]
        , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[5]
        , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; it makes hasPendingBindings report true until the next
      // executeBindings.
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
  public void executeBindings() {
    // There is nothing to write to the views, so this only resets the flags.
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
