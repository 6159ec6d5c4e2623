/*
 * Holds typed references to the views of the fragment_space_list layout and the SpaceListViewModel
 * it displays, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_space_list. The object returned is the concrete subclass, which fills
 * these fields and writes view model values into the filter buttons. The overloads that take a
 * component are deprecated, and the other overloads pass DataBindingUtil.getDefaultComponent() to
 * them.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel;
import kr.solvavik.abouthere.space.presentation.widget.SpaceFilterButton;

public abstract class FragmentSpaceListBinding extends ViewDataBinding {
  @NonNull
  public final SpaceFilterButton btnDate;

  @NonNull
  public final SpaceFilterButton btnLocation;

  @NonNull
  public final SpaceFilterButton btnPerson;

  @NonNull
  public final ConstraintLayout cellListFilter;

  /**
   * This is the binding of the included group layout, not a view; the subclass forwards the
   * lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final ListItemSpaceGroupBinding cellSpaceFilter;

  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Last view model passed to setViewModel; it is null until then and is read back by
   * getViewModel. Assign it through setViewModel, because writing the field directly marks nothing
   * dirty and schedules no rebind.
   */
  public SpaceListViewModel mViewModel;

  public FragmentSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaceFilterButton btnDate, SpaceFilterButton btnLocation, SpaceFilterButton btnPerson,
      ConstraintLayout cellListFilter, ListItemSpaceGroupBinding cellSpaceFilter,
      EmptyView cvEmpty, Guideline guideEnd, Guideline guideStart, RecyclerView rvSpace,
      ToastView toast, BaseToolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnLocation = btnLocation;
    this.btnPerson = btnPerson;
    this.cellListFilter = cellListFilter;
    this.cellSpaceFilter = cellSpaceFilter;
    this.cvEmpty = cvEmpty;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.rvSpace = rvSpace;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this, and it also flags the change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SpaceListViewModel viewModel);

  @Nullable
  public SpaceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_space_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_space_list, null, false, component);
  }

  public static FragmentSpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the existing view tree instead of inflating; view must be the root of a
    // fragment_space_list layout.
    return (FragmentSpaceListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_space_list);
  }
}
