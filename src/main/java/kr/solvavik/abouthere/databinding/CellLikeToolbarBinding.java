/*
 * Exposes typed handles for a collapsing toolbar cell: a CollapsingToolbarLayout with a
 * MaterialToolbar, two title areas, a back button, option and expand rows, a background view and a
 * TabLayout. It declares no data variables. The static inflate and bind factories resolve the
 * cell_like_toolbar layout and return this type, with the non-deprecated overloads supplying the
 * default binding component. Construction only copies the eleven views handed in by the subclass
 * into final fields.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.R;

public abstract class CellLikeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final CollapsingToolbarLayout viewCollapse;

  @NonNull
  public final MaterialToolbar viewToolbar;

  /**
   * Parameters are in alphabetical order of field name, which differs from the slot order the Impl
   * uses, so each argument must be matched by name rather than by position in the layout.
   */
  public CellLikeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout clToolbar, AppCompatImageView ivBack,
      LinearLayout llExpand, LinearLayout llOption, TabLayout tabs, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleBottom, View viewBackground, CollapsingToolbarLayout viewCollapse,
      MaterialToolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llExpand = llExpand;
    this.llOption = llOption;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.viewBackground = viewBackground;
    this.viewCollapse = viewCollapse;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static CellLikeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellLikeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLikeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are ignored
    // until the caller adds it somewhere.
    return ViewDataBinding.<CellLikeToolbarBinding>inflateInternal(inflater, R.layout.cell_like_toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellLikeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellLikeToolbarBinding>inflateInternal(inflater, R.layout.cell_like_toolbar, root, attachToRoot, component);
  }

  public static CellLikeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLikeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view already inflated
    // from cell_like_toolbar.
    return (CellLikeToolbarBinding)bind(component, view, R.layout.cell_like_toolbar);
  }
}
