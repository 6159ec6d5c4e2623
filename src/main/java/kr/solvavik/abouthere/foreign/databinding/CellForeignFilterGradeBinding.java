/*
 * Gives typed access to the grade filter cell: its list and two text views are exposed as fields,
 * and the bound grade item is kept in mItem. Callers get an instance from one of the inflate
 * overloads or from bind on an existing view, then pass a grade to setItem, whose body a subclass
 * supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * cell_foreign_filter_grade layout, and the default binding component fills in when none is given.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public abstract class CellForeignFilterGradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvGradeDesc;

  @NonNull
  public final TextView tvGradeTitle;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it stays null until an
   * item is set.
   */
  public FilterUiData.Grade mItem;

  public CellForeignFilterGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGrade, TextView tvGradeDesc, TextView tvGradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrade = rvGrade;
    this.tvGradeDesc = tvGradeDesc;
    this.tvGradeTitle = tvGradeTitle;
  }

  public abstract void setItem(@Nullable FilterUiData.Grade item);

  @Nullable
  public FilterUiData.Grade getItem() {
    return mItem;
  }

  @NonNull
  public static CellForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterGradeBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_grade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterGradeBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_grade, null, false, component);
  }

  public static CellForeignFilterGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellForeignFilterGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // then cast to this type.
    return (CellForeignFilterGradeBinding)bind(component, view, R.layout.cell_foreign_filter_grade);
  }
}
