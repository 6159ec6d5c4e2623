/*
 * Holds typed references to the notice screen's recycler and toolbar, plus the NoticeViewModel
 * variable, and offers static ways to inflate the activity_notice layout or attach to a view
 * already inflated from it. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and pass through to the longer overloads. Those hand R.layout.activity_notice to
 * ViewDataBinding's inflateInternal or bind. Storing the view model and scheduling a rebind are
 * left to the subclass through the abstract setViewModel.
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
import kr.solvavik.abouthere.ui.notice.NoticeViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

  @NonNull
  public final InfinityRecyclerView rvNotice;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; getViewModel reads it back, so it stays null
   * until a view model is set.
   */
  public NoticeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; rvNotice and toolbar
   * arrive already resolved from the inflated hierarchy.
   */
  public ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfinityRecyclerView rvNotice, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotice = rvNotice;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any container.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the activity_notice layout id and casts it to this type.
    return (ActivityNoticeBinding)ViewDataBinding.bind(component, view, R.layout.activity_notice);
  }
}
