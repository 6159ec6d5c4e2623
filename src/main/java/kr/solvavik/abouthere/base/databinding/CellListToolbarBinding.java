/*
 * Declares the typed view references of a collapsing list toolbar layout and the static ways to
 * obtain them. The inflate overloads build the views from R.layout.cell_list_toolbar, and the bind
 * overloads attach to a tree already inflated from it. Both paths end in ViewDataBinding, which
 * creates the concrete subclass and fills these final fields through the constructor. The layout
 * declares no variables, so callers use the binding only to reach its views, including the nested
 * binding of the date popup.
 */
package kr.solvavik.abouthere.base.databinding;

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

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.widget.recyclerview.FadeEdgeRecyclerView;
import kr.solvavik.abouthere.common.ui.NewableButton;

public abstract class CellListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final NewableButton btnFilter;

  @NonNull
  public final MaterialButton btnPerson;

  @NonNull
  public final NewableButton btnTaste;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerFilter;

  /**
   * These are ConstraintLayout Groups, so changing the visibility of one applies it to every view
   * that group references.
   */
  @NonNull
  public final Group groupFilter;

  @NonNull
  public final Group groupTaste;

  @NonNull
  public final Group groupTitleCollapse;

  @NonNull
  public final Group groupTitleExpand;

  @NonNull
  public final Guideline guideStart;

  /**
   * This is the binding of an included layout, not a View. Its own views are reached through it,
   * and CellListToolbarBindingImpl rebinds it together with this binding.
   */
  @NonNull
  public final CellSearchDatePopupBinding icSearchDatePopup;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitleOption;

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
   * Takes every view already resolved and cast by the caller. _localFieldCount sizes the base
   * class's table of observed fields; the subclass passes 1, because only the included binding is
   * watched.
   */
  public CellListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDate, NewableButton btnFilter, MaterialButton btnPerson,
      NewableButton btnTaste, ConstraintLayout clExpand, ConstraintLayout clToolbar,
      CollapsingToolbarLayout collapsingToolbar, View dividerCategory, View dividerFilter,
      Group groupFilter, Group groupTaste, Group groupTitleCollapse, Group groupTitleExpand,
      Guideline guideStart, CellSearchDatePopupBinding icSearchDatePopup, AppCompatImageView ivTitle,
      AppCompatImageView ivTitleOption, FadeEdgeRecyclerView rvFilter, FadeEdgeRecyclerView rvTaste,
      View spaceCategory, TabLayout tabCategory, AppCompatTextView tvAction, TextView tvSubtitle,
      MaterialTextView tvTitle, MaterialTextView tvTitleCollapse, View vTitleCollapse,
      View viewBackground, MaterialToolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnFilter = btnFilter;
    this.btnPerson = btnPerson;
    this.btnTaste = btnTaste;
    this.clExpand = clExpand;
    this.clToolbar = clToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dividerCategory = dividerCategory;
    this.dividerFilter = dividerFilter;
    this.groupFilter = groupFilter;
    this.groupTaste = groupTaste;
    this.groupTitleCollapse = groupTitleCollapse;
    this.groupTitleExpand = groupTitleExpand;
    this.guideStart = guideStart;
    this.icSearchDatePopup = icSearchDatePopup;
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
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is the DataBindingComponent the new binding will hold. Callers not supplying one
    // go through the overloads that use the default component.
    return ViewDataBinding.<CellListToolbarBinding>inflateInternal(inflater, R.layout.cell_list_toolbar, null, false, component);
  }

  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root. If it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellListToolbarBinding>inflateInternal(inflater, R.layout.cell_list_toolbar, root, attachToRoot, component);
  }

  public static CellListToolbarBinding bind(@NonNull View view) {
    // Binds to views that are already in the hierarchy. The view must be the root of a
    // cell_list_toolbar layout inflated with data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellListToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding class registered for
    // cell_list_toolbar; the cast then narrows its ViewDataBinding result.
    return (CellListToolbarBinding)bind(component, view, R.layout.cell_list_toolbar);
  }
}
