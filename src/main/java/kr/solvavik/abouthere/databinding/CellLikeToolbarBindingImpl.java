/*
 * Wires the collapsing-toolbar cell into its parent binding from several top-level root views
 * rather than one. The constructor maps all roots into an eleven-slot array and passes roots[0] to
 * the parent as the main root. It clears the tags on the two views that have no id mapping, tags
 * the roots and marks the binding dirty. executeBindings only clears the dirty flag, because no
 * data is bound.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellLikeToolbarBindingImpl extends CellLikeToolbarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are not listed here. The collapsing layout and the tabs fill them, and they
    // are the two views whose tags are cleared below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_expand, 2);
    sViewsWithIds.put(R.id.tv_title_bottom, 3);
    sViewsWithIds.put(R.id.view_toolbar, 4);
    sViewsWithIds.put(R.id.cl_toolbar, 5);
    sViewsWithIds.put(R.id.view_background, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.cl_title, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.ll_option, 10);
  }

  public CellLikeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Uses the array form of mapBindings, so views under every root are searched when filling the
    // eleven slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  public CellLikeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root, so an empty roots array fails here with an index error.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[6]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        );
    this.tabs.setTag(null);
    this.viewCollapse.setTag(null);
    // Tags each root with this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, replacing the all-ones start value; executeBindings resets it to
        // zero.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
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
