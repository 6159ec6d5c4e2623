/*
 * Binds the expandable toolbar cell, which has no variables, so the binding only finds its views
 * and tracks a dirty flag. The constructor has mapBindings walk the view tree into a three-slot
 * array, where slot 0 is the root and slots 1 and 2 come from sViewsWithIds. It then hands those
 * views to the parent, tags the root with this binding and invalidates, which schedules a rebind.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.solvavik.abouthere.common.ui.R;

public class CellBaseExpandToolbarBindingImpl extends CellBaseExpandToolbarBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.tv_title_bottom, 1);
    sViewsWithIds.put(R.id.tv_sub_title, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public CellBaseExpandToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CellBaseExpandToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows sViewsWithIds: index 1 is tv_title_bottom and index 2 is tv_sub_title,
    // which is why they are passed crossed against the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    this.llExpand.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    return true;
  }

}
