/*
 * Holds typed references to the recent screen's empty view, recycler and toolbar, plus the
 * RecentViewModel variable, and offers static ways to inflate activity_recent or attach to a view
 * inflated from it. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the longer overloads. Those pass R.layout.activity_recent to
 * ViewDataBinding's inflateInternal or bind. The abstract setViewModel leaves storing the variable
 * and requesting a rebind to the subclass, and getViewModel only reads the stored field.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.recent.RecentViewModel;

public abstract class ActivityRecentBinding extends ViewDataBinding {

  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  public RecentViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated hierarchy; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public ActivityRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView cvEmpty, RecyclerView rvRecent, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RecentViewModel viewModel);

  @Nullable
  public RecentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached.
    return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, null, false, component);
  }

  public static ActivityRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under the activity_recent layout id and casts it to this type.
    return (ActivityRecentBinding)ViewDataBinding.bind(component, view, R.layout.activity_recent);
  }
}
