/*
 * Declares the marketing settings screen binding, holding the action text view, the binding of an
 * included marketing cell, the toolbar and a view model field; setViewModel is left to the
 * subclass. Each static inflate and bind overload fills in the default component when none is
 * given. Every entry point then ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_marketing_setting layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel;

public abstract class FragmentMarketingSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAcceptance;

  @NonNull
  public final CellMarketingSettingBinding icCellMarketingSetting;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * The subclass's setViewModel sets this; getViewModel returns it unchanged, and it is null until
   * a model is set.
   */
  public MarketingSettingViewModel mViewModel;

  public FragmentMarketingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btAcceptance, CellMarketingSettingBinding icCellMarketingSetting,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAcceptance = btAcceptance;
    this.icCellMarketingSetting = icCellMarketingSetting;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MarketingSettingViewModel viewModel);

  @Nullable
  public MarketingSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached, by way of the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_setting, null, false, component);
  }

  public static FragmentMarketingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_marketing_setting layout.
    return (FragmentMarketingSettingBinding)bind(component, view, R.layout.fragment_marketing_setting);
  }
}
