/*
 * Binds the cell_home_module_event_list layout and exposes its ConstraintLayout, MoreButtonView
 * and RecyclerView, along with the nested binding of an included title layout. It holds two
 * variables: a ComponentUiData.EventList in mItem and a HomeScreenViewModel in mScreenViewModel.
 * Each is stored by an abstract setter that the subclass implements and returned by a plain
 * getter. The static inflate and bind methods build an instance by layout id, and the ones without
 * a component use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;
import kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel;

public abstract class CellHomeModuleEventListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final MoreButtonView cvMore;

  @NonNull
  public final RecyclerView rvEventList;

  /**
   * This is the binding of the included title layout, not a plain view, so its variables and
   * pending work are driven through this binding.
   */
  @NonNull
  public final CellHomeModuleTitleBinding tvName;

  /**
   * Assigned only through setItem; getItem returns it unchanged, and it is null until assigned.
   */
  public ComponentUiData.EventList mItem;

  /**
   * Assigned only through setScreenViewModel; the subclass reads the event list from it.
   */
  public HomeScreenViewModel mScreenViewModel;

  /**
   * The views arrive by position in this parameter order, which differs from the field order, so
   * callers must match it.
   */
  public CellHomeModuleEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, MoreButtonView cvMore, RecyclerView rvEventList,
      CellHomeModuleTitleBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cvMore = cvMore;
    this.rvEventList = rvEventList;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ComponentUiData.EventList item);

  @Nullable
  public ComponentUiData.EventList getItem() {
    return mItem;
  }

  public abstract void setScreenViewModel(@Nullable HomeScreenViewModel screenViewModel);

  @Nullable
  public HomeScreenViewModel getScreenViewModel() {
    return mScreenViewModel;
  }

  @NonNull
  public static CellHomeModuleEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<CellHomeModuleEventListBinding>inflateInternal(inflater, R.layout.cell_home_module_event_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleEventListBinding>inflateInternal(inflater, R.layout.cell_home_module_event_list, null, false, component);
  }

  public static CellHomeModuleEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleEventListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only on a view inflated from cell_home_module_event_list; otherwise the cast
    // fails.
    return (CellHomeModuleEventListBinding)bind(component, view, R.layout.cell_home_module_event_list);
  }
}
