/*
 * Declares the views of the cell_more_button layout, which are two image views and two text views,
 * together with the static factories that create a binding for it. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to the matching overload. That
 * overload calls ViewDataBinding with this layout id and returns the binding cast to this type.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOption;

  /**
   * The local field count comes from the subclass and is handed to the base class as its number of
   * observable slots; the four views are stored as given.
   */
  public CellMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, AppCompatImageView ivRefresh, TextView tvLabel,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivRefresh = ivRefresh;
    this.tvLabel = tvLabel;
    this.tvOption = tvOption;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static CellMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMoreButtonBinding>inflateInternal(inflater, R.layout.cell_more_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMoreButtonBinding>inflateInternal(inflater, R.layout.cell_more_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMoreButtonBinding)bind(component, view, R.layout.cell_more_button);
  }
}
