/*
 * Holds typed references to the event list's recycler view and toolbar, plus its
 * EventListViewModel variable, and provides inflate and bind factories for
 * R.layout.fragment_event_list. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. Subclasses supply setViewModel,
 * and getViewModel returns the last value stored in mViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.event.list.EventListViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView;

public abstract class FragmentEventListBinding extends ViewDataBinding {
  @NonNull
  public final InfinityRecyclerView rvEvent;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  public EventListViewModel mViewModel;

  public FragmentEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfinityRecyclerView rvEvent, BaseToolbar toolbar) {
    // The views arrive already looked up from the inflated layout and are stored as given.
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvent = rvEvent;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value in mViewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EventListViewModel viewModel);

  @Nullable
  public EventListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, null, false, component);
  }

  public static FragmentEventListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from R.layout.fragment_event_list.
    return (FragmentEventListBinding)bind(component, view, R.layout.fragment_event_list);
  }
}
