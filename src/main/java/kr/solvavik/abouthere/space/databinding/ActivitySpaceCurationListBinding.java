/*
 * Declares the binding for the activity_space_curation_list layout. It holds an empty-state view,
 * an included exhibition-head binding, the exhibit RecyclerView, a toast view, the toolbar and a
 * SpaceCurationListViewModel slot. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and they fall back to
 * DataBindingUtil's default component when none is given. The subclass implements setViewModel and
 * fills the handles from the model.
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
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel;

public abstract class ActivitySpaceCurationListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView cvEmpty;

  /**
   * cvHead is a nested binding rather than a view, so it carries its own variables and its own
   * rebinding cycle.
   */
  @NonNull
  public final CellSpaceExhibitionHeadBinding cvHead;

  @NonNull
  public final RecyclerView rvExhibit;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  public SpaceCurationListViewModel mViewModel;

  public ActivitySpaceCurationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView cvEmpty, CellSpaceExhibitionHeadBinding cvHead,
      RecyclerView rvExhibit, ToastView toast, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.cvHead = cvHead;
    this.rvExhibit = rvExhibit;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SpaceCurationListViewModel viewModel);

  @Nullable
  public SpaceCurationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpaceCurationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpaceCurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceCurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySpaceCurationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_curation_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceCurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (ActivitySpaceCurationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_curation_list, null, false, component);
  }

  public static ActivitySpaceCurationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceCurationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class builds for this view and layout id.
    return (ActivitySpaceCurationListBinding)bind(component, view, R.layout.activity_space_curation_list);
  }
}
