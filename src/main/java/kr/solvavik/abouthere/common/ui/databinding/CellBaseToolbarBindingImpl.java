/*
 * Binds the collapsing toolbar cell, which has no variables, so it keeps only a dirty flag and
 * re-runs the bindings of the expandable stub once that stub is inflated. The layout may have
 * several top-level views, so mapBindings walks all of roots into a nine-slot array indexed by
 * sViewsWithIds, and roots[0] is passed to the parent as the root. Construction then links the
 * stub proxy back to this binding, clears the collapsing layout's tag, tags every root with this
 * binding and invalidates to schedule the first pass.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.common.ui.R;

public class CellBaseToolbarBindingImpl extends CellBaseToolbarBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.stub_expand, 1);
    sViewsWithIds.put(R.id.view_toolbar, 2);
    sViewsWithIds.put(R.id.cl_toolbar, 3);
    sViewsWithIds.put(R.id.view_background, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.cl_title, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.ll_option, 8);
  }

  /**
   * -1L marks all bits dirty, so the binding counts as pending before its first pass.
   */
  public long mDirtyFlags = -1L;

  public CellBaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  public CellBaseToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , new ViewStubProxy((android.view.ViewStub) bindings[1])
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
    );
    // This must run before the stub inflates, since the proxy uses this containing binding's
    // component when it binds the inflated layout.
    stubExpand.setContainingBinding(this);
    this.viewCollapse.setTag(null);
    setRootTag(roots);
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
    // getBinding stays null until the stub is inflated from a layout that has its own binding, so
    // the nested pass runs only after that.
    if (this.stubExpand.getBinding() != null) {
      executeBindingsOn(this.stubExpand.getBinding());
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
