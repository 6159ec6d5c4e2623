/*
 * Declares the typed binding for the filter check-list cell: a boxed open flag, a
 * FilterUiData.Check item, five views, and static factories that inflate or bind the
 * cell_foreign_filter_check_list layout. The getters return the stored fields. The abstract
 * setters are implemented in CellForeignFilterCheckListBindingImpl, which stores each value and
 * schedules the view update.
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
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public abstract class CellForeignFilterCheckListBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; the implementation unboxes it with safeUnbox, which treats null as
   * false.
   */
  public Boolean mOpen;

  /**
   * The item may be null. When bound, a null item gives a hidden more area, a null title and a
   * null list.
   */
  public FilterUiData.Check mItem;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final AppCompatImageView imgArrowDown;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTaste;

  /**
   * The views arrive from the implementation's slot array and are only stored here.
   */
  public CellForeignFilterCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMore, AppCompatImageView imgArrowDown,
      RecyclerView rvCheck, TextView tvMore, TextView tvTaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.imgArrowDown = imgArrowDown;
    this.rvCheck = rvCheck;
    this.tvMore = tvMore;
    this.tvTaste = tvTaste;
  }

  @Nullable
  public Boolean getOpen() {
    return mOpen;
  }

  public abstract void setOpen(@Nullable Boolean open);

  @Nullable
  public FilterUiData.Check getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable FilterUiData.Check item);

  @NonNull
  public static CellForeignFilterCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short factories pass DataBindingUtil's default component to the overloads that take the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellForeignFilterCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellForeignFilterCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id under root and attaches only when attachToRoot is true; the
    // two-argument form never attaches.
    return ViewDataBinding.<CellForeignFilterCheckListBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_check_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellForeignFilterCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellForeignFilterCheckListBinding>inflateInternal(inflater, R.layout.cell_foreign_filter_check_list, null, false, component);
  }

  @Deprecated
  public static CellForeignFilterCheckListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the cell_foreign_filter_check_list layout.
    return (CellForeignFilterCheckListBinding) ViewDataBinding.bind(component, view, R.layout.cell_foreign_filter_check_list);
  }
}
