/*
 * Concrete toolbar binding that resolves 26 view slots from an array of root views and passes them
 * to the parent constructor in its alphabetical parameter order. With no variables and no observed
 * fields, binding only sets up and clears mDirtyFlags, and no view is written during
 * executeBindings.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellListToolbarBindingImpl extends CellListToolbarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 25 come from view ids, and slot 0 is the CollapsingToolbarLayout root, which has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_start, 1);
    sViewsWithIds.put(R.id.btn_date, 2);
    sViewsWithIds.put(R.id.btn_person, 3);
    sViewsWithIds.put(R.id.tab_category, 4);
    sViewsWithIds.put(R.id.divider_category, 5);
    sViewsWithIds.put(R.id.space_category, 6);
    sViewsWithIds.put(R.id.btn_filter, 7);
    sViewsWithIds.put(R.id.group_filter, 8);
    sViewsWithIds.put(R.id.divider_filter, 9);
    sViewsWithIds.put(R.id.rv_filter, 10);
    sViewsWithIds.put(R.id.group_taste, 11);
    sViewsWithIds.put(R.id.btn_taste, 12);
    sViewsWithIds.put(R.id.rv_taste, 13);
    sViewsWithIds.put(R.id.view_toolbar, 14);
    sViewsWithIds.put(R.id.cl_toolbar, 15);
    sViewsWithIds.put(R.id.view_background, 16);
    sViewsWithIds.put(R.id.iv_title, 17);
    sViewsWithIds.put(R.id.tv_action, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
    sViewsWithIds.put(R.id.iv_title_option, 20);
    sViewsWithIds.put(R.id.group_title_expand, 21);
    sViewsWithIds.put(R.id.tv_title_collapse, 22);
    sViewsWithIds.put(R.id.tv_subtitle, 23);
    sViewsWithIds.put(R.id.v_title_collapse_, 24);
    sViewsWithIds.put(R.id.group_title_collapse, 25);
  }

  public long mDirtyFlags = -1L;

  public CellListToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // Takes an array of root views and maps 26 slots across them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public CellListToolbarBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // The first root stands in for the whole tree in the parent class. Each cast index must match
    // the table above; for example, btnDate is slot 2 and btnFilter is slot 7.
    super(bindingComponent, root[0], 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[25]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.FadeEdgeRecyclerView) bindings[10]
        , (kr.solvavik.abouthere.ui.widget.ext.recyclerview.FadeEdgeRecyclerView) bindings[13]
        , (android.view.View) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[16]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
    );
    // Clears the tag that identified the root during mapping.
    this.collapsingToolbar.setTag(null);
    // Records this binding on every root view in the array.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag used, and it marks a full rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object,
      int fieldDirtyFlag) {
    // There are no observable fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // The only work in a pass is to clear the flags so that hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
