/*
 * Gives typed access to the three views of the cell_space_detail_date_popup layout: a tooltip
 * container, its tail image and its text. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload attaches to a view
 * that is already inflated. The shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the component. The concrete subclass fills the final fields in its constructor, so callers only
 * read them.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellSpaceDetailDatePopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final AppCompatImageView ivTail;

  @NonNull
  public final TextView tvPopUpText;

  /**
   * Each final field is set once here from a view the subclass pulled out of the layout.
   * _localFieldCount is the number of observable fields the binding watches, and it goes straight
   * to the base class.
   */
  public CellSpaceDetailDatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTooltip, AppCompatImageView ivTail, TextView tvPopUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTooltip = clTooltip;
    this.ivTail = ivTail;
    this.tvPopUpText = tvPopUpText;
  }

  @NonNull
  public static CellSpaceDetailDatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailDatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout params.
    return ViewDataBinding.<CellSpaceDetailDatePopupBinding>inflateInternal(inflater, R.layout.cell_space_detail_date_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceDetailDatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceDetailDatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a view with no parent and no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<CellSpaceDetailDatePopupBinding>inflateInternal(inflater, R.layout.cell_space_detail_date_popup, null, false, component);
  }

  public static CellSpaceDetailDatePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceDetailDatePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceDetailDatePopupBinding)bind(component, view, R.layout.cell_space_detail_date_popup);
  }
}
