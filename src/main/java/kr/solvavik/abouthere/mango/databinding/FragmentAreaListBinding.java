/*
 * Wraps the fragment_area_list layout in a typed holder that exposes a location container, the
 * area RecyclerView, the project's BaseToolbar and one AreaListViewModel variable. Static
 * factories inflate the layout or attach to an existing view. They all reach ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_area_list. A subclass implements setViewModel,
 * and getViewModel returns whatever value that subclass stored.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.area.AreaListViewModel;

public abstract class FragmentAreaListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  /**
   * RecyclerView from the layout that lists the areas. Adapter and layout manager setup is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds the view model for getViewModel to return. Only the subclass's setViewModel writes to
   * it.
   */
  public AreaListViewModel mViewModel;

  /**
   * Arguments run clLocation, rvArea, toolbar. The subclass must pass its views in that order.
   */
  public FragmentAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation, RecyclerView rvArea, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.rvArea = rvArea;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides how the view model reaches the views. This class only declares the
   * setter.
   */
  public abstract void setViewModel(@Nullable AreaListViewModel viewModel);

  @Nullable
  public AreaListViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated fragment view is added to root. A fragment usually
    // passes false and returns the root itself.
    return ViewDataBinding.<FragmentAreaListBinding>inflateInternal(inflater, R.layout.fragment_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching it.
    return ViewDataBinding.<FragmentAreaListBinding>inflateInternal(inflater, R.layout.fragment_area_list, null, false, component);
  }

  public static FragmentAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_area_list.
    return (FragmentAreaListBinding)bind(component, view, R.layout.fragment_area_list);
  }
}
