/*
 * Gives typed access to the attractions screen's scroll container, two lists, toolbar and two
 * section titles. It also holds the AttractionsViewModel slot whose data fills those views.
 * setViewModel is left to FragmentAttractionsBindingImpl, which stores the model in mViewModel and
 * schedules a rebind, while getViewModel just reads that field. The static inflate and bind
 * overloads resolve the default binding component and route through the ViewDataBinding base for
 * R.layout.fragment_attractions.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel;

public abstract class FragmentAttractionsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvAroundAttractions;

  @NonNull
  public final RecyclerView rvPopularityAttractions;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvAroundAttractions;

  @NonNull
  public final TextView tvPopularityAttractions;

  /**
   * Written by setViewModel. When it is null, the subclass binds null lists to both RecyclerViews.
   */
  public AttractionsViewModel mViewModel;

  public FragmentAttractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvContainer, RecyclerView rvAroundAttractions,
      RecyclerView rvPopularityAttractions, BaseToolbar toolbar, TextView tvAroundAttractions,
      TextView tvPopularityAttractions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvContainer = nsvContainer;
    this.rvAroundAttractions = rvAroundAttractions;
    this.rvPopularityAttractions = rvPopularityAttractions;
    this.toolbar = toolbar;
    this.tvAroundAttractions = tvAroundAttractions;
    this.tvPopularityAttractions = tvPopularityAttractions;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable AttractionsViewModel viewModel);

  @Nullable
  public AttractionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttractionsBinding>inflateInternal(inflater, R.layout.fragment_attractions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAttractionsBinding>inflateInternal(inflater, R.layout.fragment_attractions, null, false, component);
  }

  public static FragmentAttractionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttractionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so view is expected to be the root of fragment_attractions.
    return (FragmentAttractionsBinding)bind(component, view, R.layout.fragment_attractions);
  }
}
