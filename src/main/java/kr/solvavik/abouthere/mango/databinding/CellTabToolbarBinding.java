/*
 * Wraps the cell_tab_toolbar layout in a typed holder for seven views: a collapsing toolbar
 * layout, a toolbar, two ConstraintLayouts, a back icon, a title and an UnderlineTab. The layout
 * declares no variables, so the class only holds views. Static factories inflate the layout or
 * attach to an existing view. They all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.cell_tab_toolbar. The concrete subclass supplies the views.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kr.solvavik.abouthere.common.ui.tab.UnderlineTab;
import kr.solvavik.abouthere.mango.R;

public abstract class CellTabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Tab strip of the project's UnderlineTab type, exposed as it comes from the layout.
   */
  @NonNull
  public final UnderlineTab tabCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Outer collapsing layout, which the subclass uses as the binding's root view.
   */
  @NonNull
  public final CollapsingToolbarLayout viewCollapse;

  @NonNull
  public final MaterialToolbar viewToolbar;

  /**
   * Parameters must follow the order clTitle, clToolbar, ivBack, tabCategory, tvTitle,
   * viewCollapse, viewToolbar. The subclass passes array slots in exactly that order.
   */
  public CellTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout clToolbar, AppCompatImageView ivBack,
      UnderlineTab tabCategory, AppCompatTextView tvTitle, CollapsingToolbarLayout viewCollapse,
      MaterialToolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.tabCategory = tabCategory;
    this.tvTitle = tvTitle;
    this.viewCollapse = viewCollapse;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static CellTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated toolbar cell is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<CellTabToolbarBinding>inflateInternal(inflater, R.layout.cell_tab_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CellTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching it.
    return ViewDataBinding.<CellTabToolbarBinding>inflateInternal(inflater, R.layout.cell_tab_toolbar, null, false, component);
  }

  public static CellTabToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTabToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from cell_tab_toolbar.
    return (CellTabToolbarBinding)bind(component, view, R.layout.cell_tab_toolbar);
  }
}
