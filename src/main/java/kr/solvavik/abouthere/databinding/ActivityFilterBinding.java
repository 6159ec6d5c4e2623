/*
 * Gives typed access to the filter screen's views, inflated from R.layout.activity_filter, and
 * holds the FilterViewModel those views show. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with that id. The shorter forms pass DataBindingUtil's default component. The subclass that
 * these calls return supplies setViewModel and the update logic. The six view fields are set in
 * the constructor and never reassigned.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.yds.components.tab.round.GCRoundTabScrollable;
import kr.solvavik.abouthere.ui.filter.FilterViewModel;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final GCRoundTabScrollable cvRoundTab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds the last value stored by setViewModel. getViewModel returns it as is, so it is null
   * until a view model is set.
   */
  public FilterViewModel mViewModel;

  public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, GCRoundTabScrollable cvRoundTab, LinearLayout llBottom,
      LinearLayout llReset, RecyclerView rvFilter, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cvRoundTab = cvRoundTab;
    this.llBottom = llBottom;
    this.llReset = llReset;
    this.rvFilter = rvFilter;
    this.toolbar = toolbar;
  }

  /**
   * The filter implementation stores the view model in mViewModel, marks it dirty and schedules a
   * rebind so the views pick up its LiveData.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated root is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated, instead of inflating a new one.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_filter hierarchy, because that layout id is
    // what the base bind receives.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
