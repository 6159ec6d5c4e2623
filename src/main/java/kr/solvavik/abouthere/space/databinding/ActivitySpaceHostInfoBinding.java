/*
 * Exposes the two views of the activity_space_host_info layout, a RecyclerView and a BaseToolbar,
 * together with the HostInfoViewModel bound to it. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding and cast the result to this type, and
 * setViewModel is left for a subclass to implement.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.detail.host.HostInfoViewModel;

public abstract class ActivitySpaceHostInfoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvHostInfo;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds the view model last stored by setViewModel; getViewModel reads it directly and returns
   * null until one is set.
   */
  public HostInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the two views are
   * assigned once and stay fixed.
   */
  public ActivitySpaceHostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHostInfo, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHostInfo = rvHostInfo;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HostInfoViewModel viewModel);

  @Nullable
  public HostInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_space_host_info being mapped to this binding type.
    return (ActivitySpaceHostInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_host_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return (ActivitySpaceHostInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_host_info, null, false, component);
  }

  public static ActivitySpaceHostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceHostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_space_host_info.
    return (ActivitySpaceHostInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_space_host_info);
  }
}
