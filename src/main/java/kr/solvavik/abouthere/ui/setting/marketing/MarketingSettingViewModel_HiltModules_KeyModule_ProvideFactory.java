/*
 * Exposes the KeyModule string as a Dagger Factory. The KeySet qualifier makes this string part of
 * the HiltViewModelMap key set.
 */
package kr.solvavik.abouthere.ui.setting.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketingSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketingSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; otherwise it returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(MarketingSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final MarketingSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
