/*
 * Concrete binding for activity_building, with no variables or observed fields. The constructor
 * maps the views into a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the nav
 * host found by id. It then clears the root's tag, tags the root view, and marks everything dirty.
 * Rebinding only clears the dirty flag, because nothing is bound to the views.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.R;

public class ActivityBuildingBindingImpl extends ActivityBuildingBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the nav host's view id to slot 1 of the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nav_host_building_fragment, 1);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityBuildingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 2 must cover the highest slot index used below, which is 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityBuildingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local-field count of 0 matches the absence of any observed LiveData or observable fields.
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root layout's tag after mapping makes bindings work regardless of layout tags.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty bit; it is set on construction and on any full invalidation.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
      // Every variable id is reported as handled, although nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing bindings only clears the dirty state, so
      // hasPendingBindings then returns false.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
