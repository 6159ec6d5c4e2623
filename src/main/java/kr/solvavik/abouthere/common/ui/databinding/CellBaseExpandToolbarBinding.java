/*
 * Gives typed handles to the three views of the expandable toolbar cell, plus static factories
 * that either inflate R.layout.cell_base_expand_toolbar or attach to a view already inflated from
 * it. Each short factory fills in DataBindingUtil's default component and hands off to the longer
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with the layout id and
 * casts the result to this type. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one once in a final field.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellBaseExpandToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the three views
   * must come from the same inflated layout as _root.
   */
  public CellBaseExpandToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpand, AppCompatTextView tvSubTitle, AppCompatTextView tvTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpand = llExpand;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleBottom = tvTitleBottom;
  }

  public static CellBaseExpandToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBaseExpandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBaseExpandToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBaseExpandToolbarBinding)bind(component, view, R.layout.cell_base_expand_toolbar);
  }

  @Deprecated
  @NonNull
  public static CellBaseExpandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBaseExpandToolbarBinding)inflateInternal(inflater, R.layout.cell_base_expand_toolbar, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached and its
   * layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static CellBaseExpandToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBaseExpandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBaseExpandToolbarBinding)inflateInternal(inflater, R.layout.cell_base_expand_toolbar, null, false, component);
  }
}
