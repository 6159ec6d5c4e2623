/*
 * Gives typed access to the nine views of the collapsing toolbar cell: two ConstraintLayouts, an
 * image view, a linear layout, a text view, a plain view, a CollapsingToolbarLayout, a
 * MaterialToolbar and a ViewStub wrapped in a ViewStubProxy. Static factories resolve
 * R.layout.cell_base_toolbar either by inflating it or by binding a view already inflated from it.
 * Each short form supplies DataBindingUtil's default component and delegates to the deprecated
 * overload, which calls ViewDataBinding's bind or inflateInternal and casts. A concrete subclass
 * maps the inflated views and passes them in, and the constructor stores them in final fields.
 */
package kr.solvavik.abouthere.common.ui.databinding;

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
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llOption;

  /**
   * Held as a ViewStubProxy rather than a view because the stub is replaced when it inflates. The
   * proxy keeps the stub until then, and afterwards gives access to the inflated view and to its
   * binding, if it has one.
   */
  @NonNull
  public final ViewStubProxy stubExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final CollapsingToolbarLayout viewCollapse;

  @NonNull
  public final MaterialToolbar viewToolbar;

  public CellBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout clToolbar, AppCompatImageView ivBack,
      LinearLayout llOption, ViewStubProxy stubExpand, AppCompatTextView tvTitle, View viewBackground,
      CollapsingToolbarLayout viewCollapse, MaterialToolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llOption = llOption;
    this.stubExpand = stubExpand;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewCollapse = viewCollapse;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Use this on a view already inflated from cell_base_toolbar. The default component may be null
   * when the app has set none.
   */
  public static CellBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBaseToolbarBinding)bind(component, view, R.layout.cell_base_toolbar);
  }

  @Deprecated
  @NonNull
  public static CellBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBaseToolbarBinding)inflateInternal(inflater, R.layout.cell_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CellBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBaseToolbarBinding)inflateInternal(inflater, R.layout.cell_base_toolbar, null, false, component);
  }
}
