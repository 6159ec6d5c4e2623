/*
 * Base type for the grade filter row binding: it exposes an image view, a ConstraintLayout root
 * and a title text, and it holds the bound FilterUiData.Grade.GradeContent. Static inflate and
 * bind methods create or attach a binding for list_item_foreign_filter_grade. The overloads
 * without a component argument forward to the deprecated overloads with DataBindingUtil's default
 * component.
 */
package kr.solvavik.abouthere.foreign.databinding;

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

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public abstract class ListItemForeignFilterGradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setItem. Reading it through getItem causes no rebind.
   */
  public FilterUiData.Grade.GradeContent mItem;

  /**
   * The subclass finds the three views and passes them in the order image, root, title.
   */
  public ListItemForeignFilterGradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, ConstraintLayout llRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable FilterUiData.Grade.GradeContent item);

  @Nullable
  public FilterUiData.Grade.GradeContent getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignFilterGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and it becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_grade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given a parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_grade, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterGradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from list_item_foreign_filter_grade; the cast expects
    // the binding for that layout.
    return (ListItemForeignFilterGradeBinding)ViewDataBinding.bind(component, view, R.layout.list_item_foreign_filter_grade);
  }
}
