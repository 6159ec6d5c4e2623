/*
 * Builds CellForeignBuildingOptionBinding for a layout that inflates to several top-level views,
 * so it takes a View array rather than one root. It maps seven slots across those roots, resets
 * the tags on the two tagged views, and ties every root to this binding. invalidateAll then
 * schedules a first pass. With no variables, executeBindings only clears the dirty flag.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public class CellForeignBuildingOptionBindingImpl extends CellForeignBuildingOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are looked up by id. Slots 0 and 1, the background view and the
    // ConstraintLayout, are tagged views, which brings the total to seven.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.et_location, 3);
    sViewsWithIds.put(R.id.et_calendar, 4);
    sViewsWithIds.put(R.id.et_person, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public CellForeignBuildingOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  public CellForeignBuildingOptionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first top-level view becomes the root the superclass sees. The other views are reached
    // only through the bindings array.
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[0]
        , (android.widget.Button) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[2]
        );
    this.bgView.setTag(null);
    // The ConstraintLayout at slot 1 has no public field, so it is held here after its tag is
    // reset.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Passes the whole array so that each top-level view, not only roots[0], is associated with
    // this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Makes hasPendingBindings true until executeBindings clears the flag.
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
    // Accepts every id and stores nothing.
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
      // Clearing the flag completes the pass, because no view here depends on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
