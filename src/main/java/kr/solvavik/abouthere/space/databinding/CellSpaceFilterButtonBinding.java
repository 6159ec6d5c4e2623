/*
 * Declares the typed binding for the cell_space_filter_button layout, holding its two image views
 * and its text view. Static inflate and bind factories create or attach the binding, and each one
 * ends in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellSpaceFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivFrontIcon;

  @NonNull
  public final TextView tvText;

  /**
   * The view fields are final and set once here; _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  public CellSpaceFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEndIcon, AppCompatImageView ivFrontIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndIcon = ivEndIcon;
    this.ivFrontIcon = ivFrontIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static CellSpaceFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceFilterButtonBinding>inflateInternal(inflater, R.layout.cell_space_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<CellSpaceFilterButtonBinding>inflateInternal(inflater, R.layout.cell_space_filter_button, null, false, component);
  }

  public static CellSpaceFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout; the result is cast to this type.
    return (CellSpaceFilterButtonBinding)bind(component, view, R.layout.cell_space_filter_button);
  }
}
