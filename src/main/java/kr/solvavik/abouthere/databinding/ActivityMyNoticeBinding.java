/*
 * Holds typed references to the four views of the activity_my_notice layout, which are the
 * coordinator, empty view, notice list and toolbar, plus the bindable NoticeBoxViewModel. The
 * static inflate and bind overloads either fill in DataBindingUtil's default component or take one
 * explicitly. The explicit forms hand R.layout.activity_my_notice to ViewDataBinding, which builds
 * the concrete subclass. setViewModel is abstract because the subclass has to mark its state dirty
 * and request a rebind when the model changes.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.notice.NoticeBoxViewModel;

public abstract class ActivityMyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final BaseToolbar toolbar;

  @Bindable
  public NoticeBoxViewModel viewModel;

  /**
   * The view references are final and fixed for the binding's life; only viewModel changes.
   */
  public ActivityMyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, EmptyView cvEmpty, RecyclerView rvNotice, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cvEmpty = cvEmpty;
    this.rvNotice = rvNotice;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NoticeBoxViewModel viewModel);

  @Nullable
  public NoticeBoxViewModel getViewModel() {
    // Returns the last model passed to setViewModel, null until then.
    return viewModel;
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false only borrows parent's layout
    // parameters.
    return ViewDataBinding.<ActivityMyNoticeBinding>inflateInternal(inflater, R.layout.activity_my_notice, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNoticeBinding>inflateInternal(inflater, R.layout.activity_my_notice, null, false, component);
  }

  @Deprecated
  public static ActivityMyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's class.
    return (ActivityMyNoticeBinding)bind(component, view, R.layout.activity_my_notice);
  }
}
