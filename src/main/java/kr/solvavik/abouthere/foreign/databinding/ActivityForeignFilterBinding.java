/*
 * Declares the data-binding contract for activity_foreign_filter: typed fields for the confirm
 * button, the bottom and reset rows, the filter RecyclerView and the toolbar, plus a
 * ForeignFilterViewModel slot that the concrete subclass fills through setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding, with DataBindingUtil's default component used
 * when none is given, and returns the subclass registered for this layout.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterViewModel;

public abstract class ActivityForeignFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Stays null until setViewModel is called; getViewModel hands it back as is.
   */
  public ForeignFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already resolved from the inflated hierarchy.
   */
  public ActivityForeignFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout llBottom, LinearLayout llReset, RecyclerView rvFilter,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.llReset = llReset;
    this.rvFilter = rvFilter;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ForeignFilterViewModel viewModel);

  @Nullable
  public ForeignFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForeignFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForeignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForeignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, treating root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_foreign_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForeignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_foreign_filter, null, false, component);
  }

  public static ActivityForeignFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForeignFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_foreign_filter layout.
    return (ActivityForeignFilterBinding)ViewDataBinding.bind(component, view, R.layout.activity_foreign_filter);
  }
}
