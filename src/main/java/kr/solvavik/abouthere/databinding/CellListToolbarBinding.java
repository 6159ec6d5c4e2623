/*
 * Exposes typed references to every id-bearing view of the list toolbar layout: the date and
 * person buttons, the category tabs, the filter and taste rows, and the expanded and collapsed
 * title views. There are no binding variables, so callers use this class only to get at the views
 * after inflating or binding. The concrete subclass fills the fields from the bindings array in
 * the order set by its id-to-slot table.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.FadeEdgeRecyclerView;

/**
 * All fields are public, final and non-null, and they are assigned once in the constructor.
 */
public abstract class CellListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDate;

  /**
   * btnFilter and btnTaste use the app's NewableButton type, while btnDate and btnPerson are plain
   * MaterialButtons.
   */
  @NonNull
  public final NewableButton btnFilter;

  @NonNull
  public final MaterialButton btnPerson;

  @NonNull
  public final NewableButton btnTaste;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerFilter;

  /**
   * The ConstraintLayout Groups change the visibility of the views they reference together, for
   * example the filter row or the taste row.
   */
  @NonNull
  public final Group groupFilter;

  @NonNull
  public final Group groupTaste;

  /**
   * groupTitleCollapse and groupTitleExpand cover the two title states, each with its own title
   * text view.
   */
  @NonNull
  public final Group groupTitleCollapse;

  @NonNull
  public final Group groupTitleExpand;

  /**
   * A Guideline is a layout anchor and draws nothing.
   */
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitleOption;

  /**
   * rvFilter and rvTaste are both FadeEdgeRecyclerView instances, filled by whatever adapters the
   * owning screen sets on them.
   */
  @NonNull
  public final FadeEdgeRecyclerView rvFilter;

  @NonNull
  public final FadeEdgeRecyclerView rvTaste;

  @NonNull
  public final View spaceCategory;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleCollapse;

  @NonNull
  public final View vTitleCollapse;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final MaterialToolbar viewToolbar;

  /**
   * The parameters are in alphabetical order by field name, and the subclass must pass its slots
   * in that same order.
   */
  public CellListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDate, NewableButton btnFilter, MaterialButton btnPerson,
      NewableButton btnTaste, ConstraintLayout clToolbar,
      CollapsingToolbarLayout collapsingToolbar, View dividerCategory, View dividerFilter,
      Group groupFilter, Group groupTaste, Group groupTitleCollapse, Group groupTitleExpand,
      Guideline guideStart, AppCompatImageView ivTitle, AppCompatImageView ivTitleOption,
      FadeEdgeRecyclerView rvFilter, FadeEdgeRecyclerView rvTaste, View spaceCategory,
      TabLayout tabCategory, AppCompatTextView tvAction, TextView tvSubtitle,
      MaterialTextView tvTitle, MaterialTextView tvTitleCollapse, View vTitleCollapse,
      View viewBackground, MaterialToolbar viewToolbar) {
    // The root passed here is the single view the parent class tracks, even though the subclass
    // receives an array of roots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnFilter = btnFilter;
    this.btnPerson = btnPerson;
    this.btnTaste = btnTaste;
    this.clToolbar = clToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dividerCategory = dividerCategory;
    this.dividerFilter = dividerFilter;
    this.groupFilter = groupFilter;
    this.groupTaste = groupTaste;
    this.groupTitleCollapse = groupTitleCollapse;
    this.groupTitleExpand = groupTitleExpand;
    this.guideStart = guideStart;
    this.ivTitle = ivTitle;
    this.ivTitleOption = ivTitleOption;
    this.rvFilter = rvFilter;
    this.rvTaste = rvTaste;
    this.spaceCategory = spaceCategory;
    this.tabCategory = tabCategory;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleCollapse = tvTitleCollapse;
    this.vTitleCollapse = vTitleCollapse;
    this.viewBackground = viewBackground;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; every inflate overload ends in ViewDataBinding.inflateInternal
    // with R.layout.cell_list_toolbar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, so the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_list_toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument and three-argument overloads reach the layout through this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_list_toolbar, root, attachToRoot, component);
  }

  public static CellListToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellListToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from cell_list_toolbar.
    return (CellListToolbarBinding)ViewDataBinding.bind(component, view, R.layout.cell_list_toolbar);
  }
}
