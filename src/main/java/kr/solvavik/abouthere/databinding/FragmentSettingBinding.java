/*
 * Exposes the setting layout's included cell binding, scroll container and toolbar plus a
 * SettingViewModel slot, with static factories that inflate fragment_setting or bind an existing
 * view. setViewModel is left to a concrete subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included cell layout rather than a plain view, so it carries its own variables
   * and rebinding.
   */
  @NonNull
  public final CellSettingBinding icCellSetting;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final BaseToolbar toolbar;

  public SettingViewModel mViewModel;

  /**
   * Stores the views found by the subclass; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellSettingBinding icCellSetting, NestedScrollView nsvContainer, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCellSetting = icCellSetting;
    this.nsvContainer = nsvContainer;
    this.toolbar = toolbar;
  }

  /**
   * Last value given to setViewModel, null before any call.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the layout is added to
   * root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_setting through inflateInternal; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_setting.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
